/*
 * Connects AboutActivity's six bound fields to views in the source view by id through ButterKnife.
 * unbind sets them all to null so the screen no longer holds the views. Binding can be released
 * only once.
 */
package com.braranor.befb.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braranor.befb.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing from the layout or the view has a different type, so
    // all six ids must exist in activity_about.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.tv_mine_gy_title, "field 'version'", TextView.class);
    target.rlMineGyXy = Utils.findRequiredViewAsType(source, R.id.rl_mine_gy_xy, "field 'rlMineGyXy'", RelativeLayout.class);
    target.rlMineGyZc = Utils.findRequiredViewAsType(source, R.id.rl_mine_gy_zc, "field 'rlMineGyZc'", RelativeLayout.class);
    target.rlMineGyPhone = Utils.findRequiredViewAsType(source, R.id.rl_mine_gy_phone, "field 'rlMineGyPhone'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // Target is read and cleared before the fields are set to null, so a second call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.title = null;
    target.version = null;
    target.rlMineGyXy = null;
    target.rlMineGyZc = null;
    target.rlMineGyPhone = null;
  }
}
