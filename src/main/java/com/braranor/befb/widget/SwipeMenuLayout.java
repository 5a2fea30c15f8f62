/*
 * Lays the content out at full row width and any visible menu children after it, then shows the
 * menu by scrolling the layout sideways between 0 and menuWidth. onMeasure computes menuWidth,
 * which the touch code and open/close rely on. A horizontal drag is taken from the children in
 * onInterceptTouchEvent and followed in onTouchEvent. On release it is settled by open or close,
 * which animate scrollX through one shared animator.
 */
package com.braranor.befb.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * A list row that swipes left to reveal a menu. The first child is the content and fills the row;
 * the other children (the menu, e.g. a delete button) sit to its right, outside the row, and are
 * scrolled into view. A drag past half the menu width opens it, otherwise it springs back; a tap on
 * the content of an open row closes it.
 */
public class SwipeMenuLayout extends ViewGroup {
    private static final long animationDuration = 200;

    /**
     * Package-private, so other code in the package can set it; within this class it is only read.
     */
    boolean menuOpen;
    private final int touchSlop;
    private int menuWidth;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;
    private ValueAnimator animator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        if (count == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int height = content.getMeasuredHeight();
        int width = resolveSize(content.getMeasuredWidth(), widthMeasureSpec);
        // Menu children are forced to the content's height so they fill the row; their width comes
        // from their own layout params.
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        // Sum of the visible menu widths. Buttons of 80px and 100px give 180, so a release past
        // 90px opens the menu; touches before the first measure see 0.
        menuWidth = 0;
        for (int i = 1; i < count; i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            int menuWidthSpec = getChildMeasureSpec(widthMeasureSpec, 0, menu.getLayoutParams().width);
            menu.measure(menuWidthSpec, menuHeightSpec);
            menuWidth += menu.getMeasuredWidth();
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The content takes the whole row width, and each menu starts where the previous child
            // ends. In a 1080px row, a 180px menu spans 1080..1260, outside the bounds, and
            // scrollX 180 brings it fully into view.
            int width = i == 0 ? getMeasuredWidth() : child.getMeasuredWidth();
            child.layout(left, 0, left + width, child.getMeasuredHeight());
            left += width;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastX = downX;
                dragging = false;
                // A touch on the content of an open row is taken here, so it closes the row.
                return menuOpen && downX < getWidth() - menuWidth;
            case MotionEvent.ACTION_MOVE:
                // Distances are measured from the down point, so a drag counts only once it has
                // moved more than touchSlop and more sideways than up or down; vertical moves stay
                // with the children.
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    startDrag(ev);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastX = downX;
                // Claiming the down keeps the rest of the gesture coming here when no child took
                // it.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    startDrag(ev);
                }
                if (dragging) {
                    // Moving the finger left raises scrollX: at scrollX 50, a move from x 300 to
                    // 280 gives 70, which is then clamped to 0..menuWidth.
                    int scrollX = (int) (getScrollX() + lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(menuWidth, scrollX)), 0);
                    lastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    if (getScrollX() > menuWidth / 2) {
                        open();
                    } else {
                        close();
                    }
                } else if (menuOpen) {
                    close();
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void startDrag(MotionEvent ev) {
        dragging = true;
        // Restarting lastX here keeps the slop distance already travelled from showing up as a
        // jump on the first scroll step.
        lastX = ev.getX();
        if (animator != null) {
            animator.cancel();
        }
        ViewParent parent = getParent();
        if (parent != null) {
            // Stops a scrolling parent, such as a list, from taking the rest of this gesture.
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    /**
     * Scrolls the menu fully into view.
     */
    public void open() {
        if (animator != null) {
            animator.cancel();
        }
        // Cancelling first keeps two animations from driving scrollX at once; the new one starts
        // from wherever the drag left it.
        animator = ValueAnimator.ofInt(getScrollX(), menuWidth);
        animator.setDuration(animationDuration);
        animator.addUpdateListener(new SwipeMenuOpenScrollListener(this));
        animator.addListener(new SwipeMenuOpenEndListener(this));
        animator.start();
    }

    /**
     * Scrolls the menu back out of view.
     */
    public void close() {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(getScrollX(), 0);
        animator.setDuration(animationDuration);
        animator.addUpdateListener(new SwipeMenuCloseScrollListener(this));
        animator.addListener(new SwipeMenuCloseEndListener(this));
        animator.start();
    }
}
