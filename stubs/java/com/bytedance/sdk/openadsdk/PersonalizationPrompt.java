/*
 * Plain stand-in for the ad SDK: the personalization prompt handed to a dislike dialog.
 */
package com.bytedance.sdk.openadsdk;

public class PersonalizationPrompt {
}
