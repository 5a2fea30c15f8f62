/*
 * One-shot pre-draw hook for LawBookActivity that hides the "more" row under a description that
 * needs fewer than four lines.
 */
package com.braranor.befb.ui.activitys.home;

import android.view.View;
import android.view.ViewTreeObserver;

class LawBookPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final LawBookActivity activity;

    LawBookPreDrawListener(LawBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        // Valid only after layout, which pre-draw guarantees; 3 lines hides, 4 lines keeps.
        if(activity.tvLawBookSmDesc.getLineCount() < 4) {
            activity.llLawBookTextMore.setVisibility(View.GONE);
        }
        ViewTreeObserver observer = activity.tvLawBookSmDesc.getViewTreeObserver();
        // Removed after one run.
        observer.removeOnPreDrawListener(this);
        return false;
    }
}
