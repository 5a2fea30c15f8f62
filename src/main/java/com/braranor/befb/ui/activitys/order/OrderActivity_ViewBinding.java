/*
 * ButterKnife binding for OrderActivity: the constructor assigns its six view fields from the root
 * view, and unbind nulls the same six once.
 */
package com.braranor.befb.ui.activitys.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braranor.befb.R;
import com.braranor.befb.widget.ViewPagerIndicator;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type fails here with an exception naming the field.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvOrderGr = Utils.findRequiredViewAsType(source, R.id.tv_order_gr, "field 'tvOrderGr'", TextView.class);
    target.tvOrderFw = Utils.findRequiredViewAsType(source, R.id.tv_order_fw, "field 'tvOrderFw'", TextView.class);
    target.indicatorOrder = Utils.findRequiredViewAsType(source, R.id.indicator_order, "field 'indicatorOrder'", ViewPagerIndicator.class);
    target.orderViewPager = Utils.findRequiredViewAsType(source, R.id.order_viewPager, "field 'orderViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    // Throws on a second unbind, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references means the activity no longer holds its views after unbinding.
    target.btnBack = null;
    target.title = null;
    target.tvOrderGr = null;
    target.tvOrderFw = null;
    target.indicatorOrder = null;
    target.orderViewPager = null;
  }
}
