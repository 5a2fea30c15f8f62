/*
 * Wires the views of a LawAdviserActivity layout into the activity's fields, and later clears
 * them. The constructor looks up each id under the given root view, casts it to the field's widget
 * type and stores it on the target. unbind drops the target and sets every one of those fields
 * back to null. The constructor must run before the activity reads any of these fields, and unbind
 * may run only once per binding.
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

/**
 * Implements the library's Unbinder so the owner can release all these view references through one
 * call.
 */
public class LawAdviserActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity between construction and unbind; a null value marks the binding as
     * already cleared.
     */
    private LawAdviserActivity target;

    /**
     * Must run on the main thread. If any id is missing from source, or a view has another type,
     * findRequiredViewAsType throws with the quoted field name in its message, so the layout has
     * to contain all twenty-six ids.
     */
    @UiThread
    public LawAdviserActivity_ViewBinding(LawAdviserActivity target, View source) {
        this.target = target;

        // The back button is bound as a RelativeLayout, so the layout must declare btn_back as
        // that type or a subclass of it, not as a Button.
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
        target.btnLawAdviserBuy = Utils.findRequiredViewAsType(source, R.id.btn_lawAdviser_buy, "field 'btnLawAdviserBuy'", Button.class);
        target.tvLawAdviserCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_lawAdviser_card_title, "field 'tvLawAdviserCardTitle'", TextView.class);
        target.tvLawAdviserCardDesc = Utils.findRequiredViewAsType(source, R.id.tv_lawAdviser_card_desc, "field 'tvLawAdviserCardDesc'", TextView.class);
        target.tvLawAdviserCardYanJa = Utils.findRequiredViewAsType(source, R.id.tv_lawAdviser_card_yanJa, "field 'tvLawAdviserCardYanJa'", TextView.class);
        target.rlLawAdviserTitle = Utils.findRequiredViewAsType(source, R.id.rl_lawAdviser_title, "field 'rlLawAdviserTitle'", RelativeLayout.class);
        target.tvLawAdviserBzTitle = Utils.findRequiredViewAsType(source, R.id.tv_lawAdviser_bz_title, "field 'tvLawAdviserBzTitle'", TextView.class);
        target.tvLawAdviserBzMoney = Utils.findRequiredViewAsType(source, R.id.tv_lawAdviser_bz_money, "field 'tvLawAdviserBzMoney'", TextView.class);
        target.tvLawAdviserBzYear = Utils.findRequiredViewAsType(source, R.id.tv_lawAdviser_bz_year, "field 'tvLawAdviserBzYear'", TextView.class);
        target.tvLawAdviserBzYj = Utils.findRequiredViewAsType(source, R.id.tv_lawAdviser_bz_yj, "field 'tvLawAdviserBzYj'", TextView.class);
        // The Bz and Sj groups each bind four TextViews and then their RelativeLayout container;
        // the Zk group binds only a container.
        target.rlLawAdviserBz = Utils.findRequiredViewAsType(source, R.id.rl_lawAdviser_bz, "field 'rlLawAdviserBz'", RelativeLayout.class);
        target.tvLawAdviserSjTitle = Utils.findRequiredViewAsType(source, R.id.tv_lawAdviser_sj_title, "field 'tvLawAdviserSjTitle'", TextView.class);
        target.tvLawAdviserSjMoney = Utils.findRequiredViewAsType(source, R.id.tv_lawAdviser_sj_money, "field 'tvLawAdviserSjMoney'", TextView.class);
        target.tvLawAdviserSjYear = Utils.findRequiredViewAsType(source, R.id.tv_lawAdviser_sj_year, "field 'tvLawAdviserSjYear'", TextView.class);
        target.tvLawAdviserSjYj = Utils.findRequiredViewAsType(source, R.id.tv_lawAdviser_sj_yj, "field 'tvLawAdviserSjYj'", TextView.class);
        target.rlLawAdviserSj = Utils.findRequiredViewAsType(source, R.id.rl_lawAdviser_sj, "field 'rlLawAdviserSj'", RelativeLayout.class);
        target.rlLawAdviserZk = Utils.findRequiredViewAsType(source, R.id.rl_lawAdviser_zk, "field 'rlLawAdviserZk'", RelativeLayout.class);
        // The nine Sm description views are separate fields, so adding or removing one means
        // editing both this constructor and unbind.
        target.tvLawAdviserSmDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_lawAdviser_sm_desc_1, "field 'tvLawAdviserSmDesc1'", TextView.class);
        target.tvLawAdviserSmDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_lawAdviser_sm_desc_2, "field 'tvLawAdviserSmDesc2'", TextView.class);
        target.tvLawAdviserSmDesc3 = Utils.findRequiredViewAsType(source, R.id.tv_lawAdviser_sm_desc_3, "field 'tvLawAdviserSmDesc3'", TextView.class);
        target.tvLawAdviserSmDesc4 = Utils.findRequiredViewAsType(source, R.id.tv_lawAdviser_sm_desc_4, "field 'tvLawAdviserSmDesc4'", TextView.class);
        target.tvLawAdviserSmDesc5 = Utils.findRequiredViewAsType(source, R.id.tv_lawAdviser_sm_desc_5, "field 'tvLawAdviserSmDesc5'", TextView.class);
        target.tvLawAdviserSmDesc6 = Utils.findRequiredViewAsType(source, R.id.tv_lawAdviser_sm_desc_6, "field 'tvLawAdviserSmDesc6'", TextView.class);
        target.tvLawAdviserSmDesc7 = Utils.findRequiredViewAsType(source, R.id.tv_lawAdviser_sm_desc_7, "field 'tvLawAdviserSmDesc7'", TextView.class);
        target.tvLawAdviserSmDesc8 = Utils.findRequiredViewAsType(source, R.id.tv_lawAdviser_sm_desc_8, "field 'tvLawAdviserSmDesc8'", TextView.class);
        target.tvLawAdviserSmDesc9 = Utils.findRequiredViewAsType(source, R.id.tv_lawAdviser_sm_desc_9, "field 'tvLawAdviserSmDesc9'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the field to a local before nulling it, so the fields below can still be cleared
        // through the local reference.
        LawAdviserActivity target = this.target;
        // A second call finds target already null and throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set in the constructor is nulled here, so the activity holds no view
        // references after unbinding; a field added above needs a matching line here.
        target.btnBack = null;
        target.btnLawAdviserBuy = null;
        target.tvLawAdviserCardTitle = null;
        target.tvLawAdviserCardDesc = null;
        target.tvLawAdviserCardYanJa = null;
        target.rlLawAdviserTitle = null;
        target.tvLawAdviserBzTitle = null;
        target.tvLawAdviserBzMoney = null;
        target.tvLawAdviserBzYear = null;
        target.tvLawAdviserBzYj = null;
        target.rlLawAdviserBz = null;
        target.tvLawAdviserSjTitle = null;
        target.tvLawAdviserSjMoney = null;
        target.tvLawAdviserSjYear = null;
        target.tvLawAdviserSjYj = null;
        target.rlLawAdviserSj = null;
        target.rlLawAdviserZk = null;
        target.tvLawAdviserSmDesc1 = null;
        target.tvLawAdviserSmDesc2 = null;
        target.tvLawAdviserSmDesc3 = null;
        target.tvLawAdviserSmDesc4 = null;
        target.tvLawAdviserSmDesc5 = null;
        target.tvLawAdviserSmDesc6 = null;
        target.tvLawAdviserSmDesc7 = null;
        target.tvLawAdviserSmDesc8 = null;
        target.tvLawAdviserSmDesc9 = null;
    }
}
