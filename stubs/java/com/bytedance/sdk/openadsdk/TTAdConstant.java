/*
 * Plain stand-in for the ad SDK: the constant the app compares an ad's interaction type with.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
}
