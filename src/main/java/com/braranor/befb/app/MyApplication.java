package com.braranor.befb.app;

import android.app.Application;
import android.content.Context;

import com.braranor.befb.utils.CrashHandler;
import com.braranor.befb.widget.DisplayScaler;

/**
 * The application: keeps the app context for the code that has no other, and does the start-up wiring.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        DisplayScaler.init(this);
        CrashHandler.getInstance().init(this);
    }
}
