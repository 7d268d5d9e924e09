package com.jaltelin.fdjsq.app;

import androidx.viewpager.widget.ViewPager;

/**
 * App-wide switches and shared state.
 */
public class Constants {

    /** Whether the screens request and show ads. */
    public static boolean isShow = true;

    /** The Flow tab's pager; its pages read the current step from it. */
    public static ViewPager PAGER;

    /** Base address of the backend; a run on another machine points it elsewhere. */
    public static String SERVER = "http://203.0.113.10:8086";
}
