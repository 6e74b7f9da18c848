package com.telrofen.welcome_sdk.commons.utils;

import android.content.Context;

/** Screen measures for laying out the camera screens. */
public final class LayoutUtils {

    private LayoutUtils() {
    }

    /** Pixels as density-independent pixels on this screen. */
    public static float convertPxToDp(Context context, int px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    /** A tablet is a screen whose smaller side is at least 600dp. */
    public static boolean isRunningOnTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
