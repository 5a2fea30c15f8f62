/*
 * Connects UpdateLoginPwdActivity's seven view fields to views under a source view and later
 * releases them. The constructor looks up each id with the expected type, including the two
 * EditText inputs and the Button, and stores it in target. unbind sets every one of those fields
 * back to null and clears target. It accepts only one call per binding.
 */
package com.braranor.befb.ui.activitys.settings;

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

public class UpdateLoginPwdActivity_ViewBinding implements Unbinder {
  private UpdateLoginPwdActivity target;

  @UiThread
  public UpdateLoginPwdActivity_ViewBinding(UpdateLoginPwdActivity target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvUpdateLoginPwdTipsMid = Utils.findRequiredViewAsType(source, R.id.tv_updateLoginPwd_tips_mid, "field 'tvUpdateLoginPwdTipsMid'", TextView.class);
    // The get-code control is bound as a TextView, matching how the activity enables it and sets
    // its text.
    target.tvUpdateLoginPwdGetCode = Utils.findRequiredViewAsType(source, R.id.tv_updateLoginPwd_getCode, "field 'tvUpdateLoginPwdGetCode'", TextView.class);
    // Both input fields must be EditText views, since the activity reads their text through
    // getText.
    target.editUpdateLoginPwdCode = Utils.findRequiredViewAsType(source, R.id.edit_updateLoginPwd_code, "field 'editUpdateLoginPwdCode'", EditText.class);
    target.editUpdateLoginPwdPwd = Utils.findRequiredViewAsType(source, R.id.edit_updateLoginPwd_pwd, "field 'editUpdateLoginPwdPwd'", EditText.class);
    target.btnUpdateLoginPwd = Utils.findRequiredViewAsType(source, R.id.btn_updateLoginPwd, "field 'btnUpdateLoginPwd'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateLoginPwdActivity target = this.target;
    // A second unbind reaches this throw because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer refers to the activity once unbind has
    // run.
    this.target = null;

    target.btnBack = null;
    target.title = null;
    target.tvUpdateLoginPwdTipsMid = null;
    target.tvUpdateLoginPwdGetCode = null;
    target.editUpdateLoginPwdCode = null;
    target.editUpdateLoginPwdPwd = null;
    target.btnUpdateLoginPwd = null;
  }
}
