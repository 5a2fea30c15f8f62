/*
 * Binds LoginActivity's eight view fields from a root view in the constructor and clears them to
 * null in unbind. The activity is held in between, so unbind can be called only once.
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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Each lookup throws if the id is missing under source or the view is not of the given class;
   * the quoted name identifies the field in that message.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.editLoginNum = Utils.findRequiredViewAsType(source, R.id.edit_login_num, "field 'editLoginNum'", EditText.class);
    target.tvLoginPwdTips = Utils.findRequiredViewAsType(source, R.id.tv_login_pwd_tips, "field 'tvLoginPwdTips'", TextView.class);
    target.tvLoginForget = Utils.findRequiredViewAsType(source, R.id.tv_login_forget, "field 'tvLoginForget'", TextView.class);
    target.editLoginPwd = Utils.findRequiredViewAsType(source, R.id.edit_login_pwd, "field 'editLoginPwd'", EditText.class);
    target.tvLoginK = Utils.findRequiredViewAsType(source, R.id.tv_login_k, "field 'tvLoginK'", TextView.class);
    target.tvLoginRegister = Utils.findRequiredViewAsType(source, R.id.tv_login_register, "field 'tvLoginRegister'", TextView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no view references, and using the fields again gives null.
    target.btnBack = null;
    target.editLoginNum = null;
    target.tvLoginPwdTips = null;
    target.tvLoginForget = null;
    target.editLoginPwd = null;
    target.tvLoginK = null;
    target.tvLoginRegister = null;
    target.btnLogin = null;
  }
}
