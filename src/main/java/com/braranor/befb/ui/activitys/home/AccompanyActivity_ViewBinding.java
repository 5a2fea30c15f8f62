/*
 * Connects the views inside a root view to the accompany activity's bound fields, and later
 * releases them. The constructor looks up each id under source and stores the view, cast to its
 * type, in the matching field of the target. unbind clears the stored target and then sets every
 * field to null, so each binding supports exactly one successful unbind.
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

public class AccompanyActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbind and is null afterwards; unbind uses that null to
   * detect a second call.
   */
  private AccompanyActivity target;

  @UiThread
  public AccompanyActivity_ViewBinding(AccompanyActivity target, View source) {
    this.target = target;

    // Each quoted field description is used only in that exception's message.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imgAccompanyRound2 = Utils.findRequiredViewAsType(source, R.id.img_accompany_round2, "field 'imgAccompanyRound2'", ImageView.class);
    target.imgAccompanyRound3 = Utils.findRequiredViewAsType(source, R.id.img_accompany_round3, "field 'imgAccompanyRound3'", ImageView.class);
    target.imgAccompanyProgress1 = Utils.findRequiredViewAsType(source, R.id.img_accompany_progress_1, "field 'imgAccompanyProgress1'", ImageView.class);
    target.imgAccompanyProgress2 = Utils.findRequiredViewAsType(source, R.id.img_accompany_progress_2, "field 'imgAccompanyProgress2'", ImageView.class);
    target.llAccompanyTypePlace = Utils.findRequiredViewAsType(source, R.id.ll_accompany_type_place, "field 'llAccompanyTypePlace'", LinearLayout.class);
    target.tvAccompanyEdit = Utils.findRequiredViewAsType(source, R.id.tv_accompany_edit, "field 'tvAccompanyEdit'", TextView.class);
    target.editAccompanyEdit = Utils.findRequiredViewAsType(source, R.id.edit_accompany_edit, "field 'editAccompanyEdit'", EditText.class);
    target.tvAccompanySmDesc = Utils.findRequiredViewAsType(source, R.id.tv_accompany_sm_desc, "field 'tvAccompanySmDesc'", TextView.class);
    target.llAccompanyTextMore = Utils.findRequiredViewAsType(source, R.id.ll_accompany_text_more, "field 'llAccompanyTextMore'", LinearLayout.class);
    target.imgAccompanyRangeTitle = Utils.findRequiredViewAsType(source, R.id.img_accompany_range_title, "field 'imgAccompanyRangeTitle'", ImageView.class);
    target.tvLawBookChoiceCity = Utils.findRequiredViewAsType(source, R.id.tv_accompany_choice_city, "field 'tvLawBookChoiceCity'", TextView.class);
    target.btnaccompanyLeft = Utils.findRequiredViewAsType(source, R.id.btn_accompany_left, "field 'btnaccompanyLeft'", Button.class);
    target.btnaccompanyRight = Utils.findRequiredViewAsType(source, R.id.btn_accompany_right, "field 'btnaccompanyRight'", Button.class);
    target.rlaccompanyBtnPayPt = Utils.findRequiredViewAsType(source, R.id.rl_accompany_btn_pay_pt, "field 'rlaccompanyBtnPayPt'", RelativeLayout.class);
    target.btnAccompanyVipConfirm = Utils.findRequiredViewAsType(source, R.id.btn_accompany_vip_confir, "field 'btnAccompanyVipConfirm'", Button.class);
    target.rlaccompanyBtnPayVip = Utils.findRequiredViewAsType(source, R.id.rl_accompany_btn_pay_vip, "field 'rlaccompanyBtnPayVip'", RelativeLayout.class);
    target.rlAccompanyRange = Utils.findRequiredViewAsType(source, R.id.rl_accompany_range, "field 'rlAccompanyRange'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Subclasses that override this must call super. this.target is cleared before the fields, so
    // a repeated call fails fast with IllegalStateException instead of touching the activity
    // again.
    AccompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the activity stop holding the view hierarchy. Reading any
    // of these fields after this point gives null.
    target.btnBack = null;
    target.title = null;
    target.imgAccompanyRound2 = null;
    target.imgAccompanyRound3 = null;
    target.imgAccompanyProgress1 = null;
    target.imgAccompanyProgress2 = null;
    target.llAccompanyTypePlace = null;
    target.tvAccompanyEdit = null;
    target.editAccompanyEdit = null;
    target.tvAccompanySmDesc = null;
    target.llAccompanyTextMore = null;
    target.imgAccompanyRangeTitle = null;
    target.tvLawBookChoiceCity = null;
    target.btnaccompanyLeft = null;
    target.btnaccompanyRight = null;
    target.rlaccompanyBtnPayPt = null;
    target.btnAccompanyVipConfirm = null;
    target.rlaccompanyBtnPayVip = null;
    target.rlAccompanyRange = null;
  }
}
