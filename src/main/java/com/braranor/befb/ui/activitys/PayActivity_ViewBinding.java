/*
 * Butter Knife binding for PayActivity: the constructor finds each view id in the given root,
 * casts it to the field's declared type and stores it on the activity, failing if a required view
 * is missing. unbind clears the target and every bound field.
 */
package com.braranor.befb.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braranor.befb.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvPayValue = Utils.findRequiredViewAsType(source, R.id.tv_pay_value, "field 'tvPayValue'", TextView.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", Button.class);
    target.tvPayTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_value, "field 'tvPayTypeValue'", TextView.class);
    target.lvPay = Utils.findRequiredViewAsType(source, R.id.lv_pay, "field 'lvPay'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind hits the check above and throws
    // IllegalStateException.
    this.target = null;

    target.btnBack = null;
    target.title = null;
    target.tvPayValue = null;
    target.btnPay = null;
    target.tvPayTypeValue = null;
    target.lvPay = null;
  }
}
