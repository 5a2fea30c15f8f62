/*
 * Downloads the app's APK in the background and turns the download into notifications and an
 * install prompt. onStartCommand picks a save directory and enqueues an OkHttp call with
 * ApkDownloadCallback, which reports through handler. UpdateHandler then calls
 * showProgressNotification for each new percent and installApk on completion, and stops the
 * service after completion or error. The notificationManager and notificationBuilder fields are
 * set by showProgressNotification and reused by installApk, so completion expects at least one
 * progress notification first. Notification id 0 is shared, so each update replaces the last.
 */
package com.braranor.befb.service;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;

import com.braranor.befb.R;
import com.braranor.befb.app.MyApplication;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.updateApp.util.AppUtils;

import java.io.File;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 更新app的服务
 */
public class UpdateAPPService extends Service {

    private final String channelName = "Default Channel";
    private final String channelId = "default";
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    /**
     * Last whole percent reported: ApkDownloadCallback writes it and skips repeats, and
     * showProgressNotification draws the bar from it, starting at 0.
     */
    int progress;


    /**
     * 处理下载进度、完成和错误消息的handler
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new UpdateHandler(this);


    /**
     * 显示当前的进度条
     */
    final void showProgressNotification() {
        // Runs on every progress message, so the builder is rebuilt each time; on Android O and
        // later the builder needs a channel id, and creating an existing channel again does not
        // add a second one.
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(notificationManager);
            notificationBuilder = new NotificationCompat.Builder(this, channelId);
        } else {
            notificationBuilder = new NotificationCompat.Builder(this);
        }
        notificationBuilder.setContentTitle("正在下载不二法宝")
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setSmallIcon(R.mipmap.icon_logo)
                .setProgress(100, progress, false)
                .setContentText(AppUtils.appendSuffix(String.valueOf(progress), "%"));
        Notification notification = notificationBuilder.build();
        notificationManager.notify(0, notification);

    }

    /**
     * 创建通知渠道
     *
     * @param manager 通知管理类的对象
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void createChannel(NotificationManager manager) {
        int importance = NotificationManager.IMPORTANCE_DEFAULT;

        // Default importance, red lights, vibration and bypassing Do Not Disturb; the lock screen
        // hides the notification entirely.
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
        notificationChannel.canBypassDnd();
        notificationChannel.enableLights(true);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        notificationChannel.setLightColor(Color.RED);
        notificationChannel.canShowBadge();
        notificationChannel.enableVibration(true);
        notificationChannel.getAudioAttributes();
        notificationChannel.getGroup();
        notificationChannel.setBypassDnd(true);
        notificationChannel.setVibrationPattern(new long[]{100, 100, 200});
        notificationChannel.shouldShowLights();

        manager.createNotificationChannel(notificationChannel);

    }


    /**
     * 安装包
     *
     * @param file 下载保存的安装包
     */
    final void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);

        Uri uri;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(getApplicationContext()
                    , "com.braranor.befb.FileProvider", file);

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // NEW_TASK is required because startActivity is called from a Service context, not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");

        } else {

            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // A zero max on setProgress removes the bar that the reused builder still carries.
        notificationBuilder.setContentIntent(pendingIntent)
                .setContentTitle("不二法宝")
                .setContentText("下载完成，点击安装")
                .setProgress(0, 0, false)
                .setDefaults(Notification.DEFAULT_ALL);
        Notification notification = notificationBuilder.build();
        // Assigning rather than OR-ing replaces any other flags and leaves only auto-cancel, so
        // tapping the notification dismisses it.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(0, notification);
        // The installer opens at once; the notification keeps a tap target for opening it again.
        startActivity(intent);
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopSelf();
    }


    /**
     * 开始更新app
     *
     * @param intent  意图
     * @param flags   状态
     * @param startId 开始的Id
     * @return 服务状态
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String packageName = MyApplication.getAppContext().getPackageName();
        // Prefers the shared external storage root when mounted, else the app's external cache;
        // with neither there is nowhere to save, and the service stops.
        boolean mounted = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        File externalCacheDir = MyApplication.getAppContext().getExternalCacheDir();
        if (!mounted && externalCacheDir == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        String path = mounted
                ? Environment.getExternalStorageDirectory().getPath() : externalCacheDir.getAbsolutePath();
        // The APK directory is the chosen root plus the package name, giving <root>/<package
        // name>/befb.apk once the callback writes it.
        String savePath = path + "/" + packageName;


        // The server's apk_url when the version check gave one, else the fixed release URL.
        String apkUrl = intent == null ? null : intent.getStringExtra("apk_url");
        Request request = new Request.Builder().get().url(apkUrl != null ? apkUrl : "http://download.example/static/apk/app-release.apk").build();

        OkHttpClient client = HttpClients.createClient();

        // enqueue returns at once; the download continues on OkHttp's threads and reaches the
        // service only through handler messages.
        client.newCall(request).enqueue(new ApkDownloadCallback(this, savePath));


        // Returns the platform default, which can restart the service with a null intent; the
        // apk_url lookup above tolerates that.
        return super.onStartCommand(intent, flags, startId);
    }


}
