/*
 * Binds MyTestActivity's gridView through ButterKnife and clears it again on unbind, which may run
 * only once.
 */
package com.braranor.befb.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braranor.befb.R;

public class MyTestActivity_ViewBinding implements Unbinder {
  private MyTestActivity target;

  @UiThread
  public MyTestActivity_ViewBinding(MyTestActivity target, View source) {
    this.target = target;

    // Fails with an exception if the layout has no view with this id or the view is not a
    // GridView.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTestActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
  }
}
