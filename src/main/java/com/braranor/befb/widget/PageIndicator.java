/*
 * Builds one 8dp dot view per page in the caller's layout and repaints all of them on each page
 * change. The dots array is the only state shared between the constructor and onPageSelected.
 */
package com.braranor.befb.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Row of dots under a ViewPager, one per page; the dot of the selected page is highlighted.
 * The dots are added to the given LinearLayout when the indicator is built, page 0 selected.
 */
public class PageIndicator implements ViewPager.OnPageChangeListener {
    private static final int selectedColor = 0xFFFFFFFF;
    private static final int normalColor = 0x80FFFFFF;

    private final View[] dots;

    public PageIndicator(Context context, LinearLayout dotsLayout, int count) {
        dots = new View[count];
        // 8dp in pixels: with density 2 that is 16px, and the half-size margins on both sides
        // leave a 16px gap between neighbouring dots.
        int size = (int) (8 * context.getResources().getDisplayMetrics().density);
        // Clears the layout first, so building a second indicator on the same layout replaces the
        // old dots instead of adding to them.
        dotsLayout.removeAllViews();
        for (int i = 0; i < count; i++) {
            View dot = new View(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            dot.setLayoutParams(params);
            dotsLayout.addView(dot);
            dots[i] = dot;
        }
        onPageSelected(0);
    }

    private static GradientDrawable createDot(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < dots.length; i++) {
            // Every dot gets a fresh drawable on each page change; a position outside 0..count-1
            // leaves all dots in the normal colour.
            dots[i].setBackgroundDrawable(createDot(i == position ? selectedColor : normalColor));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
