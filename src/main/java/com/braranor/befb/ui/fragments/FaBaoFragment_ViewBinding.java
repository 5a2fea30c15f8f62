/*
 * Butter Knife binding for FaBaoFragment. The constructor looks up the three RelativeLayout rows
 * in the inflated view and writes them into the fragment's package-private fields. unbind clears
 * those fields so the fragment no longer holds the views.
 */
package com.braranor.befb.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braranor.befb.R;

public class FaBaoFragment_ViewBinding implements Unbinder {
  private FaBaoFragment target;

  @UiThread
  public FaBaoFragment_ViewBinding(FaBaoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a RelativeLayout. The
    // quoted field name appears in that error message.
    target.rlFaBaoItemSr = Utils.findRequiredViewAsType(source, R.id.rl_faBao_item_sr, "field 'rlFaBaoItemSr'", RelativeLayout.class);
    target.rlFaBaoItemQy = Utils.findRequiredViewAsType(source, R.id.rl_faBao_item_qy, "field 'rlFaBaoItemQy'", RelativeLayout.class);
    target.rlFaBaoItemZh = Utils.findRequiredViewAsType(source, R.id.rl_faBao_item_zh, "field 'rlFaBaoItemZh'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaBaoFragment target = this.target;
    // Bindings can be cleared once; a second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first is what makes any repeated call fail at the check above.
    this.target = null;

    target.rlFaBaoItemSr = null;
    target.rlFaBaoItemQy = null;
    target.rlFaBaoItemZh = null;
  }
}
