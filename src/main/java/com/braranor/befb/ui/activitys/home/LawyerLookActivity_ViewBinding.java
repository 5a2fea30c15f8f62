/*
 * Binds the activity's view fields to views found by id in a given root view and clears them again
 * on unbind, in the ButterKnife style. The constructor looks up each field's view and casts it to
 * the field's declared type, failing if a required view is absent. unbind sets every field the
 * constructor filled back to null and can run only once per binding.
 */
package com.braranor.befb.ui.activitys.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braranor.befb.R;

public class LawyerLookActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect a second call.
     */
    private LawyerLookActivity target;

    /**
     * Must run on the UI thread, after the layout containing every listed id has been inflated
     * into source.
     */
    @UiThread
    public LawyerLookActivity_ViewBinding(LawyerLookActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and
        // the quoted field description goes into that error message.
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.imgLawyerLookRound2 = Utils.findRequiredViewAsType(source, R.id.img_lawyerLook_round2, "field 'imgLawyerLookRound2'", ImageView.class);
        target.imgLawyerLookRound3 = Utils.findRequiredViewAsType(source, R.id.img_lawyerLook_round3, "field 'imgLawyerLookRound3'", ImageView.class);
        target.imgLawyerLookProgress1 = Utils.findRequiredViewAsType(source, R.id.img_lawyerLook_progress_1, "field 'imgLawyerLookProgress1'", ImageView.class);
        target.imgLawyerLookProgress2 = Utils.findRequiredViewAsType(source, R.id.img_lawyerLook_progress_2, "field 'imgLawyerLookProgress2'", ImageView.class);
        target.llLawyerLookTypePlace = Utils.findRequiredViewAsType(source, R.id.ll_lawyerLook_type_place, "field 'llLawyerLookTypePlace'", LinearLayout.class);
        target.tvLawyerLookEdit = Utils.findRequiredViewAsType(source, R.id.tv_lawyerLook_edit, "field 'tvLawyerLookEdit'", TextView.class);
        target.editLawyerLookEdit = Utils.findRequiredViewAsType(source, R.id.edit_lawyerLook_edit, "field 'editLawyerLookEdit'", EditText.class);
        target.rlLawyerLookEdit = Utils.findRequiredViewAsType(source, R.id.rl_lawyerLook_edit, "field 'rlLawyerLookEdit'", RelativeLayout.class);
        target.tvLawyerLookSmDesc = Utils.findRequiredViewAsType(source, R.id.tv_lawyerLook_sm_desc, "field 'tvLawyerLookSmDesc'", TextView.class);
        target.llLawyerLookTextMore = Utils.findRequiredViewAsType(source, R.id.ll_lawyerLook_text_more, "field 'llLawyerLookTextMore'", LinearLayout.class);
        target.imgLawyerLookRangeTitle = Utils.findRequiredViewAsType(source, R.id.img_lawyerLook_range_title, "field 'imgLawyerLookRangeTitle'", ImageView.class);
        target.tvlawyerLookChoiceCity = Utils.findRequiredViewAsType(source, R.id.tv_lawyerLook_choice_city, "field 'tvlawyerLookChoiceCity'", TextView.class);
        target.btnlawyerLookLeft = Utils.findRequiredViewAsType(source, R.id.btn_lawyerLook_left, "", Button.class);
        target.btnlawyerLookRight = Utils.findRequiredViewAsType(source, R.id.btn_lawyerLook_right, "field 'btnlawyerLookRight'", Button.class);
        target.rllawyerLookBtnPayPt = Utils.findRequiredViewAsType(source, R.id.rl_lawyerLook_btn_pay_pt, "field 'rllawyerLookBtnPayPt'", RelativeLayout.class);
        target.btnlawyerLookVipConfirm = Utils.findRequiredViewAsType(source, R.id.btn_lawyerLook_vip_confirm, "field 'btnlawyerLookVipConfirm'", Button.class);
        target.rllawyerLookBtnPayVip = Utils.findRequiredViewAsType(source, R.id.rl_lawyerLook_btn_pay_vip, "field 'rllawyerLookBtnPayVip'", RelativeLayout.class);
        target.rlLawyerLookRange = Utils.findRequiredViewAsType(source, R.id.rl_lawyerLook_range, "field 'rlLawyerLookRange'", RelativeLayout.class);
    }

    /**
     * Subclasses that override this must call it, so every field is still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        LawyerLookActivity target = this.target;
        // A second call fails fast instead of silently clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the binding no longer refers to the activity.
        this.target = null;

        // Nulling the fields lets the views be released even though the activity outlives the
        // binding; any later use of these fields in the activity would see null.
        target.btnBack = null;
        target.title = null;
        target.imgLawyerLookRound2 = null;
        target.imgLawyerLookRound3 = null;
        target.imgLawyerLookProgress1 = null;
        target.imgLawyerLookProgress2 = null;
        target.llLawyerLookTypePlace = null;
        target.tvLawyerLookEdit = null;
        target.editLawyerLookEdit = null;
        target.rlLawyerLookEdit = null;
        target.tvLawyerLookSmDesc = null;
        target.llLawyerLookTextMore = null;
        target.imgLawyerLookRangeTitle = null;
        target.tvlawyerLookChoiceCity = null;
        target.btnlawyerLookLeft = null;
        target.btnlawyerLookRight = null;
        target.rllawyerLookBtnPayPt = null;
        target.btnlawyerLookVipConfirm = null;
        target.rllawyerLookBtnPayVip = null;
        target.rlLawyerLookRange = null;
    }
}
