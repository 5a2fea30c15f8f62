/*
 * Animation-end listener that sets the owning swipe layout's menuOpen flag to false once the close
 * animation finishes.
 */
package com.braranor.befb.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class SwipeMenuCloseEndListener extends AnimatorListenerAdapter {
    final SwipeMenuLayout layout;

    SwipeMenuCloseEndListener(SwipeMenuLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        layout.menuOpen = false;
    }
}
