/*
 * Binds and releases the pay-password screen's views for ButterKnife. The constructor looks up
 * each annotated view in the source view by id and assigns it to the matching package-private
 * field on the activity. unbind clears the same seven fields, so the activity no longer holds
 * them.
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

public class UpdatePayPwdActivity_ViewBinding implements Unbinder {
    private UpdatePayPwdActivity target;

    @UiThread
    public UpdatePayPwdActivity_ViewBinding(UpdatePayPwdActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type, and
        // the description string names the field in that error.
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvUpdatePayPwdTips = Utils.findRequiredViewAsType(source, R.id.tv_updatePayPwd_tips, "field 'tvUpdatePayPwdTips'", TextView.class);
        target.editUpdatePayPwdPwd = Utils.findRequiredViewAsType(source, R.id.edit_updatePayPwd_pwd, "field 'editUpdatePayPwdPwd'", EditText.class);
        target.updatePayPwdTipsAgain = Utils.findRequiredViewAsType(source, R.id.updatePayPwd_tips_again, "field 'updatePayPwdTipsAgain'", TextView.class);
        target.editUpdatePayPwdPwdAgain = Utils.findRequiredViewAsType(source, R.id.edit_updatePayPwd_pwd_again, "field 'editUpdatePayPwdPwdAgain'", EditText.class);
        target.btnUpdatePayPwdConfirm = Utils.findRequiredViewAsType(source, R.id.btn_updatePayPwd_confirm, "field 'btnUpdatePayPwdConfirm'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdatePayPwdActivity target = this.target;
        // A second unbind fails here because target is cleared before the fields, which makes
        // unbinding a one-time step.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.title = null;
        target.tvUpdatePayPwdTips = null;
        target.editUpdatePayPwdPwd = null;
        target.updatePayPwdTipsAgain = null;
        target.editUpdatePayPwdPwdAgain = null;
        target.btnUpdatePayPwdConfirm = null;
    }
}
