/*
 * Holds a response body text and, when run, logs it at error level under CrashHandler.logTag.
 */
package com.braranor.befb.utils;

import android.util.Log;

class ResponseRunnable implements Runnable {
  final NetCallback callback;
  final String body;

  ResponseRunnable(NetCallback callback, String body) {
    this.callback = callback;
    this.body = body;
  }

  @Override public void run() {
    Log.e(CrashHandler.logTag, "onResponse: " + body);
  }
}
