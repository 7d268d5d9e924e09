package com.jaltelin.fdjsq.utils;

/**
 * Records the ad loads the screens make.
 */
public class LoadAdUtils {

    /** How many ad loads have been made. */
    public static int loadCount;

    public static void updateloadAd() {
        loadCount++;
    }
}
