/*
 * Connects AboutDescActivity's back button, title and two description text views to the layout by
 * id through ButterKnife, and sets those four fields to null on unbind.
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

public class AboutDescActivity_ViewBinding implements Unbinder {
  private AboutDescActivity target;

  @UiThread
  public AboutDescActivity_ViewBinding(AboutDescActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail, so the screen cannot open with
    // any of these fields left null.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvAboutDescTitle = Utils.findRequiredViewAsType(source, R.id.tv_aboutDesc_title, "field 'tvAboutDescTitle'", TextView.class);
    target.tvAboutDescDesc = Utils.findRequiredViewAsType(source, R.id.tv_aboutDesc_desc, "field 'tvAboutDescDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutDescActivity target = this.target;
    // Unbind works once; a repeat call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.title = null;
    target.tvAboutDescTitle = null;
    target.tvAboutDescDesc = null;
  }
}
