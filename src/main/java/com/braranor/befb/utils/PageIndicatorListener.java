/*
 * Keeps a "current/total" counter text in step with the ViewPager's selected page, where total is
 * the number of labels; scroll events are ignored.
 */
package com.braranor.befb.utils;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

final class PageIndicatorListener implements ViewPager.OnPageChangeListener {

  final TextView indicator;
  final String[] labels;

  PageIndicatorListener(TextView indicator, String[] labels) {
    this.indicator = indicator;
    this.labels = labels;
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override public void onPageSelected(int position) {
    // Page index 2 with 5 labels shows "3/5".
    indicator.setText((position + 1) + "/" + labels.length);  //加1是因为，position是索引，需要加一转成从1记数
  }

  @Override public void onPageScrollStateChanged(int state) {
  }
}
