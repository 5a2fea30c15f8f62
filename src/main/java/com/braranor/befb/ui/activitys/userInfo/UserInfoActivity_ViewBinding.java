/*
 * Connects UserInfoActivity's view fields to views found by id under a given root, and clears them
 * again. The constructor looks each id up with ButterKnife's Utils.findRequiredViewAsType, which
 * throws with the quoted field description if the view is absent or of another type. It then
 * assigns the activity's field directly, which needs those fields to be non-private. unbind nulls
 * the same fields and the stored target, so a second call throws IllegalStateException. Each
 * instance is bound once in the constructor and released once by unbind.
 */
package com.braranor.befb.ui.activitys.userInfo;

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

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings have been cleared.
   */
  private UserInfoActivity target;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    // Every id must exist in the layout under source, or binding stops at the first one that is
    // missing.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imgUserInfoLogo = Utils.findRequiredViewAsType(source, R.id.img_userInfo_logo, "field 'imgUserInfoLogo'", RoundedImageView.class);
    target.tvUserInfoName = Utils.findRequiredViewAsType(source, R.id.tv_userInfo_name, "field 'tvUserInfoName'", TextView.class);
    target.rlUserInfoName = Utils.findRequiredViewAsType(source, R.id.rl_userInfo_name, "field 'rlUserInfoName'", RelativeLayout.class);
    target.tvUserInfoNum = Utils.findRequiredViewAsType(source, R.id.tv_userInfo_num, "field 'tvUserInfoNum'", TextView.class);
    target.rlUserInfoNameRz = Utils.findRequiredViewAsType(source, R.id.rl_userInfo_name_rz, "field 'rlUserInfoNameRz'", RelativeLayout.class);
    target.rlUserInfoAddress = Utils.findRequiredViewAsType(source, R.id.rl_userInfo_address, "field 'rlUserInfoAddress'", RelativeLayout.class);
    target.rlUserInfoFp = Utils.findRequiredViewAsType(source, R.id.rl_userInfo_fp, "field 'rlUserInfoFp'", RelativeLayout.class);
    target.rlUserInfo = Utils.findRequiredViewAsType(source, R.id.rl_userInfo, "field 'rlUserInfo'", RelativeLayout.class);
    target.imgUserInfoMore3 = Utils.findRequiredViewAsType(source, R.id.img_userInfo_more_3, "field 'imgUserInfoMore3'", ImageView.class);
    target.tvUserInfoNameRz = Utils.findRequiredViewAsType(source, R.id.tv_userInfo_name_rz, "field 'tvUserInfoNameRz'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so this binding holds no reference to
    // the activity afterwards.
    this.target = null;

    // The fields nulled here must match those bound in the constructor; a field bound but not
    // listed here keeps its view after unbind.
    target.btnBack = null;
    target.title = null;
    target.imgUserInfoLogo = null;
    target.tvUserInfoName = null;
    target.rlUserInfoName = null;
    target.tvUserInfoNum = null;
    target.rlUserInfoNameRz = null;
    target.rlUserInfoAddress = null;
    target.rlUserInfoFp = null;
    target.rlUserInfo = null;
    target.imgUserInfoMore3 = null;
    target.tvUserInfoNameRz = null;
  }
}
