/*
 * Connects the code-entry screen's five views, including the VerifyCodeView, to the activity's
 * fields for ButterKnife, and clears them again on unbind.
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
import com.braranor.befb.widget.VerifyCodeView;

public class UpdatePhoneCodeActivity_ViewBinding implements Unbinder {
    private UpdatePhoneCodeActivity target;

    @UiThread
    public UpdatePhoneCodeActivity_ViewBinding(UpdatePhoneCodeActivity target, View source) {
        this.target = target;

        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvUpdatePhonePhone = Utils.findRequiredViewAsType(source, R.id.tv_updatePhone_phone, "field 'tvUpdatePhonePhone'", TextView.class);
        // The lookup also checks that the view is a VerifyCodeView, and throws naming the field
        // when the id is absent or the type differs.
        target.vcvUpdatePhoneValue = Utils.findRequiredViewAsType(source, R.id.vcv_updatePhone_value, "field 'vcvUpdatePhoneValue'", VerifyCodeView.class);
        target.tvUpdatePhoneCode = Utils.findRequiredViewAsType(source, R.id.tv_updatePhone_code, "field 'tvUpdatePhoneCode'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdatePhoneCodeActivity target = this.target;
        // Because target is nulled before the fields, a second unbind throws instead of repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is reset here, so the activity keeps no view
        // references after unbinding.
        target.btnBack = null;
        target.title = null;
        target.tvUpdatePhonePhone = null;
        target.vcvUpdatePhoneValue = null;
        target.tvUpdatePhoneCode = null;
    }
}
