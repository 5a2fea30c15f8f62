/*
 * Receives OkHttp results and posts each to CrashHandler's mainHandler, as a FailureRunnable or a
 * ResponseRunnable that logs it there.
 */
package com.braranor.befb.utils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class NetCallback implements Callback {
  final CrashHandler client;

  NetCallback(CrashHandler client) {
    this.client = client;
  }

  @Override public void onFailure(Call call, IOException e) {
    client.mainHandler.post(new FailureRunnable(this, e));
  }

  @Override public void onResponse(Call call, Response response) throws IOException {
    // The body is read to a string here, on OkHttp's thread, since a response body can be consumed
    // only once.
    String body = response.body().string();
    client.mainHandler.post(new ResponseRunnable(this, body));
  }
}
