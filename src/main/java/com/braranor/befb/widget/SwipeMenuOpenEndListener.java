/*
 * Animation-end listener that sets the owning swipe layout's menuOpen flag to true once the open
 * animation finishes.
 */
package com.braranor.befb.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class SwipeMenuOpenEndListener extends AnimatorListenerAdapter {
    final SwipeMenuLayout layout;

    SwipeMenuOpenEndListener(SwipeMenuLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        layout.menuOpen = true;
    }
}
