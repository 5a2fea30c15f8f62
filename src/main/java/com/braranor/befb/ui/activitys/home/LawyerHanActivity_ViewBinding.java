/*
 * Connects LawyerHanActivity's view fields to its inflated layout. The constructor looks up each
 * id in the source view, casts the view to the field's declared type and stores it in the target's
 * field. unbind reverses this by clearing the stored target and every field it filled. The
 * constructor must run before the activity uses its views, and unbind may run only once, because a
 * second call throws.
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

/**
 * 律师函
 */
public class LawyerHanActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Its null value is what marks the binding as already
     * cleared.
     */
    private LawyerHanActivity target;

    /**
     * Sets all 23 view fields of the target. Utils.findRequiredViewAsType throws if an id is
     * missing from the source or the view is not of the requested class, so a layout change that
     * removes or retypes a view fails here rather than later. The quoted string is the field
     * description used in that error.
     */
    @UiThread
    public LawyerHanActivity_ViewBinding(LawyerHanActivity target, View source) {
        this.target = target;

        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.imgLawyerHanRound2 = Utils.findRequiredViewAsType(source, R.id.img_lawyerHan_round2, "field 'imgLawyerHanRound2'", ImageView.class);
        target.imgLawyerHanRound3 = Utils.findRequiredViewAsType(source, R.id.img_lawyerHan_round3, "field 'imgLawyerHanRound3'", ImageView.class);
        target.imgLawyerHanProgress1 = Utils.findRequiredViewAsType(source, R.id.img_lawyerHan_progress_1, "field 'imgLawyerHanProgress1'", ImageView.class);
        target.imgLawyerHanProgress2 = Utils.findRequiredViewAsType(source, R.id.img_lawyerHan_progress_2, "field 'imgLawyerHanProgress2'", ImageView.class);
        target.rlLawyerHanProgress = Utils.findRequiredViewAsType(source, R.id.rl_lawyerHan_progress, "field 'rlLawyerHanProgress'", RelativeLayout.class);
        target.llLawyerHanTypeChoice = Utils.findRequiredViewAsType(source, R.id.ll_lawyerHan_type_choice, "field 'llLawyerHanTypeChoice'", LinearLayout.class);
        target.llLawyerHanTypePlace = Utils.findRequiredViewAsType(source, R.id.ll_lawyerHan_type_place, "field 'llLawyerHanTypePlace'", LinearLayout.class);
        target.tvLawyerHanEdit = Utils.findRequiredViewAsType(source, R.id.tv_lawyerHan_edit, "field 'tvLawyerHanEdit'", TextView.class);
        target.editLawyerHanEdit = Utils.findRequiredViewAsType(source, R.id.edit_lawyerHan_edit, "field 'editLawyerHanEdit'", EditText.class);
        target.imgLawyerHanFw = Utils.findRequiredViewAsType(source, R.id.img_lawyerHan_fw, "field 'imgLawyerHanFw'", ImageView.class);
        target.tvLawyerHanSmDesc = Utils.findRequiredViewAsType(source, R.id.tv_lawyerHan_sm_desc, "field 'tvLawyerHanSmDesc'", TextView.class);
        target.llLawyerHanTextMore = Utils.findRequiredViewAsType(source, R.id.ll_lawyerHan_text_more, "field 'llLawyerHanTextMore'", LinearLayout.class);
        target.imgLawyerHanRangeTitle = Utils.findRequiredViewAsType(source, R.id.img_lawyerHan_range_title, "field 'imgLawyerHanRangeTitle'", ImageView.class);
        target.tvlayerHanChoiceType = Utils.findRequiredViewAsType(source, R.id.tv_lawyerHan_choice_type, "field 'tvlayerHanChoiceType'", TextView.class);
        target.tvlawyerHanChoiceCity = Utils.findRequiredViewAsType(source, R.id.tv_lawyerHan_choice_city, "", TextView.class);
        target.btnlawyerHanLeft = Utils.findRequiredViewAsType(source, R.id.btn_lawyerHan_left, "", Button.class);
        target.btnlawyerHanRight = Utils.findRequiredViewAsType(source, R.id.btn_lawyerHan_right, "", Button.class);
        target.rllawyerHanBtnPayPt = Utils.findRequiredViewAsType(source, R.id.rl_lawyerHan_btn_pay_pt, "field 'rllawyerHanBtnPayPt'", RelativeLayout.class);
        target.btnlawyerHanVipConfirm = Utils.findRequiredViewAsType(source, R.id.btn_lawyerHan_vip_confirm, "", Button.class);
        target.rllawyerHanBtnPayVip = Utils.findRequiredViewAsType(source, R.id.rl_lawyerHan_btn_pay_vip, "field 'rllawyerHanBtnPayVip'", RelativeLayout.class);
        target.rlLawyerHanRange = Utils.findRequiredViewAsType(source, R.id.rl_lawyerHan_range, "field 'rlLawyerHanRange'", RelativeLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        LawyerHanActivity target = this.target;
        // Stops a second unbind from running on a binding that was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this binding no longer references the activity, and so any
        // later call hits the guard above.
        this.target = null;

        // Setting every view field to null releases the views. From here on, activity code that
        // touches them, such as a late setExists or getLocation, would hit a NullPointerException.
        target.btnBack = null;
        target.title = null;
        target.imgLawyerHanRound2 = null;
        target.imgLawyerHanRound3 = null;
        target.imgLawyerHanProgress1 = null;
        target.imgLawyerHanProgress2 = null;
        target.rlLawyerHanProgress = null;
        target.llLawyerHanTypeChoice = null;
        target.llLawyerHanTypePlace = null;
        target.tvLawyerHanEdit = null;
        target.editLawyerHanEdit = null;
        target.imgLawyerHanFw = null;
        target.tvLawyerHanSmDesc = null;
        target.llLawyerHanTextMore = null;
        target.imgLawyerHanRangeTitle = null;
        target.tvlayerHanChoiceType = null;
        target.tvlawyerHanChoiceCity = null;
        target.btnlawyerHanLeft = null;
        target.btnlawyerHanRight = null;
        target.rllawyerHanBtnPayPt = null;
        target.btnlawyerHanVipConfirm = null;
        target.rllawyerHanBtnPayVip = null;
        target.rlLawyerHanRange = null;

    }
}
