package com.braranor.befb.ui.activitys.userInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braranor.befb.R;

/**
 * Connects UpdateNameActivity's five annotated view fields to the views in its layout, and
 * disconnects them again. The constructor finds each id under the root view, casts it to the
 * field's type and assigns it. unbind sets the fields back to null.
 */
public class UpdateNameActivity_ViewBinding implements Unbinder {
  private UpdateNameActivity target;

  @UiThread
  public UpdateNameActivity_ViewBinding(UpdateNameActivity target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", RelativeLayout.class);
    // findRequiredViewAsType throws if the layout has no view with this id or the view is not an
    // EditText.
    target.editUpdateName = Utils.findRequiredViewAsType(source, R.id.edit_updateName, "field 'editUpdateName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateNameActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so unbind can succeed only once.
    this.target = null;

    target.btnBack = null;
    target.title = null;
    target.tvMore = null;
    target.btnMore = null;
    target.editUpdateName = null;
  }
}
