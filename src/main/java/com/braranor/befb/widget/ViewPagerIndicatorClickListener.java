/*
 * Click handler for one indicator item that moves the indicator's view pager to the page index
 * stored at construction.
 */
package com.braranor.befb.widget;

import android.view.View;

class ViewPagerIndicatorClickListener implements View.OnClickListener {
    final int position;
    final ViewPagerIndicator indicator;

    ViewPagerIndicatorClickListener(ViewPagerIndicator indicator, int position) {
        this.indicator = indicator;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        indicator.viewPager.setCurrentItem(position);
    }
}
