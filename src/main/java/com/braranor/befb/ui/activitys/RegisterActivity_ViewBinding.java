/*
 * Connects RegisterActivity's @BindView fields to the views in source, and later releases them.
 * The constructor looks up each of the eight views by ID with ButterKnife's
 * Utils.findRequiredViewAsType, which throws if a view is absent or of another type. unbind clears
 * the stored target before nulling the fields, so it works once and a second call throws
 * IllegalStateException.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // The description string names the field in the error message if this lookup fails.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.editRegisterNum = Utils.findRequiredViewAsType(source, R.id.edit_register_num, "field 'editRegisterNum'", EditText.class);
    target.tvRegisterForget = Utils.findRequiredViewAsType(source, R.id.tv_register_forget, "field 'tvRegisterForget'", TextView.class);
    target.editRegisterCode = Utils.findRequiredViewAsType(source, R.id.edit_register_code, "field 'editRegisterCode'", EditText.class);
    target.editRegisterPwd = Utils.findRequiredViewAsType(source, R.id.edit_register_pwd, "field 'editRegisterPwd'", EditText.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", Button.class);
    target.tvRegisterFw = Utils.findRequiredViewAsType(source, R.id.tv_register_fw, "field 'tvRegisterFw'", TextView.class);
    target.tvRegisterZc = Utils.findRequiredViewAsType(source, R.id.tv_register_zc, "field 'tvRegisterZc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before any field is touched.
    this.target = null;

    target.btnBack = null;
    target.editRegisterNum = null;
    target.tvRegisterForget = null;
    target.editRegisterCode = null;
    target.editRegisterPwd = null;
    target.btnRegister = null;
    target.tvRegisterFw = null;
    target.tvRegisterZc = null;
  }
}
