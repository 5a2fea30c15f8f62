/*
 * Resizes an activity's content view to fit above the soft keyboard. attach builds an instance
 * that reads the status bar height, takes the first child of the content frame and registers a
 * LayoutChangeListener on it. That listener keeps the instance alive. On each layout,
 * resizeContent compares the visible window height with the root view height. It then sets the
 * child's layout-param height either to the space above the keyboard or back to the originally
 * measured height.
 */
package com.braranor.befb.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class SoftInputHeightAdjuster {

    private int statusBarHeight;
    View contentView;
    boolean firstLayout = true ;
    int originalHeight;

    private int lastVisibleHeight;
    private FrameLayout.LayoutParams contentParams;

    private SoftInputHeightAdjuster(Activity activity) {

        // Looked up through the system "status_bar_height" dimen; an id of 0 means not found and
        // gives a height of 0.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        this.statusBarHeight = resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;

        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        // The first child of android.R.id.content is the root of the activity's own layout.
        this.contentView = content.getChildAt(0);

        ViewTreeObserver observer = contentView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new LayoutChangeListener(this));

        // The parent is a FrameLayout, so the cast holds; resizeContent writes its height into
        // this same params object.
        this.contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    private int computeVisibleHeight() {
        Rect frame = new Rect();
        contentView.getWindowVisibleDisplayFrame(frame);
        // The visible display frame leaves out the area covered by the keyboard.
        return (frame.bottom - frame.top);
    }

    /**
     * The new instance is not kept here; the listener it registers on the view tree observer holds
     * it.
     */
    public static void attach(Activity activity) {
        new SoftInputHeightAdjuster(activity);
    }

    final void resizeContent() {
        int visibleHeight = computeVisibleHeight();

        // Stops early when the visible height has not changed, so only a real change triggers a
        // new layout.
        if (visibleHeight == lastVisibleHeight) {
            return;
        }
        int rootHeight = contentView.getRootView().getHeight();
        int heightDifference = rootHeight - visibleHeight;
        // With a 1920 px root, a visible height of 1000 gives a difference of 920, which is above
        // 480, so the keyboard case applies. On KitKat and later, with a 72 px status bar, the
        // height becomes 1000 + 72 = 1072. A visible height of 1848 gives a difference of 72, so
        // the original height is restored.
        if (heightDifference > (rootHeight / 4)) {
            // keyboard probably just became visible
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                contentParams.height = rootHeight - heightDifference + statusBarHeight;
            } else {
                contentParams.height = rootHeight - heightDifference;
            }

        } else {
            // keyboard probably just became hidden
            contentParams.height = originalHeight;
        }
        contentView.requestLayout();
        // Remembered only after the layout request, for the unchanged-height check on the next
        // pass.
        lastVisibleHeight = visibleHeight;
    }
}
