/*
 * Looks up BindingTelActivity's back button, phone field, code link, code field and submit button
 * in the source view by id through ButterKnife, then sets them to null on unbind. Unbind can run
 * only once.
 */
package com.braranor.befb.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braranor.befb.R;

public class BindingTelActivity_ViewBinding implements Unbinder {
  private BindingTelActivity target;

  @UiThread
  public BindingTelActivity_ViewBinding(BindingTelActivity target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view is not of the stated class, so all
    // five ids must be present in activity_bindingtel.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.editBindingTelNum = Utils.findRequiredViewAsType(source, R.id.edit_bindingTel_num, "field 'editBindingTelNum'", EditText.class);
    target.tvBindingTelForget = Utils.findRequiredViewAsType(source, R.id.tv_bindingTel_forget, "field 'tvBindingTelForget'", TextView.class);
    target.editBindingTelPwd = Utils.findRequiredViewAsType(source, R.id.edit_bindingTel_pwd, "field 'editBindingTelPwd'", EditText.class);
    target.btnBindingTel = Utils.findRequiredViewAsType(source, R.id.btn_bindingTel, "field 'btnBindingTel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindingTelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw at the check above instead of touching
    // the fields again.
    this.target = null;

    target.btnBack = null;
    target.editBindingTelNum = null;
    target.tvBindingTelForget = null;
    target.editBindingTelPwd = null;
    target.btnBindingTel = null;
  }
}
