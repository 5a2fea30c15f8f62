/*
 * Answers whether the device has a connected network, and joins strings while skipping nulls; each
 * helper stands alone and keeps no state.
 */
package com.braranor.befb.utils.updateApp.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Small helpers of the update check.
 */
public class AppUtils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The connectivity service can come back null, and that is reported as no network rather
        // than failing.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The parts joined in order; a null part is left out.
     */
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (part != null) {
                builder.append(part);
            }
        }
        return builder.toString();
    }

    /**
     * Same as concat(text, suffix): appendSuffix("v2", null) gives "v2", and two nulls give "".
     */
    public static String appendSuffix(String text, String suffix) {
        return concat(text, suffix);
    }
}
