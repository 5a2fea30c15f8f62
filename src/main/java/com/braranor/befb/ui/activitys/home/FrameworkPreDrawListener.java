/*
 * One-shot pre-draw hook for FrameworkActivity that hides the "more" row when the description text
 * needs fewer than four lines.
 */
package com.braranor.befb.ui.activitys.home;

import android.view.View;
import android.view.ViewTreeObserver;

class FrameworkPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final FrameworkActivity activity;

    FrameworkPreDrawListener(FrameworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        // Layout is done before pre-draw, so the line count is real here; exactly 4 lines keeps
        // the row visible.
        if(activity.tvFrameworkSmDesc.getLineCount() < 4) {
            activity.llFrameworkTextMore.setVisibility(View.GONE);
        }
        ViewTreeObserver observer = activity.tvFrameworkSmDesc.getViewTreeObserver();
        // Unregistering makes the check run once, not on every frame.
        observer.removeOnPreDrawListener(this);
        return false;
    }
}
