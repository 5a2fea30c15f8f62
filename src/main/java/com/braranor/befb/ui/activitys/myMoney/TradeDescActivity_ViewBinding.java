/*
 * Connects TradeDescActivity's @BindView fields to the views of its layout. The constructor fills
 * each field from source with Utils.findRequiredViewAsType, and unbind releases them again. The
 * nine fields bound here match the nine @BindView fields the activity declares, one id each.
 */
package com.braranor.befb.ui.activitys.myMoney;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braranor.befb.R;

public class TradeDescActivity_ViewBinding implements Unbinder {
    /**
     * Held only between binding and unbind so the activity's views can be released. Null means the
     * activity is already unbound.
     */
    private TradeDescActivity target;

    @UiThread
    public TradeDescActivity_ViewBinding(TradeDescActivity target, View source) {
        this.target = target;

        // A missing id, or a view of another class, makes this throw during binding with the field
        // name in the message.
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvTradeDescNumValue = Utils.findRequiredViewAsType(source, R.id.tv_tradeDesc_num_value, "field 'tvTradeDescNumValue'", TextView.class);
        target.tvTradeDescTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_tradeDesc_type_value, "field 'tvTradeDescTypeValue'", TextView.class);
        target.tvTradeDescFsValue = Utils.findRequiredViewAsType(source, R.id.tv_tradeDesc_fs_value, "field 'tvTradeDescFsValue'", TextView.class);
        target.tvTradeDescMoneyTips = Utils.findRequiredViewAsType(source, R.id.tv_tradeDesc_money_tips, "field 'tvTradeDescMoneyTips'", TextView.class);
        target.tvTradeDescMoneyValue = Utils.findRequiredViewAsType(source, R.id.tv_tradeDesc_money_value, "field 'tvTradeDescMoneyValue'", TextView.class);
        target.tvTradeDescServiceValue = Utils.findRequiredViewAsType(source, R.id.tv_tradeDesc_service_value, "field 'tvTradeDescServiceValue'", TextView.class);
        target.tvTradeDescTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_tradeDesc_time_value, "field 'tvTradeDescTimeValue'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TradeDescActivity target = this.target;
        // Guards against a second call: target is null after the first unbind, so this throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views. No code should read
        // these fields after unbind.
        target.btnBack = null;
        target.title = null;
        target.tvTradeDescNumValue = null;
        target.tvTradeDescTypeValue = null;
        target.tvTradeDescFsValue = null;
        target.tvTradeDescMoneyTips = null;
        target.tvTradeDescMoneyValue = null;
        target.tvTradeDescServiceValue = null;
        target.tvTradeDescTimeValue = null;
    }
}
