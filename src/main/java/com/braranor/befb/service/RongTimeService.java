/*
 * Runs a single 15-minute countdown started with startService and relays it as local broadcasts
 * through RongTimeCountDown, which calls back into sendAction and sendActionWithTime. Binding is
 * not supported, so the countdown lives only between a start and stopSelf or destroy.
 */
package com.braranor.befb.service;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;

import com.braranor.befb.app.MyApplication;

public class RongTimeService extends Service {

    private String tag = "RongTimeService";

    private LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(MyApplication.getAppContext());

    private CountDownTimer timer;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    final void sendAction(String action) {
        Intent intent = new Intent(action);
        broadcastManager.sendBroadcast(intent);
    }


    final void sendActionWithTime(String action, String time) {
        Intent intent = new Intent(action);
        // Receivers read the remaining seconds as a String extra under "time".
        intent.putExtra("time", time);
        broadcastManager.sendBroadcast(intent);
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A new start replaces the running countdown instead of running beside it.
        if (timer != null) timer.cancel();
        // 15 * 60 * 1000 = 900000 ms with a tick each 1000 ms, so receivers see seconds counting
        // down from near 900.
        timer = new RongTimeCountDown(this, 15 * 60 * 1000, 1000);
        timer.start();

        // Not recreated after the process is killed, so a killed countdown stays gone.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) timer.cancel();
    }
}
