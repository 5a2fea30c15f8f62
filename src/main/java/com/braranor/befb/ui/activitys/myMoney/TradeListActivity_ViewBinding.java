/*
 * Assigns TradeListActivity's seven @BindView fields, from the back button and tabs to the list
 * and the SmartRefreshLayout, by finding each id in source, and clears them again in unbind. Each
 * lookup is required, so binding fails with the field's name if the layout lacks that view or it
 * has another class.
 */
package com.braranor.befb.ui.activitys.myMoney;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braranor.befb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TradeListActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind, so a repeated unbind sees null and
     * throws.
     */
    private TradeListActivity target;

    @UiThread
    public TradeListActivity_ViewBinding(TradeListActivity target, View source) {
        this.target = target;

        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvTradeDescAll = Utils.findRequiredViewAsType(source, R.id.tv_tradeDesc_all, "field 'tvTradeDescAll'", TextView.class);
        target.tvTradeDescOut = Utils.findRequiredViewAsType(source, R.id.tv_tradeDesc_out, "field 'tvTradeDescOut'", TextView.class);
        target.tvTradeDescEnter = Utils.findRequiredViewAsType(source, R.id.tv_tradeDesc_enter, "field 'tvTradeDescEnter'", TextView.class);
        target.lvTradeDesc = Utils.findRequiredViewAsType(source, R.id.lv_tradeDesc, "field 'lvTradeDesc'", ListView.class);
        target.refreshTradeList = Utils.findRequiredViewAsType(source, R.id.refresh_tradeList, "field 'refreshTradeList'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TradeListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field the constructor set, so the activity holds no view references after
        // unbind.
        target.btnBack = null;
        target.title = null;
        target.tvTradeDescAll = null;
        target.tvTradeDescOut = null;
        target.tvTradeDescEnter = null;
        target.lvTradeDesc = null;
        target.refreshTradeList = null;
    }
}
