/*
 * Prepares an overlay for a shared-element transition between a source view and a clicked view.
 * show measures both on screen in the source view's coordinates. scaleRect then stretches the
 * destination rect to the source's aspect ratio, and show reveals the overlay with a near-instant
 * animator set. hide removes the overlay and cancels any running set. Each call cancels the
 * previous animator, so only one set runs at a time.
 */
package com.braranor.befb.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class SharedElementAnimator {
    private final int duration = 300;
    private Rect targetRect;
    private View target;
    private View overlay;
    private float scale;
    private ViewGroup parent;
    private float lastScale;
    private Animator animator;

    public SharedElementAnimator(View target, View overlay) {
        this.target = target;
        this.overlay = overlay;
    }

    /**
     * Grows targetRect along one axis so it matches rect's aspect ratio, and sets scale to map
     * rect onto it. For example, with rect 100x100 and targetRect 200x100, the ratios are 1 < 2,
     * so scale = 200/100 = 2, y = (200 - 100)/2 = 50, and targetRect becomes 200x200 around the
     * same centre.
     */
    private void scaleRect(Rect rect) {
        float ratio1 = (float) rect.width() / rect.height();
        float ratio2 = (float) targetRect.width() / targetRect.height();
        if (ratio1 > ratio2) {
            scale = (float) targetRect.height() / rect.height();
            float x = (scale * rect.width() - targetRect.width()) / 2;
            targetRect.left = (int) (targetRect.left - x);
            targetRect.right = (int) (targetRect.right + x);
        } else {
            scale = (float) targetRect.width() / rect.width();
            float y = (scale * rect.height() - targetRect.height()) / 2;
            targetRect.top = (int) (targetRect.top - y);
            targetRect.bottom = (int) (targetRect.bottom + y);
        }
    }

    public void hide(int position) {
        overlay.setVisibility(View.GONE);
        if (animator != null) {
            animator.cancel();
        }
    }

    public void show(View view) {
        this.parent = (ViewGroup) view.getParent();
        if (animator != null) {
            animator.cancel();
        }
        targetRect = new Rect();
        Rect srcRect = new Rect();
        Point offset = new Point();
        view.getGlobalVisibleRect(targetRect);
        target.getGlobalVisibleRect(srcRect, offset);
        // offset holds the global position of target's origin, so subtracting it puts both rects
        // in target's local coordinates.
        targetRect.offset(-offset.x, -offset.y);
        srcRect.offset(-offset.x, -offset.y);
        scaleRect(srcRect);
        overlay.setVisibility(View.VISIBLE);
        AnimatorSet set = new AnimatorSet();
        // A 1 ms duration makes the pivot and alpha changes take effect almost at once.
        set.setDuration(1L);
        {
            ObjectAnimator pivotX = ObjectAnimator.ofFloat(overlay, "pivotX", 0);
            ObjectAnimator pivotY = ObjectAnimator.ofFloat(overlay, "pivotY", 0);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(overlay, "alpha", 1);
            set.play(pivotX).with(pivotY).with(alpha);
        }
        set.start();
        animator = set;
        lastScale = scale;
    }
}
