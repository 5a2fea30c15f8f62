/*
 * ButterKnife binding for MineOrderDescActivity: the constructor fills each @BindView field of the
 * activity from the given root view, and unbind clears the same fields again. The two lists must
 * match one to one, and unbind may run only once per binding.
 */
package com.braranor.befb.ui.activitys.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braranor.befb.R;

public class MineOrderDescActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are set; unbind nulls it, which also marks this binding as released.
   */
  private MineOrderDescActivity target;

  @UiThread
  public MineOrderDescActivity_ViewBinding(MineOrderDescActivity target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvOrderDescNumValue = Utils.findRequiredViewAsType(source, R.id.tv_orderDesc_num_value, "field 'tvOrderDescNumValue'", TextView.class);
    target.tvOrderDescTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_orderDesc_type_value, "field 'tvOrderDescTypeValue'", TextView.class);
    target.tvOrderDescYfValue = Utils.findRequiredViewAsType(source, R.id.tv_orderDesc_yf_value, "field 'tvOrderDescYfValue'", TextView.class);
    target.tvOrderDescLawValue = Utils.findRequiredViewAsType(source, R.id.tv_orderDesc_law_value, "field 'tvOrderDescLawValue'", TextView.class);
    target.tvOrderDescCityValue = Utils.findRequiredViewAsType(source, R.id.tv_orderDesc_city_value, "field 'tvOrderDescCityValue'", TextView.class);
    target.tvOrderDescLsValue = Utils.findRequiredViewAsType(source, R.id.tv_orderDesc_ls_value, "field 'tvOrderDescLsValue'", TextView.class);
    target.tvOrderDescPhoneValue = Utils.findRequiredViewAsType(source, R.id.tv_orderDesc_phone_value, "field 'tvOrderDescPhoneValue'", TextView.class);
    target.tvOrderDescMoneyValue = Utils.findRequiredViewAsType(source, R.id.tv_orderDesc_money_value, "field 'tvOrderDescMoneyValue'", TextView.class);
    target.btnOrderDescPay = Utils.findRequiredViewAsType(source, R.id.btn_orderDesc_pay, "field 'btnOrderDescPay'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first, so the fields can still be cleared after this.target
    // is nulled; a second call finds null and throws.
    MineOrderDescActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding; an overriding
    // subclass must still call this, as @CallSuper requires.
    target.btnBack = null;
    target.title = null;
    target.tvOrderDescNumValue = null;
    target.tvOrderDescTypeValue = null;
    target.tvOrderDescYfValue = null;
    target.tvOrderDescLawValue = null;
    target.tvOrderDescCityValue = null;
    target.tvOrderDescLsValue = null;
    target.tvOrderDescPhoneValue = null;
    target.tvOrderDescMoneyValue = null;
    target.btnOrderDescPay = null;
  }
}
