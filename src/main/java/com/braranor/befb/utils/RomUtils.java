package com.braranor.befb.utils;

import android.os.Build;

/**
 * Tells the vendor systems that have their own way to darken status bar icons.
 */
class RomUtils {

    static boolean isMiui() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    static boolean isFlyme() {
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
    }
}
