package com.braranor.befb.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.braranor.befb.R;

/**
 * The row of tab labels (its children) with an underline under the current tab: the width is
 * split into tabCount equal slots and the line fills the slot of the current page, following the
 * pager's scroll.
 */
public class ViewPagerIndicator extends LinearLayout {
    /**
     * The pager a tab tap selects a page of (ViewPagerIndicatorClickListener). Nothing sets it, so
     * this view attaches no such listener to its tabs; the screens handle the tab taps themselves.
     */
    ViewPager viewPager;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int lineHeight;
    private int tabCount = 1;
    private int position;
    private float offset;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(getResources().getColor(R.color.colorBlue));
        paint.setStyle(Paint.Style.FILL);
        lineHeight = (int) (2 * getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
    }

    public void setTabCount(int count) {
        tabCount = count > 0 ? count : 1;
        invalidate();
    }

    /**
     * Moves the line to page position plus the fraction offset of the next page.
     */
    public void scroll(int position, float offset) {
        this.position = position;
        this.offset = offset;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float tabWidth = (float) getWidth() / tabCount;
        float left = (position + offset) * tabWidth;
        canvas.drawRect(left, getHeight() - lineHeight, left + tabWidth, getHeight(), paint);
    }
}
