/*
 * Keeps ReceiptActivity's tab indicator and tab label colours in step with its ViewPager.
 */
package com.braranor.befb.ui.activitys;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.braranor.befb.R;

class RecipePageChangeListener implements ViewPager.OnPageChangeListener {

    final ReceiptActivity activity;

    RecipePageChangeListener(ReceiptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Passes the page index and the fraction scrolled, for example 0 and 0.5 halfway from the
        // first page to the second, so the indicator follows the swipe.
        activity.indicatorReceipt.scroll(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        // Runs before the switch so the blue set below is the last colour applied to the selected
        // tab. Positions other than 0 and 1 get no highlight.
        activity.updateTabColors();
        switch (position) {
            case 0:
                activity.tvReceiptGr.setTextColor(activity.getResources().getColor(R.color.colorBlue));
                break;
            case 1:
                activity.tvReceiptFw.setTextColor(activity.getResources().getColor(R.color.colorBlue));
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
