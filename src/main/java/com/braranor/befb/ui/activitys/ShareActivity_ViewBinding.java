/*
 * Connects ShareActivity's five @BindView fields to views in source by ID, using ButterKnife's
 * Utils.findRequiredViewAsType, which throws if one is absent. unbind nulls the stored target
 * first, so it runs once and a second call throws IllegalStateException.
 */
package com.braranor.befb.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braranor.befb.R;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target, View source) {
    this.target = target;

    // Each lookup also checks the view's class, so btn_back must be a RelativeLayout.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", RelativeLayout.class);
    target.btnShareStorage = Utils.findRequiredViewAsType(source, R.id.btn_share_storage, "field 'btnShareStorage'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are set to null so the activity no longer refers to the bound views.
    target.btnBack = null;
    target.title = null;
    target.imgMore = null;
    target.btnMore = null;
    target.btnShareStorage = null;
  }
}
