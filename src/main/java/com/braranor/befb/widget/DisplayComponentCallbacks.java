package com.braranor.befb.widget;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;

/**
 * Keeps the snapshot's scaledDensity in step with the user's font size setting, so adapted
 * screens follow a font size change.
 */
class DisplayComponentCallbacks implements ComponentCallbacks {
    private final Application application;

    DisplayComponentCallbacks(Application application) {
        this.application = application;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig != null && newConfig.fontScale > 0 && DisplayScaler.displayHolder != null) {
            DisplayScaler.displayHolder.setScaledDensity(
                    application.getResources().getDisplayMetrics().scaledDensity);
        }
    }

    @Override
    public void onLowMemory() {
    }
}
