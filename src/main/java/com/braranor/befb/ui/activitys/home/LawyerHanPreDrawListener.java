/*
 * One-shot pre-draw hook for LawyerHanActivity that hides the "more" row when the description
 * needs fewer than four lines.
 */
package com.braranor.befb.ui.activitys.home;

import android.view.View;
import android.view.ViewTreeObserver;

class LawyerHanPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final LawyerHanActivity activity;

    LawyerHanPreDrawListener(LawyerHanActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        // Layout has run before pre-draw, so the count is final; for example, 2 lines hides the
        // row.
        if(activity.tvLawyerHanSmDesc.getLineCount() < 4) {
            activity.llLawyerHanTextMore.setVisibility(View.GONE);
        }
        ViewTreeObserver observer = activity.tvLawyerHanSmDesc.getViewTreeObserver();
        observer.removeOnPreDrawListener(this);
        // False cancels this pass.
        return false;
    }
}
