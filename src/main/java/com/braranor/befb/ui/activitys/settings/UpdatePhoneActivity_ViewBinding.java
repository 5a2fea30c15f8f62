/*
 * Wires the first phone-change screen's five views for ButterKnife. The constructor assigns each
 * view it finds to the activity's field, and unbind sets those fields back to null.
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

public class UpdatePhoneActivity_ViewBinding implements Unbinder {
    private UpdatePhoneActivity target;

    @UiThread
    public UpdatePhoneActivity_ViewBinding(UpdatePhoneActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the layout lacks the id or holds
        // another view type.
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvUpdatePhonePhone =
                Utils.findRequiredViewAsType(source, R.id.tv_updatePhone_phone, "field 'tvUpdatePhonePhone'", TextView.class);
        target.editUpdatePhone =
                Utils.findRequiredViewAsType(source, R.id.edit_updatePhone, "field 'editUpdatePhone'", EditText.class);
        target.btnUpdatePhone =
                Utils.findRequiredViewAsType(source, R.id.btn_updatePhone, "field 'btnUpdatePhone'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdatePhoneActivity target = this.target;
        // Clearing target before the fields makes any repeat call throw rather than unbind twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.title = null;
        target.tvUpdatePhonePhone = null;
        target.editUpdatePhone = null;
        target.btnUpdatePhone = null;
    }
}
