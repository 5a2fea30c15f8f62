/*
 * Holds a failed request's IOException and, when run, logs its text at error level under
 * CrashHandler.logTag.
 */
package com.braranor.befb.utils;

import android.util.Log;

import java.io.IOException;

class FailureRunnable implements Runnable {
  final NetCallback callback;
  final IOException error;

  FailureRunnable(NetCallback callback, IOException error) {
    this.callback = callback;
    this.error = error;
  }

  @Override public void run() {
    Log.e(CrashHandler.logTag, "onError: " + error.toString());
  }
}
