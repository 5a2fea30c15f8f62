/*
 * Binds the back button, the buy button and three card text views of a ZHServiceActivity layout to
 * its fields, and nulls them in unbind. A missing id or a mismatched widget type makes the
 * constructor throw. unbind throws if it is called after the target has been cleared.
 */
package com.braranor.befb.ui.activitys.faBao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braranor.befb.R;

public class ZHServiceActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null once the binding is cleared.
     */
    private ZHServiceActivity target;

    @UiThread
    public ZHServiceActivity_ViewBinding(ZHServiceActivity target, View source) {
        this.target = target;

        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
        // Bound as a Button here, while btn_back above is a RelativeLayout.
        target.btnZhServiceBuy = Utils.findRequiredViewAsType(source, R.id.btn_zhService_buy, "field 'btnZhServiceBuy'", Button.class);
        target.tvZhServiceCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_zhService_card_title, "field 'tvZhServiceCardTitle'", TextView.class);
        target.tvZhServiceCardDesc = Utils.findRequiredViewAsType(source, R.id.tv_zhService_card_desc, "field 'tvZhServiceCardDesc'", TextView.class);
        target.tvZhServiceCardYanJa = Utils.findRequiredViewAsType(source, R.id.tv_zhService_card_yanJa, "field 'tvZhServiceCardYanJa'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZHServiceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Mirrors the constructor's five assignments; a new binding needs a line in both places.
        target.btnBack = null;
        target.btnZhServiceBuy = null;
        target.tvZhServiceCardTitle = null;
        target.tvZhServiceCardDesc = null;
        target.tvZhServiceCardYanJa = null;
    }
}
