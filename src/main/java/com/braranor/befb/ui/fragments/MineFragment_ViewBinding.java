/*
 * Binds MineFragment's view fields to views in an inflated layout and clears them again. The
 * constructor looks up each id in source through ButterKnife's Utils and assigns the result to the
 * matching fragment field. unbind sets every one of those fields back to null and drops the
 * target, so it can succeed only once per binding. The fragment must stop touching these views
 * after unbind.
 */
package com.braranor.befb.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braranor.befb.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind. A null value here marks the bindings as already cleared.
   */
  private MineFragment target;

  /**
   * Must be called on the main thread, the same thread that works with these views.
   */
  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // message names the field. The layout must therefore contain every id below.
    target.imgMineLogo = Utils.findRequiredViewAsType(source, R.id.img_mine_logo, "field 'imgMineLogo'", RoundedImageView.class);
    target.tvMineName = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tvMineName'", TextView.class);
    target.tvMinePhone = Utils.findRequiredViewAsType(source, R.id.tv_mine_phone, "field 'tvMinePhone'", TextView.class);
    target.rlMineInfoMore = Utils.findRequiredViewAsType(source, R.id.rl_mine_info_more, "field 'rlMineInfoMore'", RelativeLayout.class);
    target.rlMineListLs = Utils.findRequiredViewAsType(source, R.id.rl_mine_list_ls, "field 'rlMineListLs'", RelativeLayout.class);
    target.rlMineListJd = Utils.findRequiredViewAsType(source, R.id.rl_mine_list_jd, "field 'rlMineListJd'", RelativeLayout.class);
    target.rlMineList1 = Utils.findRequiredViewAsType(source, R.id.rl_mine_list_1, "field 'rlMineList1'", RelativeLayout.class);
    target.rlMineList2 = Utils.findRequiredViewAsType(source, R.id.rl_mine_list_2, "field 'rlMineList2'", RelativeLayout.class);
    target.rlMineList3 = Utils.findRequiredViewAsType(source, R.id.rl_mine_list_3, "field 'rlMineList3'", RelativeLayout.class);
    target.rlMineList4 = Utils.findRequiredViewAsType(source, R.id.rl_mine_list_4, "field 'rlMineList4'", RelativeLayout.class);
    target.rlMineList5 = Utils.findRequiredViewAsType(source, R.id.rl_mine_list_5, "field 'rlMineList5'", RelativeLayout.class);
    target.tvMineSettings = Utils.findRequiredViewAsType(source, R.id.tv_mine_settings, "field 'tvMineSettings'", TextView.class);
    target.tvMineNoLogin = Utils.findRequiredViewAsType(source, R.id.tv_mine_no_login, "field 'tvMineNoLogin'", TextView.class);
    target.rlMineNoLogin = Utils.findRequiredViewAsType(source, R.id.rl_mine_no_login, "field 'rlMineNoLogin'", RelativeLayout.class);
    target.rlMineLogin = Utils.findRequiredViewAsType(source, R.id.rl_mine_login, "field 'rlMineLogin'", RelativeLayout.class);
    // The two divider views are needed only as plain View, so they are looked up without a type
    // cast.
    target.view_mine_xian8 = Utils.findRequiredView(source, R.id.view_mine_xian8, "field 'view_mine_xian8'");
    target.view_mine_xian9 = Utils.findRequiredView(source, R.id.view_mine_xian9, "field 'view_mine_xian9'");
    target.tvMineListLsStatus = Utils.findRequiredViewAsType(source, R.id.tv_mine_list_ls_status, "field 'tvMineListLsStatus'", TextView.class);
    target.imgMineListLsMore = Utils.findRequiredViewAsType(source, R.id.img_mine_list_ls_more, "field 'imgMineListLsMore'", ImageView.class);
  }

  /**
   * A subclass that overrides unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so any later call fails the check
    // above.
    this.target = null;

    // Once these fields are null, MineFragment code that reaches them, such as onResume or
    // onLawyerCertified, gets a NullPointerException.
    target.imgMineLogo = null;
    target.tvMineName = null;
    target.tvMinePhone = null;
    target.rlMineInfoMore = null;
    target.rlMineListLs = null;
    target.rlMineListJd = null;
    target.rlMineList1 = null;
    target.rlMineList2 = null;
    target.rlMineList3 = null;
    target.rlMineList4 = null;
    target.rlMineList5 = null;
    target.tvMineSettings = null;
    target.tvMineNoLogin = null;
    target.rlMineNoLogin = null;
    target.rlMineLogin = null;
    target.view_mine_xian8 = null;
    target.view_mine_xian9 = null;
    target.tvMineListLsStatus = null;
    target.imgMineListLsMore = null;
  }
}
