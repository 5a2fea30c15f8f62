/*
 * Binds OutCostActivity's view fields for ButterKnife. The constructor finds each view in source
 * by its layout id and stores it in the matching activity field. unbind later sets those fields
 * and its own target back to null. Utils.findRequiredViewAsType throws when a view is missing or
 * has another type, and the quoted field name appears in that error.
 */
package com.braranor.befb.ui.activitys.myMoney;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braranor.befb.R;

public class OutCostActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and it doubles as the flag that stops unbind from
     * running twice.
     */
    private OutCostActivity target;

    @UiThread
    public OutCostActivity_ViewBinding(OutCostActivity target, View source) {
        this.target = target;

        // Every lookup here is required, so a layout that lacks any of these ids fails at binding
        // time instead of leaving a null field.
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rlOutCostNoAli = Utils.findRequiredViewAsType(source, R.id.rl_outCost_no_ali, "field 'rlOutCostNoAli'", RelativeLayout.class);
        target.editOutCostMoney = Utils.findRequiredViewAsType(source, R.id.edit_outCost_money, "field 'editOutCostMoney'", EditText.class);
        target.tvOutCostYeValue = Utils.findRequiredViewAsType(source, R.id.tv_outCost_ye_value, "field 'tvOutCostYeValue'", TextView.class);
        target.rlOutCostMoney = Utils.findRequiredViewAsType(source, R.id.rl_outCost_money, "field 'rlOutCostMoney'", RelativeLayout.class);
        target.btnOutCost = Utils.findRequiredViewAsType(source, R.id.btn_outCost, "field 'btnOutCost'", Button.class);
        target.imgOutCost = Utils.findRequiredViewAsType(source, R.id.img_outCost, "field 'imgOutCost'", ImageView.class);
        target.tvOutCostCardNo = Utils.findRequiredViewAsType(source, R.id.tv_outCost_card_no, "field 'tvOutCostCardNo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OutCostActivity target = this.target;
        // A second unbind throws rather than clearing an activity that is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.title = null;
        target.rlOutCostNoAli = null;
        target.editOutCostMoney = null;
        target.tvOutCostYeValue = null;
        target.rlOutCostMoney = null;
        target.btnOutCost = null;
        target.imgOutCost = null;
        target.tvOutCostCardNo = null;
    }
}
