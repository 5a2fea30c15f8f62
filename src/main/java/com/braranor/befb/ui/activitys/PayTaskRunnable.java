/*
 * Runs an Alipay payV2 call for payInfo inside PayActivity and posts the returned result map to
 * the activity's handler as message 1.
 */
package com.braranor.befb.ui.activitys;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class PayTaskRunnable implements Runnable {
    final PayActivity activity;
    final String payInfo;

    PayTaskRunnable(PayActivity activity, String payInfo) {
        this.activity = activity;

        this.payInfo = payInfo;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(this.activity);
        // payV2 blocks until the payment flow returns, so this runnable belongs on a worker
        // thread; true asks the SDK to show its own loading view.
        Map<String, String> result = alipay.payV2(this.payInfo, true);
        Log.e("", result.toString());
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        this.activity.handler.sendMessage(msg);
    }
}
