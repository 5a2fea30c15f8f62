package com.braranor.befb.utils;

import android.os.Looper;
import android.widget.Toast;

/**
 * Tells the user the app has crashed. Runs on its own thread, which gets a looper so the toast
 * can show while the crashing thread writes the log.
 */
class CrashNoticeRunnable implements Runnable {
    final CrashHandler handler;

    CrashNoticeRunnable(CrashHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        Toast.makeText(handler.context, "很抱歉,程序出现异常,即将退出", Toast.LENGTH_LONG).show();
        Looper.loop();
    }
}
