/*
 * Butter Knife binding for FastLoginActivity: the constructor finds each of the ten annotated
 * views under the given root and stores it in the activity's package-private field, and unbind
 * clears them again.
 */
package com.braranor.befb.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braranor.befb.R;

public class FastLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there turns a second unbind into an
   * IllegalStateException.
   */
  private FastLoginActivity target;

  @UiThread
  public FastLoginActivity_ViewBinding(FastLoginActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted field name appears in that error message.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.editFastLoginNum = Utils.findRequiredViewAsType(source, R.id.edit_fastLogin_num, "field 'editFastLoginNum'", EditText.class);
    target.tvFastLoginForget = Utils.findRequiredViewAsType(source, R.id.tv_fastLogin_forget, "field 'tvFastLoginForget'", TextView.class);
    target.editFastLoginPwd = Utils.findRequiredViewAsType(source, R.id.edit_fastLogin_pwd, "field 'editFastLoginPwd'", EditText.class);
    target.tvFastLoginK = Utils.findRequiredViewAsType(source, R.id.tv_fastLogin_k, "field 'tvFastLoginK'", TextView.class);
    target.tvFastLoginRegister = Utils.findRequiredViewAsType(source, R.id.tv_fastLogin_register, "field 'tvFastLoginRegister'", TextView.class);
    target.btnFastLogin = Utils.findRequiredViewAsType(source, R.id.btn_fastLogin, "field 'btnFastLogin'", Button.class);
    target.imgLoginWx = Utils.findRequiredViewAsType(source, R.id.img_login_wx, "field 'imgLoginWx'", ImageView.class);
    target.imgLoginQq = Utils.findRequiredViewAsType(source, R.id.img_login_qq, "field 'imgLoginQq'", ImageView.class);
    target.imgLoginAli = Utils.findRequiredViewAsType(source, R.id.img_login_ali, "field 'imgLoginAli'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FastLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call fails the check above instead
    // of running again.
    this.target = null;

    // Nulling the fields stops the activity from holding the old view tree after unbinding.
    target.btnBack = null;
    target.editFastLoginNum = null;
    target.tvFastLoginForget = null;
    target.editFastLoginPwd = null;
    target.tvFastLoginK = null;
    target.tvFastLoginRegister = null;
    target.btnFastLogin = null;
    target.imgLoginWx = null;
    target.imgLoginQq = null;
    target.imgLoginAli = null;
  }
}
