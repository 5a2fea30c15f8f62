/*
 * Every public show variant ends in the private show(message, duration). The most recent toast is
 * kept in a static field so that cancel can hide it.
 */
package com.braranor.befb.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.braranor.befb.app.MyApplication;

/**
 * Toasts on the app context; callable from any thread (a call off the main thread is posted to it).
 */
public class ToastUtils {

    /**
     * Bound to the main looper, so posting to it works from any thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static Toast toast;

    public static void show(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void showToast(String message) {
        show(message);
    }

    public static void sToast(String message) {
        show(message);
    }

    public static void d(String message) {
        show(message);
    }

    public static void showError(String message) {
        show(message);
    }

    public static void showNotice(String message) {
        show(message);
    }

    public static void showSuccess() {
        show("支付成功");
    }

    public static void showLongToast(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    private static void show(final String message, final int duration) {
        // Off the main thread the call posts itself and returns at once. The posted run calls show
        // again on the main thread, where this check passes.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    show(message, duration);
                }
            });
            return;
        }
        // Each call replaces the field without cancelling the earlier toast, so cancel only
        // reaches the latest one.
        toast = Toast.makeText(MyApplication.getAppContext(), message, duration);
        toast.show();
    }

    public static void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
