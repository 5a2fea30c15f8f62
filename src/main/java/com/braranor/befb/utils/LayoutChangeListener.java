/*
 * Records the content view's first measured height on the first global layout, then asks the
 * adjuster to resize on every layout pass.
 */
package com.braranor.befb.utils;

import android.view.ViewTreeObserver;

class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
        final SoftInputHeightAdjuster adjuster ;

        LayoutChangeListener(SoftInputHeightAdjuster adjuster) {
            this.adjuster = adjuster;
        }

        @Override
        public void onGlobalLayout() {
            // The first pass happens before any keyboard resize, so the height saved here is what
            // resizeContent restores when the keyboard hides.
            if (adjuster.firstLayout) {
                adjuster.originalHeight = adjuster.contentView.getHeight();
                adjuster.firstLayout = false;
            }
            adjuster.resizeContent();
        }
    }
