/*
 * One-shot pre-draw hook for AccompanyActivity that hides the "more" row under the description
 * when it has fewer than four lines.
 */
package com.braranor.befb.ui.activitys.home;

import android.view.View;
import android.view.ViewTreeObserver;

class AccompanyPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final AccompanyActivity activity;

    AccompanyPreDrawListener(AccompanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        // Line count is valid here because layout has already run when pre-draw fires. For
        // example, 3 lines hides the row and 4 keeps it.
        if(activity.tvAccompanySmDesc.getLineCount() < 4) {
            activity.llAccompanyTextMore.setVisibility(View.GONE);
        }
        ViewTreeObserver observer = activity.tvAccompanySmDesc.getViewTreeObserver();
        observer.removeOnPreDrawListener(this);
        // Returning false cancels this draw pass.
        return false;
    }
}
