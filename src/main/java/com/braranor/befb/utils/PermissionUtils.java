/*
 * Static helpers over the support-library permission APIs. getDeniedPermissions filters a list
 * down to the permissions not yet granted. checkAndRequestPermissions and checkPermissions use
 * that list to either report full grant through a callback or move to requesting. The request and
 * rationale helpers cast the Context to Activity, so callers must pass an Activity whenever some
 * permission is still missing. The results of a request arrive in the activity, not through these
 * callbacks.
 */
package com.braranor.befb.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    /**
     * When nothing is missing, resultCode is handed to onGranted. Otherwise only the missing
     * permissions are requested, under requestPermissionCode, and the callback is not called.
     */
    public static void checkAndRequestPermissions(Context context, String[] permissions, int requestPermissionCode, int resultCode,
                                                  @NonNull GrantedCallback callback) {
        List<String> denied = getDeniedPermissions(context, permissions);
        if (denied.size() == 0) {
            callback.onGranted(resultCode);
        } else {
            requestPermissions(context, denied, requestPermissionCode);
        }
    }

    public static void checkPermissions(Context context, String[] permissions, int requestCode,
                                        @NonNull PermissionCallback callback) {
        List<String> denys = getDeniedPermissions(context, permissions);//获取被拒绝的权限
        if (denys.size() != 0) {
            boolean showTip = false;
            // shouldShowRequestPermissionRationale is false both for a permission never asked for
            // and for one refused with "don't ask again". Either case routes to onShowRationale.
            for (int i = 0; i < denys.size(); i++) {//只要有一个勾选不再提示的权限,就提示
                if (!shouldShowRationale(context, denys.get(i))) {
                    showTip = true;
                    break;
                }
            }
            if (showTip) {
                // Both callbacks receive the full array passed in, not just the denied
                // permissions.
                callback.onShowRationale(permissions);
            } else {
                callback.onRequestPermissions(permissions);
            }

        } else {
            // Called with requestCode only when every permission is already granted.
            callback.onAllGranted(requestCode);//全部同意后
        }
    }

    public static List<String> getDeniedPermissions(Context context, String[] permissions) {
        List<String> denied = new ArrayList<>();
        // Keeps the input order, and a permission listed twice appears twice; an empty input gives
        // an empty list.
        for (int i = 0; i < permissions.length; i++) {
            if (!hasPermission(context, permissions[i]))
                denied.add(permissions[i]);
        }

        return denied;
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermissions(Context context, List permissions, final int code) {
        // The raw List is copied into a String array. Elements that are not strings make toArray
        // throw ArrayStoreException.
        String[] array = (String[]) permissions.toArray(new String[permissions.size()]);
        requestPermissions(context, array, code);
    }

    public static void requestPermissions(Context context, String[] permissions, final int code) {
        // The cast throws ClassCastException if the Context is not an Activity.
        ActivityCompat.requestPermissions((Activity) context, permissions, code);
    }

    public static boolean shouldShowRationale(Context context, String permission) {
        // Needs an Activity for the same reason as requestPermissions.
        return ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission);
    }

    /**
     * 权限结果监听
     */
    public interface PermissionCallback {
        /**
         * 所有权限都被授权后调用
         *
         * @param requestCode 由requestPermissionCode传递过来
         */
        void onAllGranted(int requestCode);

        /**
         * 需要请求权限时调用,权限回调结果在onRequestPermissionsResult
         *
         * @param permissions 应用所申请的权限
         */
        void onRequestPermissions(String... permissions);

        /**
         * 显示拒绝后需要给用户的提示
         *
         * @param permissions 应用所申请的权限
         */
        void onShowRationale(String... permissions);
    }

    /**
     * 全部权限都被同意后给的结果
     */
    public interface GrantedCallback {
        /**
         * 全部同意权限后调用
         *
         * @param resultCode 由resultCode传递过来
         */
        void onGranted(int resultCode);
    }
}
