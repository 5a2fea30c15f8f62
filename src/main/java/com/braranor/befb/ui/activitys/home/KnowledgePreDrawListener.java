/*
 * One-shot pre-draw hook for KnowledgeActivity that hides the "more" row when the description fits
 * in under four lines.
 */
package com.braranor.befb.ui.activitys.home;

import android.view.View;
import android.view.ViewTreeObserver;

class KnowledgePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final KnowledgeActivity activity;

    KnowledgePreDrawListener(KnowledgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        // Pre-draw runs after layout, so getLineCount reflects the real wrapped text; 4 lines
        // keeps the row.
        if(activity.tvKnowledgeSmDesc.getLineCount() < 4) {
            activity.llKnowledgeTextMore.setVisibility(View.GONE);
        }
        ViewTreeObserver observer = activity.tvKnowledgeSmDesc.getViewTreeObserver();
        observer.removeOnPreDrawListener(this);

        // Returning false drops this draw pass.
        return false;
    }
}
