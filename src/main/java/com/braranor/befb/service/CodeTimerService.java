package com.braranor.befb.service;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.braranor.befb.app.MyApplication;

public class CodeTimerService extends Service {
    private String tag = "CodeTimerService";
    private CountDownTimer timer;
    private LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(MyApplication.getAppContext());

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * 创建广播 发送广播
     *
     * @param action 广播的动作
     */
    final void sendAction(String action) {
        Intent intent = new Intent(action);
        broadcastManager.sendBroadcast(intent);
    }


    /**
     * 创建广播 发送广播
     *
     * @param action 广播的动作
     * @param time   发送的时间数据
     */
    final void sendActionWithTime(String action, String time) {
        Intent intent = new Intent(action);
        intent.putExtra("time", time);
        broadcastManager.sendBroadcast(intent);
    }


    /**
     * 服务销毁时输出日志
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) timer.cancel();
        Log.e(tag, "onDestroy: 停止了服务");
    }


    /**
     * 启动服务时按意图中的动作开始计时
     *
     * @param intent  意图
     * @param flags   状态
     * @param startId 开始Id
     * @return 返回int的状态
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String startAction = intent.getStringExtra("startAction");
        String endAction = intent.getStringExtra("endAction");
        startTimer(startAction, endAction);

        return START_NOT_STICKY;
    }


    /**
     * 设置一个计时器 在设定的启动动作和停止动作
     *
     * @param startAction 计时中每次发送的动作
     * @param endAction   计时结束时发送的动作
     */
    private void startTimer(String startAction, String endAction) {
        // A new start replaces the running countdown instead of running beside it.
        if (timer != null) timer.cancel();
        timer = new CodeTimerCountDown(this, 1 * 60 * 1000, 1000, startAction, endAction);
        timer.start();
    }


}
