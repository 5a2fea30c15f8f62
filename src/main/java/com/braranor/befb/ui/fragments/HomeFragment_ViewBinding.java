/*
 * Butter Knife binding for HomeFragment. It looks up the ListView and SmartRefreshLayout in the
 * fragment's layout and writes them into the fragment's fields. unbind clears the same two fields
 * once.
 */
package com.braranor.befb.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braranor.befb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // These two views must exist in fragment_home with these types, or binding throws before
    // onViewInflated can use them.
    target.lvHome = Utils.findRequiredViewAsType(source, R.id.lv_home, "field 'lvHome'", ListView.class);
    target.refreshHome = Utils.findRequiredViewAsType(source, R.id.refresh_home, "field 'refreshHome'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target reference first means a repeated unbind throws at the check above.
    this.target = null;

    target.lvHome = null;
    target.refreshHome = null;
  }
}
