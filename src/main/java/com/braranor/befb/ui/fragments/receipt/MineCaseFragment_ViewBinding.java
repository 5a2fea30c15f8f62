/*
 * Connects MineCaseFragment to its layout: the constructor finds the ListView and the
 * SmartRefreshLayout by id and stores them in the fragment, and unbind clears those fields so the
 * fragment no longer refers to the views.
 */
package com.braranor.befb.ui.fragments.receipt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braranor.befb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineCaseFragment_ViewBinding implements Unbinder {
    private MineCaseFragment target;

    @UiThread
    public MineCaseFragment_ViewBinding(MineCaseFragment target, View source) {
        this.target = target;

        // Throws with the field name in the message if the id is missing from source or the view
        // is not of the expected class.
        target.lvMineCase = Utils.findRequiredViewAsType(source, R.id.lv_mineCase, "field 'lvMineCase'", ListView.class);
        target.refreshMineCase = Utils.findRequiredViewAsType(source, R.id.refresh_mine_case, "field 'refreshMineCase'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineCaseFragment target = this.target;
        // Calling unbind twice throws, since target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvMineCase = null;
        target.refreshMineCase = null;
    }
}
