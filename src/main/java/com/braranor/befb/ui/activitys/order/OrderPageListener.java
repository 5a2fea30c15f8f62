/*
 * Keeps the order screen's tab strip in step with its ViewPager. While a page is dragged it moves
 * the indicator by the fractional offset, and when a page settles it recolors the matching tab.
 */
package com.braranor.befb.ui.activitys.order;

import android.support.v4.view.ViewPager;

import com.braranor.befb.R;

class OrderPageListener implements ViewPager.OnPageChangeListener {
    final OrderActivity orderActivity;

    OrderPageListener(OrderActivity orderActivity) {
        this.orderActivity = orderActivity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        orderActivity.indicatorOrder.scroll(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        // Resetting first means only the new tab stays blue. Positions other than 0 and 1 leave
        // every tab in its reset color.
        orderActivity.resetTabColors();
        switch (position) {

            case 0:
                orderActivity.tvOrderGr.setTextColor(orderActivity.getResources().getColor(R.color.colorBlue));
                break;
            case 1:
                orderActivity.tvOrderFw.setTextColor(orderActivity.getResources().getColor(R.color.colorBlue));
                break;
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
