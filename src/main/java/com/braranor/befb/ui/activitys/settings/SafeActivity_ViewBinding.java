/*
 * Connects SafeActivity's seven view fields to the views under a source view and later releases
 * them. The constructor resolves each id to a typed view and assigns it to target. unbind clears
 * the same fields and refuses to run twice. The field list here must stay in step with the
 * @BindView fields in SafeActivity.
 */
package com.braranor.befb.ui.activitys.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braranor.befb.R;

public class SafeActivity_ViewBinding implements Unbinder {
  private SafeActivity target;

  @UiThread
  public SafeActivity_ViewBinding(SafeActivity target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Each lookup fails with a message naming the field if the id is missing or the view has
    // another type, so a layout change surfaces at bind time.
    target.tvSafePhone = Utils.findRequiredViewAsType(source, R.id.tv_safe_phone, "field 'tvSafePhone'", TextView.class);
    target.rlSafePhone = Utils.findRequiredViewAsType(source, R.id.rl_safe_phone, "field 'rlSafePhone'", RelativeLayout.class);
    target.rlSafeLoginPwd = Utils.findRequiredViewAsType(source, R.id.rl_safe_login_pwd, "field 'rlSafeLoginPwd'", RelativeLayout.class);
    target.rlSafePayPwd = Utils.findRequiredViewAsType(source, R.id.rl_safe_pay_pwd, "field 'rlSafePayPwd'", RelativeLayout.class);
    target.tvSafePayPwd = Utils.findRequiredViewAsType(source, R.id.tv_safe_pay_pwd, "field 'tvSafePayPwd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind fails at the check above instead of
    // touching the activity again.
    this.target = null;

    target.btnBack = null;
    target.title = null;
    target.tvSafePhone = null;
    target.rlSafePhone = null;
    target.rlSafeLoginPwd = null;
    target.rlSafePayPwd = null;
    target.tvSafePayPwd = null;
  }
}
