/*
 * ButterKnife binding for OrderDescActivity: the constructor assigns all twelve @BindView fields
 * from the root view, and unbind nulls the same twelve. A view added to the activity needs a
 * matching line in both places, or it is never set or never released.
 */
package com.braranor.befb.ui.activitys.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braranor.befb.R;

public class OrderDescActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind; its null state marks the binding as
   * already released.
   */
  private OrderDescActivity target;

  @UiThread
  public OrderDescActivity_ViewBinding(OrderDescActivity target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvOrderDescActivityNumValue = Utils.findRequiredViewAsType(source, R.id.tv_orderDescActivity_num_value, "field 'tvOrderDescActivityNumValue'", TextView.class);
    target.tvOrderDescActivityTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_orderDescActivity_type_value, "field 'tvOrderDescActivityTypeValue'", TextView.class);
    target.tvOrderDescActivityYfValue = Utils.findRequiredViewAsType(source, R.id.tv_orderDescActivity_yf_value, "field 'tvOrderDescActivityYfValue'", TextView.class);
    target.tvOrderDescActivityLawValue = Utils.findRequiredViewAsType(source, R.id.tv_orderDescActivity_law_value, "field 'tvOrderDescActivityLawValue'", TextView.class);
    target.tvOrderDescActivityCityValue = Utils.findRequiredViewAsType(source, R.id.tv_orderDescActivity_city_value, "field 'tvOrderDescActivityCityValue'", TextView.class);
    target.tvOrderDescActivityLsValue = Utils.findRequiredViewAsType(source, R.id.tv_orderDescActivity_ls_value, "field 'tvOrderDescActivityLsValue'", TextView.class);
    target.tvOrderDescActivityPhoneValue = Utils.findRequiredViewAsType(source, R.id.tv_orderDescActivity_phone_value, "field 'tvOrderDescActivityPhoneValue'", TextView.class);
    target.tvOrderDescActivityMoneyValue = Utils.findRequiredViewAsType(source, R.id.tv_orderDescActivity_money_value, "field 'tvOrderDescActivityMoneyValue'", TextView.class);
    target.tvOrderDescActivityTelValue = Utils.findRequiredViewAsType(source, R.id.tv_orderDescActivity_tel_value, "field 'tvOrderDescActivityTelValue'", TextView.class);
    target.tvOrderDescActivityOrderMoneyValue = Utils.findRequiredViewAsType(source, R.id.tv_orderDescActivity_orderMoney_value, "field 'tvOrderDescActivityOrderMoneyValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local first, so its fields can still be cleared after this.target
    // is set to null; a second call finds null and throws.
    OrderDescActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field means the activity no longer holds its views; this list must stay in
    // step with the constructor's.
    target.btnBack = null;
    target.title = null;
    target.tvOrderDescActivityNumValue = null;
    target.tvOrderDescActivityTypeValue = null;
    target.tvOrderDescActivityYfValue = null;
    target.tvOrderDescActivityLawValue = null;
    target.tvOrderDescActivityCityValue = null;
    target.tvOrderDescActivityLsValue = null;
    target.tvOrderDescActivityPhoneValue = null;
    target.tvOrderDescActivityMoneyValue = null;
    target.tvOrderDescActivityTelValue = null;
    target.tvOrderDescActivityOrderMoneyValue = null;
  }
}
