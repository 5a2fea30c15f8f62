/*
 * Binds MineOrderFragment's RecyclerView and SmartRefreshLayout fields to views found by id in the
 * inflated layout, and clears them again on unbind.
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

public class MineOrderFragment_ViewBinding implements Unbinder {
    private MineOrderFragment target;

    @UiThread
    public MineOrderFragment_ViewBinding(MineOrderFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name appears in that error message.
        target.lvMineOrder = Utils.findRequiredViewAsType(source, R.id.lv_mineOrder, "field 'lvMineOrder'", RecyclerView.class);
        target.refreshMineOrder = Utils.findRequiredViewAsType(source, R.id.refresh_mine_order, "field 'refreshMineOrder'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineOrderFragment target = this.target;
        // A second unbind fails because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvMineOrder = null;
        target.refreshMineOrder = null;
    }
}
