/*
 * One-shot pre-draw hook for PrivateLawyerActivity that hides the "more" row when the description
 * needs fewer than four lines.
 */
package com.braranor.befb.ui.activitys.home;

import android.view.View;
import android.view.ViewTreeObserver;

class PrivateLawyerPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final PrivateLawyerActivity activity;

    PrivateLawyerPreDrawListener(PrivateLawyerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        // Layout precedes pre-draw, so the line count is already known; for example, 3 lines hides
        // the row.
        if(activity.tvPrivateLawyerSmDesc.getLineCount() < 4){
            activity.llPrivateLawyerTextMore.setVisibility(View.GONE);
        }
        ViewTreeObserver observer = activity.tvPrivateLawyerSmDesc.getViewTreeObserver();
        observer.removeOnPreDrawListener(this);
        // False cancels the current draw pass.
        return false;
    }
}
