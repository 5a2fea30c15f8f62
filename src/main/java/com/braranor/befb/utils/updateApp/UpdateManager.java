/*
 * Coordinates the in-app update flow. checkUpdate starts a CheckVersionTask when the network is up
 * and a check is due; that task calls showUpdateDialog, and the dialog reports back through the
 * UpdateCallback methods here. State lives in static fields shared with the task and the dialog
 * listener, so getInstance must be called with a live Activity before any check. Confirming starts
 * the download service; dismissing either records the time or, for a mandatory update, leaves the
 * app.
 */
package com.braranor.befb.utils.updateApp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.support.v4.app.NotificationManagerCompat;
import android.util.Log;

import com.braranor.befb.app.MyApplication;
import com.braranor.befb.service.UpdateAPPService;
import com.braranor.befb.utils.updateApp.model.UpdateInfo;
import com.braranor.befb.utils.updateApp.util.AppUtils;
import com.braranor.befb.utils.updateApp.util.PrefsStore;
import com.braranor.befb.utils.updateApp.dialog.UpdateDialog;
import com.braranor.befb.utils.ToastUtils;
import com.braranor.befb.widget.dialog.CommonDialog;

/**
 * 版本升级管理器
 */
public class UpdateManager implements UpdateCallback {
    public static UpdateManager instance;
    public static PrefsStore prefs;
    public static Activity activity;
    final String tag = UpdateManager.class.getSimpleName();
    /**
     * 版本更新时间间隔
     */
    private final long updateIntervalMillis;
    /**
     * 版本检测任务
     */
    private AsyncTask<String, Void, UpdateInfo> checkTask;

    public UpdateManager() {
        // Equals 6 × 60 × 60 × 1000 milliseconds.
        updateIntervalMillis = 21600000L;// 6小时检测一次
    }

    /**
     * Every call replaces the shared activity and prefs, even when the singleton already exists,
     * so the latest caller's Activity is used for dialogs and intents.
     */
    public static UpdateManager getInstance(Activity context) {
        activity = context;
        prefs = PrefsStore.getInstance(activity);
        if (instance == null)
            instance = new UpdateManager();
        return instance;
    }

    private void loadApkInfo(String url) {
        Log.e(tag, "loadApkInfo: ---开始获取最新apk信息");
        AsyncTask.Status status = null;
        // 这里来检测版本是否需要更新
        if (null != checkTask) {
            status = checkTask.getStatus();
            // A finished AsyncTask cannot run again, so it is dropped and recreated; a RUNNING
            // task is left alone so no second request starts, and a PENDING or new task is
            // executed.
            if (AsyncTask.Status.FINISHED == status) {
                checkTask = null;
            }
        }
        if (checkTask == null) {
            createCheckTask();
        }
        if (status != AsyncTask.Status.RUNNING) {
            // The second argument becomes the manual-check flag in CheckVersionTask; null means an
            // automatic check.
            checkTask.execute(getVersionUrl(), url);
        }
    }

    private String getVersionUrl() {
        return "http://dev.update.example/api/system/version?platform=0";
    }

    /**
     * 展示更新软件对话框
     */
    final void showUpdateDialog(UpdateInfo info) {
        UpdateDialog dialog = new UpdateDialog(activity, info, this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
    /**
     * 创建检查版本任务
     */
    @SuppressLint("StaticFieldLeak")
    private void createCheckTask() {
        checkTask = new CheckVersionTask(this);
    }

    /**
     * 是否需要检查更新
     */
    private void checkIfDue() {
        // With no stored time the default 0 makes the elapsed time huge, so the first check runs;
        // e.g. a dismissal 2 hours ago gives 7,200,000 ms, below the interval, and the check is
        // skipped.
        long time = System.currentTimeMillis() - prefs.getLong("time", 0l);
        Log.e(tag, "---System.currentTimeMillis():" + System.currentTimeMillis() + "  更新时间：" + (prefs.getLong("time", 0l)) + "  time:" + time);
        //强制取消限制更新检测
        boolean forceUpdate = prefs.getBoolean("isForce", false);
        Log.e(tag, "isUpdate: " + forceUpdate);
        if (forceUpdate) {
            Log.e(tag, "isUpdate: ---强制更新");
        } else if (time > updateIntervalMillis) {
            // 这里检测版本更新信息
        } else {
            Log.e(tag, "isUpdate: ---小于6小时，忽略更新");
            return;
        }
        loadApkInfo(null);
    }

    /**
     * 检测更新
     */
    public void checkUpdate() {
        if (AppUtils.isNetworkAvailable(activity)) {
            checkIfDue();
        } else {
            Log.e(tag, "updateApkCall: ---网络异常");
        }
    }

    @Override
    public void onUpdateDismissed(UpdateInfo info) {
        // Declining a mandatory update closes the app; declining an optional one starts a new
        // 6-hour quiet period.
        if (info.isMustUpdate()) {
            restartApp();
        } else {
            prefs.putLong("time", System.currentTimeMillis());
        }
    }

    private void restartApp() {
        if (Build.VERSION.SDK_INT > 7) {
            Intent i = new Intent(Intent.ACTION_MAIN);
            i.addCategory(Intent.CATEGORY_HOME);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(i);
            System.exit(0);
        } else {
            ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
            am.restartPackage(activity.getPackageName());
        }
    }


    @Override
    public void onUpdateConfirmed(UpdateInfo info) {
        Context context = MyApplication.getAppContext();
        // Without notification permission the download does not start; the user is sent to
        // settings and must confirm the update again.
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            CommonDialog dialog = new CommonDialog(activity, "请手动将通知权限打开", "确定", new NotificationSettingsListener(this));
            dialog.show();
            return;
        }
        ToastUtils.show("正在下载");
        Intent intent = new Intent(activity, UpdateAPPService.class);
        intent.putExtra("apk_url", info.getApkUrl());
        activity.startService(intent);
    }
}
