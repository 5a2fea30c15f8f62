/*
 * Scrolls the layout horizontally to each animated int value of the open animation, with vertical
 * scroll kept at 0; the animator must yield Integers.
 */
package com.braranor.befb.widget;

import android.animation.ValueAnimator;

class SwipeMenuOpenScrollListener implements ValueAnimator.AnimatorUpdateListener {
    final SwipeMenuLayout layout;

    SwipeMenuOpenScrollListener(SwipeMenuLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int mScrollX = ((int) animation.getAnimatedValue());
        layout.scrollTo(mScrollX, 0);
    }
}
