/*
 * Passes one fixed set of design values to DisplayScaler.adaptDisplay as each activity is created;
 * every other lifecycle callback does nothing.
 */
package com.braranor.befb.widget;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Adapts the display metrics of every activity to the design size as it is created.
 */
class DisplayActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * The three values are set once in the constructor and handed unchanged to adaptDisplay for
     * every activity, so all activities share one design size, orientation and destiny.
     */
    private final float designSize;
    private final int designOrientation;
    private final int destiny;

    DisplayActivityCallbacks(float designSize, int designOrientation, int destiny) {
        this.designSize = designSize;
        this.designOrientation = designOrientation;
        this.destiny = destiny;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Runs once per created activity, and again when one is recreated, for example after
        // rotation.
        DisplayScaler.adaptDisplay(activity, designSize, designOrientation, destiny);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
