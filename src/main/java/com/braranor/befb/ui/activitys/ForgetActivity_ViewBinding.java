/*
 * Butter Knife binding for ForgetActivity: the constructor finds its eight annotated views under
 * the given root and assigns them to the activity's fields, and unbind sets those fields back to
 * null.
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

public class ForgetActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private ForgetActivity target;

  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, with the quoted field name in
    // the message.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.editForgetNum = Utils.findRequiredViewAsType(source, R.id.edit_forget_num, "field 'editForgetNum'", EditText.class);
    target.tvForgetForget = Utils.findRequiredViewAsType(source, R.id.tv_forget_forget, "field 'tvForgetForget'", TextView.class);
    target.editForgetCode = Utils.findRequiredViewAsType(source, R.id.edit_forget_code, "field 'editForgetCode'", EditText.class);
    target.editForgetPwd = Utils.findRequiredViewAsType(source, R.id.edit_forget_pwd, "field 'editForgetPwd'", EditText.class);
    target.btnForget = Utils.findRequiredViewAsType(source, R.id.btn_forget, "field 'btnForget'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the activity from holding the old views after unbinding.
    target.btnBack = null;
    target.title = null;
    target.tvBack = null;
    target.editForgetNum = null;
    target.tvForgetForget = null;
    target.editForgetCode = null;
    target.editForgetPwd = null;
    target.btnForget = null;
  }
}
