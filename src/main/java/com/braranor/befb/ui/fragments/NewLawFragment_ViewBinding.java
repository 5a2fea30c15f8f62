/*
 * Binds NewLawFragment's four view fields from an inflated layout by id and clears them in unbind.
 * The constructor looks up each id through ButterKnife's Utils, which throws if a view is missing
 * or of the wrong type. unbind nulls the fields and the target, and a second call throws
 * IllegalStateException.
 */
package com.braranor.befb.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braranor.befb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewLawFragment_ViewBinding implements Unbinder {
  private NewLawFragment target;

  @UiThread
  public NewLawFragment_ViewBinding(NewLawFragment target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.lvNewLaw = Utils.findRequiredViewAsType(source, R.id.lv_newLaw, "field 'lvNewLaw'", ListView.class);
    target.refreshNewLaw = Utils.findRequiredViewAsType(source, R.id.refresh_newLaw, "field 'refreshNewLaw'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewLawFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so its listeners and presenter callbacks
    // must not reach them.
    target.btnBack = null;
    target.title = null;
    target.lvNewLaw = null;
    target.refreshNewLaw = null;
  }
}
