/*
 * Keeps one shared instance over the "updateApp" preferences file. It writes a whole UpdateInfo
 * under five fixed keys, and reads or writes single long and boolean values by key. Each write is
 * queued with apply, so it returns before the file is saved.
 */
package com.braranor.befb.utils.updateApp.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.braranor.befb.utils.updateApp.model.UpdateInfo;

/**
 * The update check's own preferences file: the last version info and the time ("time") the
 * user last declined an update.
 */
public class PrefsStore {
    private static final String fileName = "updateApp";
    private static PrefsStore instance;
    private final SharedPreferences prefs;

    private PrefsStore(Context context) {
        // The application context is held rather than the caller's, so this lasting singleton does
        // not keep an activity alive.
        prefs = context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static synchronized PrefsStore getInstance(Context context) {
        // Only the first call builds the store; later calls ignore their context argument.
        if (instance == null) {
            instance = new PrefsStore(context);
        }
        return instance;
    }

    public void save(UpdateInfo info) {
        prefs.edit()
                .putBoolean("mustUpdate", info.isMustUpdate())
                .putString("content", info.getContent())
                .putString("title", info.getTitle())
                .putString("apkUrl", info.getApkUrl())
                .putInt("versionCode", info.getVersionCode())
                .apply();
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }
}
