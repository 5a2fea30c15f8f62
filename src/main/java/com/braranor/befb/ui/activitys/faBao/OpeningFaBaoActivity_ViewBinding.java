/*
 * Binds the five views of an OpeningFaBaoActivity layout (back button, title and three offer rows)
 * to its fields, and nulls them again on unbind. Lookups throw when an id is missing or has
 * another type, so the layout must hold all five.
 */
package com.braranor.befb.ui.activitys.faBao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braranor.befb.R;

public class OpeningFaBaoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the binding is already unbound.
     */
    private OpeningFaBaoActivity target;

    @UiThread
    public OpeningFaBaoActivity_ViewBinding(OpeningFaBaoActivity target, View source) {
        this.target = target;

        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rlOpeningFBItemSr = Utils.findRequiredViewAsType(source, R.id.rl_openingFB_item_sr, "field 'rlOpeningFBItemSr'", RelativeLayout.class);
        target.rlOpeningFBItemQy = Utils.findRequiredViewAsType(source, R.id.rl_openingFB_item_qy, "field 'rlOpeningFBItemQy'", RelativeLayout.class);
        target.rlOpeningFBItemZh = Utils.findRequiredViewAsType(source, R.id.rl_openingFB_item_zh, "field 'rlOpeningFBItemZh'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OpeningFaBaoActivity target = this.target;
        // A second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the same five fields the constructor set.
        target.btnBack = null;
        target.title = null;
        target.rlOpeningFBItemSr = null;
        target.rlOpeningFBItemQy = null;
        target.rlOpeningFBItemZh = null;
    }
}
