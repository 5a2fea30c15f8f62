/*
 * Turns download progress broadcasts into one progress notification and starts installation when
 * the download completes. Each broadcast carries progress (0–100, default 0), apkName and
 * apkAbsPath extras. The notification is rebuilt and posted under the same ID, replacing the
 * previous one, and on API 26+ the "default" channel is registered first.
 */
package com.braranor.befb.utils.updateApp;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.braranor.befb.R;
import com.braranor.befb.utils.updateApp.util.AppUtils;
import com.braranor.befb.utils.updateApp.util.ApkInstaller;

/**
 * Describtion  用进度设置通知进度
 */
public class UpdateAppReceiver extends BroadcastReceiver {


    /**
     * Kept fixed so each update replaces the single notification and the final cancel removes it.
     */
    private static final int NOTIFICATION_ID = 1;

    @TargetApi(Build.VERSION_CODES.O)
    private void createChannel(NotificationManager manager) {
        NotificationChannel channel = new NotificationChannel("default", "Default Channel", NotificationManager.IMPORTANCE_DEFAULT);
        channel.canBypassDnd();//可否绕过，请勿打扰模式
        channel.enableLights(true);//闪光
        channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);//锁屏不显示通知
        channel.setLightColor(Color.RED);//指定闪光是的灯光颜色
        channel.canShowBadge();//桌面launcher消息角标
        channel.enableVibration(true);//是否允许震动
        channel.getAudioAttributes();//获取通知音频属性
        channel.getGroup();//获取通知渠道组
        channel.setBypassDnd(true);//设置可绕过，请勿打扰模式
        channel.setVibrationPattern(new long[]{100, 100, 200});//震动的模式
        channel.shouldShowLights();//是否会闪光

        // Runs on every broadcast; registering the same channel ID again does not create a second
        // channel.
        manager.createNotificationChannel(channel);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int percent = intent.getIntExtra("progress", 0);
        String apkName = intent.getStringExtra("apkName");
        String apkAbsPath = intent.getStringExtra("apkAbsPath");

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(manager);
            builder = new NotificationCompat.Builder(context, "default");
        } else {
            builder = new NotificationCompat.Builder(context);
        }

        // Determinate bar out of 100; e.g. progress 42 draws the bar at 42 and the text "42%".
        builder.setContentTitle("正在下载 " + apkName)
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setSmallIcon(R.mipmap.icon_logo)
                .setProgress(100, percent, false)
                .setContentText(AppUtils.concat(String.valueOf(percent), "%"));
        manager.notify(NOTIFICATION_ID, builder.build());

        Log.e("apkAbsPath", "onReceive: " + apkAbsPath + percent);
        // Only exactly 100 triggers install: the notification is removed, and the file befb.apk
        // inside apkAbsPath is handed to ApkInstaller.
        if (percent == 100 && manager != null) {
            manager.cancel(NOTIFICATION_ID);
            //安装apk
            ApkInstaller.installApk(context, apkAbsPath + "/befb.apk");
        }
    }

}
