/*
 * Butter Knife binder that fills RongCustomerActivity's back button and title fields from the
 * inflated view and clears them on unbind. Both views are required, so the layout must hold those
 * ids with those widget types.
 */
package com.braranor.befb.ui.activitys.rongYun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braranor.befb.R;

public class RongCustomerActivity_ViewBinding implements Unbinder {
    private RongCustomerActivity target;

    @UiThread
    public RongCustomerActivity_ViewBinding(RongCustomerActivity target, View source) {
        this.target = target;

        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RongCustomerActivity target = this.target;
        // Unbinding twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.title = null;
    }
}
