/*
 * Generated Butter Knife binding for FBServiceActivity. The constructor looks up each @BindView id
 * in the source view and stores the typed view in the matching activity field. unbind later nulls
 * those fields and the binding's own reference, so the activity no longer holds the views.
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

public class FBServiceActivity_ViewBinding implements Unbinder {
    private FBServiceActivity target;

    /**
     * Each findRequiredViewAsType call throws, naming the field in its message, if the id is
     * absent from the layout or the view is not of the requested type. A layout change therefore
     * fails here at bind time rather than later at use.
     */
    @UiThread
    public FBServiceActivity_ViewBinding(FBServiceActivity target, View source) {
        this.target = target;

        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.editFbServiceNum = Utils.findRequiredViewAsType(source, R.id.edit_fbService_num, "field 'editFbServiceNum'", EditText.class);
        target.tvFbServiceChoiceType = Utils.findRequiredViewAsType(source, R.id.tv_fbService_choice_type, "field 'tvFbServiceChoiceType'", TextView.class);
        target.btnFbServiceCode = Utils.findRequiredViewAsType(source, R.id.btn_fbService_code, "field 'btnFbServiceCode'", Button.class);
        target.editFbServiceCode = Utils.findRequiredViewAsType(source, R.id.edit_fbService_code, "field 'editFbServiceCode'", EditText.class);
        target.tvFbServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_fbService_time, "field 'tvFbServiceTime'", TextView.class);
        target.btnFbServiceSubmit = Utils.findRequiredViewAsType(source, R.id.btn_fbService_submit, "field 'btnFbServiceSubmit'", Button.class);
    }

    /**
     * The target is cleared before the fields, so a second unbind call fails with "Bindings
     * already cleared." and binding cannot be undone twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        FBServiceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBack = null;
        target.btnBack = null;
        target.title = null;
        target.editFbServiceNum = null;
        target.tvFbServiceChoiceType = null;
        target.btnFbServiceCode = null;
        target.editFbServiceCode = null;
        target.tvFbServiceTime = null;
        target.btnFbServiceSubmit = null;
    }
}
