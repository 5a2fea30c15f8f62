/*
 * Connects PrivateLawyerActivity's fields to the views of its layout and later disconnects them.
 * The constructor looks up each view by resource id under the given source view with
 * Utils.findRequiredViewAsType. That call fails with an error naming the field when the view is
 * absent or of another type. It then writes the result straight into the activity's field.
 * unbind() nulls the same fields and drops the activity reference. The expected order is one
 * construction, then at most one unbind; a second unbind throws.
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

public class PrivateLawyerActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Null is the marker unbind tests to detect an
     * already-cleared binding.
     */
    private PrivateLawyerActivity activity;

    /**
     * Marked for the main thread; it must run before the activity reads any of these fields. The
     * fields are assigned from this separate class, so the language requires them to be at least
     * package-visible.
     */
    @UiThread
    public PrivateLawyerActivity_ViewBinding(PrivateLawyerActivity activity, View source) {
        this.activity = activity;
        // The quoted string is used only to name the field in the failure message. The id and the
        // class decide what is found and how it is cast.
        activity.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
        activity.title=Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);


        // Progress indicator images; a layout lacking any of these ids fails here at bind time,
        // not later at use.
        activity.imgPrivateLawyerRound2=  Utils.findRequiredViewAsType(source, R.id.img_privateLawyer_round2, "field 'imgPrivateLawyerRound2'", ImageView.class);
        activity.imgPrivateLawyerRound3=  Utils.findRequiredViewAsType(source, R.id.img_privateLawyer_round3, "field 'imgPrivateLawyerRound3'", ImageView.class);
        activity.imgPrivateLawyerProgress1=  Utils.findRequiredViewAsType(source, R.id.img_privateLawyer_progress_1, "field 'imgPrivateLawyerProgress1'", ImageView.class);
        activity.imgPrivateLawyerProgress2=  Utils.findRequiredViewAsType(source, R.id.img_privateLawyer_progress_2, "field 'imgPrivateLawyerProgress2'", ImageView.class);
        activity.llPrivateLawyerTypePlace=   Utils.findRequiredViewAsType(source, R.id.ll_privateLawyer_type_place, "field 'llPrivateLawyerTypePlace'", LinearLayout.class);
        activity.tvPrivateLawyerEdit=     Utils.findRequiredViewAsType(source, R.id.tv_privateLawyer_edit, "field 'tvPrivateLawyerEdit'", TextView.class);
        // The edit field and its text label sit next to each other in the layout; both must exist
        // or binding stops.
        activity.editPrivateLawyerEdit=    Utils.findRequiredViewAsType(source, R.id.edit_privateLawyer_edit, "field 'editPrivateLawyerEdit'", EditText.class);



        // This pair is what PrivateLawyerPreDrawListener reads and hides. Removing either here
        // would leave that listener with a null view.
        activity.tvPrivateLawyerSmDesc=  Utils.findRequiredViewAsType(source, R.id.tv_privateLawyer_sm_desc, "field 'tvPrivateLawyerSmDesc'", TextView.class);
        activity.llPrivateLawyerTextMore =    Utils.findRequiredViewAsType(source, R.id.ll_privateLawyer_text_more, "field 'llPrivateLawyerTextMore'", LinearLayout.class);
        activity.imgPrivateLawyerRangeTitle=  Utils.findRequiredViewAsType(source, R.id.img_privateLawyer_range_title, "field 'imgPrivateLawyerRangeTitle'", ImageView.class);


        // The city label is the view PrivateLawyerCityPickerListener writes the chosen province
        // and city into.
        activity.tvprivateLawyerChoiceCity=Utils.findRequiredViewAsType(source, R.id.tv_privateLawyer_choice_city, "field 'tvprivateLawyerChoiceCity'", TextView.class);
        activity.btnprivateLawyerLeft=Utils.findRequiredViewAsType(source, R.id.btn_privateLawyer_left, "field 'btnprivateLawyerLeft'", Button.class);
        activity.btnprivateLawyerRight= Utils.findRequiredViewAsType(source, R.id.btn_privateLawyer_right, "field 'btnprivateLawyerRight'", Button.class);
        // Pay containers and their buttons are bound separately, so each can be shown, hidden or
        // clicked on its own.
        activity.rlprivateLawyerBtnPayPt= Utils.findRequiredViewAsType(source, R.id.rl_privateLawyer_btn_pay_pt, "field 'rlprivateLawyerBtnPayPt'", RelativeLayout.class);
        activity.btnprivateLawyerVipConfirm= Utils.findRequiredViewAsType(source, R.id.btn_privateLawyer_vip_confirm, "field 'btnprivateLawyerVipConfirm'", Button.class);
        activity.rlprivateLawyerBtnPayVip= Utils.findRequiredViewAsType(source, R.id.rl_privateLawyer_btn_pay_vip, "field 'rlprivateLawyerBtnPayVip'", RelativeLayout.class);
        // Last of the 19 bindings; every one here has a matching null in unbind.
        activity.rlPrivateLawyerRange= Utils.findRequiredViewAsType(source, R.id.rl_privateLawyer_range, "field 'rlPrivateLawyerRange'", RelativeLayout.class);



    }

    /**
     * Overrides must call this method, since it alone clears the bound fields.
     */
    @Override
    @CallSuper
    public void unbind() {
        PrivateLawyerActivity activity = this.activity;
        // Guards against a second unbind, which would find the reference already cleared.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The stored reference is cleared first, so the binding stops holding the activity even
        // while the fields are being nulled.
        this.activity = null;
        // Nulls all 19 fields the constructor set, in the same order. A field added to one list
        // must be added to the other, or its view stays referenced after unbind.
        activity.btnBack=null;
        activity.title=null;

        activity.imgPrivateLawyerRound2=null;
        activity.imgPrivateLawyerRound3=null;
        activity.imgPrivateLawyerProgress1=null;
        activity.imgPrivateLawyerProgress2=null;
        activity.llPrivateLawyerTypePlace=null;
        activity.tvPrivateLawyerEdit=null;
        activity.editPrivateLawyerEdit=null;

        activity.tvPrivateLawyerSmDesc=null;
        activity.llPrivateLawyerTextMore=null;
        activity.imgPrivateLawyerRangeTitle=null;

        // Picker label, buttons and pay containers are released last, matching the constructor's
        // second group.
        activity.tvprivateLawyerChoiceCity=null;
        activity.btnprivateLawyerLeft=null;
        activity.btnprivateLawyerRight =null;
        activity.rlprivateLawyerBtnPayPt=null;
        activity.btnprivateLawyerVipConfirm=null;
        activity.rlprivateLawyerBtnPayVip=null;
        activity.rlPrivateLawyerRange=null;

    }
}
