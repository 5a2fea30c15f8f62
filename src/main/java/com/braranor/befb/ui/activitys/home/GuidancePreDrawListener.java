/*
 * One-shot pre-draw hook for GuidanceActivity that hides the "more" row when the description fits
 * in under four lines.
 */
package com.braranor.befb.ui.activitys.home;

import android.view.View;
import android.view.ViewTreeObserver;

class GuidancePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final GuidanceActivity activity;

    GuidancePreDrawListener(GuidanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        // Line count is reliable now because layout precedes pre-draw; 3 or fewer lines hides the
        // row.
        if(activity.tvGuidanceSmDesc.getLineCount() < 4) {
            activity.llGuidanceTextMore.setVisibility(View.GONE);
        }
        ViewTreeObserver observer = activity.tvGuidanceSmDesc.getViewTreeObserver();
        observer.removeOnPreDrawListener(this);
        // False cancels the current draw pass.
        return false;
    }
}
