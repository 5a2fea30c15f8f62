/*
 * One-shot pre-draw hook for LawyerLookActivity that hides the "more" row when the description has
 * fewer than four lines.
 */
package com.braranor.befb.ui.activitys.home;

import android.view.View;
import android.view.ViewTreeObserver;

class LawyerLookPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final LawyerLookActivity activity;

    LawyerLookPreDrawListener(LawyerLookActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        // Pre-draw follows layout, so the line count is meaningful; exactly 4 lines leaves the row
        // visible.
        if(activity.tvLawyerLookSmDesc.getLineCount() < 4) {
            activity.llLawyerLookTextMore.setVisibility(View.GONE);
        }
        ViewTreeObserver observer = activity.tvLawyerLookSmDesc.getViewTreeObserver();
        observer.removeOnPreDrawListener(this);
        // Returning false cancels this draw.
        return false;
    }
}
