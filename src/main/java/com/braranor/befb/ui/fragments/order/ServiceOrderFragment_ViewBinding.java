/*
 * Binds ServiceOrderFragment's RecyclerView and SmartRefreshLayout fields to views found by id in
 * the inflated layout, and clears them on unbind.
 */
package com.braranor.befb.ui.fragments.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braranor.befb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ServiceOrderFragment_ViewBinding implements Unbinder {
    private ServiceOrderFragment target;

    @UiThread
    public ServiceOrderFragment_ViewBinding(ServiceOrderFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is of another type; the
        // quoted field name is used in that error message.
        target.lvServiceOrder = Utils.findRequiredViewAsType(source, R.id.lv_serviceOrder, "field 'lvServiceOrder'", RecyclerView.class);
        target.refreshServiceOrder = Utils.findRequiredViewAsType(source, R.id.refresh_service_order, "field 'refreshServiceOrder'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceOrderFragment target = this.target;
        // Unbinding twice fails, since the first unbind set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvServiceOrder = null;
        target.refreshServiceOrder = null;
    }
}
