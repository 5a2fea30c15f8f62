/*
 * Connects ValidateActivity's six view fields to views found by id under a given root, and clears
 * them in unbind. Each lookup uses Utils.findRequiredViewAsType, which throws, quoting the field
 * description, if a view is missing or of another type. Once unbind has run, the target is null
 * and a second call throws IllegalStateException.
 */
package com.braranor.befb.ui.activitys.userInfo;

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

public class ValidateActivity_ViewBinding implements Unbinder {
  private ValidateActivity target;

  @UiThread
  public ValidateActivity_ViewBinding(ValidateActivity target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.btnValidateSubmit = Utils.findRequiredViewAsType(source, R.id.btn_validate_submit, "field 'btnValidateSubmit'", Button.class);
    target.editValidateName = Utils.findRequiredViewAsType(source, R.id.edit_validate_name, "field 'editValidateName'", EditText.class);
    target.editValidateId = Utils.findRequiredViewAsType(source, R.id.edit_validate_id, "field 'editValidateId'", EditText.class);
    target.editValidateBank = Utils.findRequiredViewAsType(source, R.id.edit_validate_bank, "field 'editValidateBank'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ValidateActivity target = this.target;
    // A second unbind reaches this check with a null target and throws instead of touching the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The same six fields bound in the constructor are released here; the two lists must stay in
    // step.
    target.btnBack = null;
    target.title = null;
    target.btnValidateSubmit = null;
    target.editValidateName = null;
    target.editValidateId = null;
    target.editValidateBank = null;
  }
}
