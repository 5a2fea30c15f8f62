/*
 * Rescales the app's display metrics so a layout designed for a fixed width or height fills the
 * real screen. init must run first. It copies the screen's original size and densities once into
 * the static displayHolder, which adaptDensity and adaptXdpi read, so repeated adaptations scale
 * from the untouched values instead of compounding. adaptDisplay picks one of the two adapters by
 * the destiny mode and writes into the given context's DisplayMetrics. registerActivityCallbacks
 * installs a single lifecycle callback built from the same design values.
 */
package com.braranor.befb.widget;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.util.DisplayMetrics;

public final class DisplayScaler {

    /**
     * Plain copy of the DisplayMetrics fields taken in init; the adapters read only the width,
     * height, density and scaledDensity getters.
     */
    public static class DisplayMetricsHolder {
        private int widthPixels;
        private int heightPixels;
        private float density;
        private float densityDpi;
        private float scaledDensity;
        private float xdpi;

        public int getWidthPixels() {
            return widthPixels;
        }

        public void setWidthPixels(int widthPixels) {
            this.widthPixels = widthPixels;
        }

        public int getHeightPixels() {
            return heightPixels;
        }

        public void setHeightPixels(int heightPixels) {
            this.heightPixels = heightPixels;
        }

        public float getDensity() {
            return density;
        }

        public void setDensity(float density) {
            this.density = density;
        }

        public float getScaledDensity() {
            return scaledDensity;
        }

        public void setScaledDensity(float scaledDensity) {
            this.scaledDensity = scaledDensity;
        }

        public void setXdpi(float xdpi) {
            this.xdpi = xdpi;
        }

        public void setDensityDpi(float densityDpi) {
            this.densityDpi = densityDpi;
        }
    }

    /**
     * Set by the first registerActivityCallbacks call; while it is non-null, no further
     * registration happens.
     */
    private static Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    /**
     * Package-visible copy of the original metrics; it stays null until init runs, and both
     * adapters read it.
     */
    static DisplayMetricsHolder displayHolder;

    public static void init(@NonNull Application application) {
        DisplayMetrics originalDisplayMetrics = application.getResources().getDisplayMetrics();
        // Only the first init takes the copy, so calling init again after metrics were adapted
        // keeps the original values.
        if (displayHolder == null) {
            displayHolder = new DisplayMetricsHolder();
            displayHolder.setWidthPixels(originalDisplayMetrics.widthPixels);
            displayHolder.setHeightPixels(originalDisplayMetrics.heightPixels);
            displayHolder.setDensity(originalDisplayMetrics.density);
            displayHolder.setDensityDpi(originalDisplayMetrics.densityDpi);
            displayHolder.setScaledDensity(originalDisplayMetrics.scaledDensity);
            displayHolder.setXdpi(originalDisplayMetrics.xdpi);
        }

        // Component callbacks are registered on every init call, so calling init twice registers
        // two of them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            application.registerComponentCallbacks(new DisplayComponentCallbacks(application));
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static void registerActivityCallbacks(
            @NonNull Application application,
            float designSize,
            int designOrientation,
            int destiny) {
        // Only the first call registers; later calls with other design values are ignored.
        if (lifecycleCallbacks == null) {
            lifecycleCallbacks = new DisplayActivityCallbacks(designSize, designOrientation, destiny);
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    public static void adaptDesign(@NonNull Context context, float designSize, int designOrientation) {
        // Mode 0 selects the density adapter.
        adaptDisplay(context, designSize, designOrientation, 0);
    }

    public static void adaptDisplay(@NonNull Context context, float designSize, int designOrientation, int destiny) {
        // Guards the divisions below; a zero size would otherwise produce infinite metrics.
        if (designSize == 0) {
            throw new UnsupportedOperationException("The designSize cannot be equal to 0");
        }

        // destiny 0 scales density and 1 scales xdpi; any other value leaves the metrics
        // unchanged.
        if (destiny == 0) {
            adaptDensity(context, designSize, designOrientation);
        } else if (destiny == 1) {
            adaptXdpi(context, designSize, designOrientation);
        }
    }

    private static void adaptDensity(@NonNull Context context, float designSize, int designOrientation) {
        float newDensity;
        // orientation 1 adapts to the screen height, any other value to the width
        if (designOrientation != 1) {
            // For example, a screen 1080 px wide with designSize 360 gives density 3.0, so one
            // design unit spans three pixels.
            newDensity = displayHolder.getWidthPixels() * 1.0f / designSize;
        } else {
            newDensity = displayHolder.getHeightPixels() * 1.0f / designSize;
        }
        // Keeps the user's font-scale ratio: an original scaledDensity of 3.3 over a density of
        // 2.75 is 1.2, and 1.2 times 3.0 gives 3.6.
        float newScaleDensity = displayHolder.getScaledDensity()
                / displayHolder.getDensity() * newDensity;
        // Changes the context's shared metrics object in place, and nothing here restores the old
        // values.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        metrics.density = newDensity;
        // 160 is the baseline dpi at which density is 1, so a density of 3.0 gives 480.
        metrics.densityDpi = (int) (160 * newDensity);
        metrics.scaledDensity = newScaleDensity;
    }

    private static void adaptXdpi(@NonNull Context context, float designSize, int designOrientation) {
        float newXdpi;
        // orientation 1 adapts to the screen height, any other value to the width
        if (designOrientation != 1) {
            // 72 is points per inch, so 1080 px over designSize 360 gives an xdpi of 216; dividing
            // the int product by the float size yields a float.
            newXdpi = 72 * displayHolder.getWidthPixels() / designSize;
        } else {
            newXdpi = 72 * displayHolder.getHeightPixels() / designSize;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        metrics.xdpi = newXdpi;
    }
}
