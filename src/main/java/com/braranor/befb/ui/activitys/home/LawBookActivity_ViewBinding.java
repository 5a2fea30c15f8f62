/*
 * Butter Knife view binding for LawBookActivity. The constructor looks up each of the 23 annotated
 * views by id inside the given root view and stores it in the matching activity field, and unbind
 * reverses this by setting every one of those fields to null. Binding has to happen before the
 * activity reads any of these fields, and unbind can succeed only once per binding.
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

public class LawBookActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs. A null value afterwards marks the binding as cleared.
   */
  private LawBookActivity target;

  @UiThread
  public LawBookActivity_ViewBinding(LawBookActivity target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imgLawBookRound2 = Utils.findRequiredViewAsType(source, R.id.img_lawBook_round2, "field 'imgLawBookRound2'", ImageView.class);
    target.imgLawBookRound3 = Utils.findRequiredViewAsType(source, R.id.img_lawBook_round3, "field 'imgLawBookRound3'", ImageView.class);
    target.imgLawBookProgress1 = Utils.findRequiredViewAsType(source, R.id.img_lawBook_progress_1, "field 'imgLawBookProgress1'", ImageView.class);
    target.imgLawBookProgress2 = Utils.findRequiredViewAsType(source, R.id.img_lawBook_progress_2, "field 'imgLawBookProgress2'", ImageView.class);
    target.rlLawBookProgress = Utils.findRequiredViewAsType(source, R.id.rl_lawBook_progress, "field 'rlLawBookProgress'", RelativeLayout.class);
    target.llLawBookTypeChoice = Utils.findRequiredViewAsType(source, R.id.ll_lawBook_type_choice, "field 'llLawBookTypeChoice'", LinearLayout.class);
    target.llLawBookTypePlace = Utils.findRequiredViewAsType(source, R.id.ll_lawBook_type_place, "field 'llLawBookTypePlace'", LinearLayout.class);
    target.tvLawBookEdit = Utils.findRequiredViewAsType(source, R.id.tv_lawBook_edit, "field 'tvLawBookEdit'", TextView.class);
    target.editLawBookEdit = Utils.findRequiredViewAsType(source, R.id.edit_lawBook_edit, "field 'editLawBookEdit'", EditText.class);
    target.imgLawBookFw = Utils.findRequiredViewAsType(source, R.id.img_lawBook_fw, "field 'imgLawBookFw'", ImageView.class);
    target.tvLawBookSmDesc = Utils.findRequiredViewAsType(source, R.id.tv_lawBook_sm_desc, "field 'tvLawBookSmDesc'", TextView.class);
    target.llLawBookTextMore = Utils.findRequiredViewAsType(source, R.id.ll_lawBook_text_more, "field 'llLawBookTextMore'", LinearLayout.class);
    target.imgLawBookRangeTitle = Utils.findRequiredViewAsType(source, R.id.img_lawBook_range_title, "field 'imgLawBookRangeTitle'", ImageView.class);
    target.tvLawBookChoiceType = Utils.findRequiredViewAsType(source, R.id.tv_lawBook_choice_type, "field 'tvLawBookChoiceType'", TextView.class);
    target.tvLawBookChoiceCity = Utils.findRequiredViewAsType(source, R.id.tv_lawBook_choice_city, "field 'tvLawBookChoiceCity'", TextView.class);
    target.btnLawBookLeft = Utils.findRequiredViewAsType(source, R.id.btn_lawBook_left, "field 'btnLawBookLeft'", Button.class);
    target.btnLawBookRight = Utils.findRequiredViewAsType(source, R.id.btn_lawBook_right, "field 'btnLawBookRight'", Button.class);
    target.rlLawBookBtnPayPt = Utils.findRequiredViewAsType(source, R.id.rl_lawBook_btn_pay_pt, "field 'rlLawBookBtnPayPt'", RelativeLayout.class);
    target.btnLawBookVipConfirm = Utils.findRequiredViewAsType(source, R.id.btn_lawBook_vip_confirm, "field 'btnLawBookVipConfirm'", Button.class);
    target.rlLawBookBtnPayVip = Utils.findRequiredViewAsType(source, R.id.rl_lawBook_btn_pay_vip, "field 'rlLawBookBtnPayVip'", RelativeLayout.class);
    target.rlLawBookRange = Utils.findRequiredViewAsType(source, R.id.rl_lawBook_range, "field 'rlLawBookRange'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are released, so a
    // second unbind sees null and throws IllegalStateException.
    LawBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these fields to null drops the activity's references to the bound view hierarchy
    // once unbinding completes.
    target.btnBack = null;
    target.title = null;
    target.imgLawBookRound2 = null;
    target.imgLawBookRound3 = null;
    target.imgLawBookProgress1 = null;
    target.imgLawBookProgress2 = null;
    target.rlLawBookProgress = null;
    target.llLawBookTypeChoice = null;
    target.llLawBookTypePlace = null;
    target.tvLawBookEdit = null;
    target.editLawBookEdit = null;
    target.imgLawBookFw = null;
    target.tvLawBookSmDesc = null;
    target.llLawBookTextMore = null;
    target.imgLawBookRangeTitle = null;
    target.tvLawBookChoiceType = null;
    target.tvLawBookChoiceCity = null;
    target.btnLawBookLeft = null;
    target.btnLawBookRight = null;
    target.rlLawBookBtnPayPt = null;
    target.btnLawBookVipConfirm = null;
    target.rlLawBookBtnPayVip = null;
    target.rlLawBookRange = null;
  }
}
