/*
 * Binds the twelve views of a LawPrivateServiceActivity layout to its fields and clears them again
 * on unbind. The constructor finds each id under source, casts it to the declared widget type and
 * stores it on the activity. unbind drops the target and then nulls the same twelve fields.
 * Binding must happen before initData or onClick touch btnLawPrivateBuy or the text views, and
 * unbind is valid only once.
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

public class LawPrivateServiceActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the binding as cleared.
     */
    private LawPrivateServiceActivity target;

    /**
     * Runs on the main thread. A missing id or a wrong type throws with the field named in the
     * message, so all twelve ids must exist in the layout.
     */
    @UiThread
    public LawPrivateServiceActivity_ViewBinding(LawPrivateServiceActivity target, View source) {
        this.target = target;

        // Bound as a Button, while btn_back below is a RelativeLayout; each lookup checks its own
        // class.
        target.btnLawPrivateBuy = Utils.findRequiredViewAsType(source, R.id.btn_lawPrivate_buy, "field 'btnLawPrivateBuy'", Button.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
        target.tvLawPrivateCardDesc = Utils.findRequiredViewAsType(source, R.id.tv_lawPrivate_card_desc, "field 'tvLawPrivateCardDesc'", TextView.class);
        target.tvLawPrivateCardDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_lawPrivate_card_desc2, "field 'tvLawPrivateCardDesc2'", TextView.class);
        target.tvLawPrivateCardYanJa = Utils.findRequiredViewAsType(source, R.id.tv_lawPrivate_card_yanJa, "field 'tvLawPrivateCardYanJa'", TextView.class);
        // The seven fw containers, numbered 1 to 7, are each bound to their own RelativeLayout
        // field.
        target.rlLawPrivateFw1 = Utils.findRequiredViewAsType(source, R.id.rl_lawPrivate_fw_1, "field 'rlLawPrivateFw1'", RelativeLayout.class);
        target.rlLawPrivateFw2 = Utils.findRequiredViewAsType(source, R.id.rl_lawPrivate_fw_2, "field 'rlLawPrivateFw2'", RelativeLayout.class);
        target.rlLawPrivateFw3 = Utils.findRequiredViewAsType(source, R.id.rl_lawPrivate_fw_3, "field 'rlLawPrivateFw3'", RelativeLayout.class);
        target.rlLawPrivateFw4 = Utils.findRequiredViewAsType(source, R.id.rl_lawPrivate_fw_4, "field 'rlLawPrivateFw4'", RelativeLayout.class);
        target.rlLawPrivateFw5 = Utils.findRequiredViewAsType(source, R.id.rl_lawPrivate_fw_5, "field 'rlLawPrivateFw5'", RelativeLayout.class);
        target.rlLawPrivateFw6 = Utils.findRequiredViewAsType(source, R.id.rl_lawPrivate_fw_6, "field 'rlLawPrivateFw6'", RelativeLayout.class);
        target.rlLawPrivateFw7 = Utils.findRequiredViewAsType(source, R.id.rl_lawPrivate_fw_7, "field 'rlLawPrivateFw7'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LawPrivateServiceActivity target = this.target;
        // Calling unbind a second time throws here, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same fields the constructor set; keep both lists matching when a view is
        // added.
        target.btnLawPrivateBuy = null;
        target.btnBack = null;
        target.tvLawPrivateCardDesc = null;
        target.tvLawPrivateCardDesc2 = null;
        target.tvLawPrivateCardYanJa = null;
        target.rlLawPrivateFw1 = null;
        target.rlLawPrivateFw2 = null;
        target.rlLawPrivateFw3 = null;
        target.rlLawPrivateFw4 = null;
        target.rlLawPrivateFw5 = null;
        target.rlLawPrivateFw6 = null;
        target.rlLawPrivateFw7 = null;
    }
}
