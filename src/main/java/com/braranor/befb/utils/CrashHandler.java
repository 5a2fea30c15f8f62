/*
 * Installs itself as the process-wide default uncaught-exception handler. On a crash it builds a
 * text report in one shared buffer, writes the report to external storage and posts it as a
 * multipart upload. Control runs from uncaughtException to handleException. That method starts a
 * CrashNoticeRunnable thread, then calls appendDeviceInfo, appendStackTrace, saveLogToFile and
 * uploadLog in that order. Each step reads or extends logBuffer, and uploadLog relies on the
 * directory and file name that saveLogToFile stored in fields. init must run before any crash,
 * because it supplies the Context used for package info and records the previous handler for
 * delegation.
 */
package com.braranor.befb.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * The handler that was the default before init replaced it; it only receives a crash that
     * handleException declines.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    private static CrashHandler instance;
    /**
     * Set by init and read by appendDeviceInfo while a crash is being handled.
     */
    Context context;

    /**
     * Both stay null until saveLogToFile runs with mounted storage; uploadLog checks them to
     * decide whether there is a file to send.
     */
    private String logFileName;
    private String logDirPath;

    /**
     * Holds one crash report; appendDeviceInfo empties it first, so each report starts from
     * nothing.
     */
    private StringBuffer logBuffer = new StringBuffer();
    static final String logTag = "h";

    private String uploadUrl = "https://test.example/api/admin/upload/crashlog";

    Handler mainHandler = new Handler(Looper.getMainLooper());

    private void appendDeviceInfo(final Context ctx) {

        // Clearing here drops any earlier content, so device info must be appended before the
        // stack trace and never after it.
        logBuffer.setLength(0);
        logBuffer.append("\r\n--------------------------------\r\n");
        final PackageManager pm = ctx.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (packageInfo != null) {
                // These values already end in CRLF and appendLine adds another one. For
                // versionCode 7 the buffer gets "versionCode:7" followed by two CRLFs, which
                // leaves a blank line after each package line.
                appendLine("versionCode", packageInfo.versionCode + "\r\n");
                appendLine("versionName", packageInfo.versionName + "\r\n");
                appendLine("packageName", packageInfo.packageName + "\r\n");
            }
        }
        catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        logBuffer.append("--------------------------------\r\n");
        // Build holds device fields and Build.VERSION holds OS release fields; reading them by
        // reflection puts every static field in the report without listing them by hand.
        appendStaticFields(Build.class.getDeclaredFields());
        appendStaticFields(Build.VERSION.class.getDeclaredFields());
        logBuffer.append("--------------------------------\r\n");

    }

    private void appendStaticFields(final Field[] fields) {
        for (Field field : fields) {
            // Instance fields are skipped because field.get(null) only works for static fields.
            if (!Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                field.setAccessible(true);
                // A failed read is printed and the loop moves on, so one unreadable field does not
                // cut the report short.
                appendLine(field.getName(), field.get(null));
            }
            catch (final IllegalArgumentException e) {
                e.printStackTrace();
            }
            catch (final IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }


    private void appendLine(final String name, final Object value) {
        logBuffer.append(name + ":" + value + "\r\n");
    }

    /* 获取CrashHandler实例 */
    public static CrashHandler getInstance() {
        // Creates the single instance lazily; the second null check under the class lock stops two
        // threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (CrashHandler.class) {
                if (instance == null) {
                    instance = new CrashHandler();
                }
            }
        }
        return instance;
    }

    public void init(final Context context) {
        this.context = context;
        // Saved before being replaced so that uncaughtException can hand a declined crash back to
        // it.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(final Thread t, final Throwable e) {
        Log.d(logTag, "uncaughtException:" + e);
        // Delegation only happens when handleException returns false (a null throwable) and an
        // earlier handler exists. In every other case the process sleeps and then kills itself,
        // even when handleException returned false but no earlier handler was saved.
        if (!handleException(e) && defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }
        else {
            try {
                // The three-second pause leaves time for the notice thread and the asynchronous
                // upload started in handleException before killProcess ends the whole process.
                Thread.sleep(3000);
            }
            catch (final InterruptedException ex) {
                ex.printStackTrace();
            }
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    private boolean handleException(final Throwable ex) {
        if (ex == null) {
            return false;
        }
        // Started before the report is built, so it runs at the same time as the steps that
        // follow.
        new Thread(new CrashNoticeRunnable(this)).start();
        appendDeviceInfo(context);
        appendStackTrace(ex);
        saveLogToFile();

        // The upload is only enqueued here, so it may still be in progress when uncaughtException
        // kills the process.
        uploadLog(uploadUrl);
        return true;
    }

    private void appendStackTrace(final Throwable throwable) {
        final StringWriter sw = new StringWriter();
        final PrintWriter pw = new PrintWriter(sw);
        Throwable cause = throwable;
        // Each throwable in the cause chain is printed in full into the same writer, one after
        // another.
        do {
            cause.printStackTrace(pw);
            cause = cause.getCause();
        }
        while (cause != null);
        // Frame lines start with a newline and a tab; turning that into CRLF plus tab matches the
        // CRLF line endings used in the rest of the report.
        final String trace = sw.toString().replace("\n\t", "\r\n\t");
        pw.close();
        // The empty name makes the trace text start with a colon.
        appendLine("", trace + "\r\n");
        logBuffer.append("--------------------------------\r\n");
    }

    private void saveLogToFile() {
        FileOutputStream fos = null;
        // Without mounted external storage nothing is written. On a first crash the name fields
        // then stay null, so uploadLog returns without sending anything.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // The file name is the current local time in this pattern plus ".log"; hh is the
            // 12-hour clock field.
            final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh-mm-ss", Locale.getDefault());
            logFileName = sdf.format(new Date());
            logFileName = logFileName + ".log";
            logDirPath = Environment.getExternalStorageDirectory().getPath() + "/BuerAppLog/";
            final File dir = new File(logDirPath);
            // Old logs are pruned only when the directory already exists, since a freshly created
            // directory holds nothing.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            else {
                clearOldLogs(dir);
            }
            try {
                fos = new FileOutputStream(logDirPath + logFileName);
                // getBytes encodes with the platform default charset.
                fos.write(logBuffer.toString().getBytes());
                fos.flush();

            }
            catch (final FileNotFoundException e) {
                e.printStackTrace();

            }
            catch (final IOException e) {
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    }
                    catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        Log.e(logTag, "over");
    }

    private void clearOldLogs(final File file) {
        final File[] files = file.listFiles();
        // listFiles returns null when the path cannot be listed as a directory, so both null and
        // empty end the method here.
        if (files == null || files.length == 0) {
            return;
        }
        // With five or more entries present, every entry in the directory is deleted and the new
        // log starts in an empty directory. With fewer than five, all entries are kept.
        if (files.length >= 5) {
            for (final File f : files) {
                try {
                    final boolean b = f.delete();
                    if (b) {
                        Log.e(logTag, "clearExLogWhenMax:" + f.getName());
                    }
                }
                catch (final Exception e) {
                    Log.e(logTag, "clearExLogWhenMax:" + e);
                }
            }
        }
    }

    private void uploadLog(final String url) {
        // 没有写入日志文件时不上传
        if (logDirPath == null || logFileName == null) {
            return;
        }
        // Rebuilds the path from the two fields that saveLogToFile set.
        final File file = new File(logDirPath, logFileName);
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("filedata", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();

        final Request request = new Request.Builder()
                .addHeader("UserToken", UserSession.getInstance().getUserToken())
                .url(url)
                .tag("sendErrorLog")
                .post(requestBody)
                .build();
        // Goes through the shared cached client from HttpClients, so its server-redirect and JSON
        // Content-Type interceptors also apply to this upload.
        OkHttpClient client = HttpClients.createCachedClient();
        Call call = client.newCall(request);
        // The result is delivered to a NetCallback that is given this handler.
        call.enqueue(new NetCallback(this));
    }

}
