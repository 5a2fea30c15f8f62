/*
 * Connects AddressActivity's eight annotated view fields to the views in its layout, and
 * disconnects them again. The constructor finds each id under the given root view, casts it to the
 * field's declared type and stores it on the activity. unbind nulls those same fields.
 */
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

public class AddressActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind runs. A null value marks bindings that are already cleared.
   */
  private AddressActivity target;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class. The quoted
    // field name is used in that error message.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", RelativeLayout.class);
    target.editAddressName = Utils.findRequiredViewAsType(source, R.id.edit_address_name, "field 'editAddressName'", EditText.class);
    target.editAddressPhone = Utils.findRequiredViewAsType(source, R.id.edit_address_phone, "field 'editAddressPhone'", EditText.class);
    target.editAddressChoice = Utils.findRequiredViewAsType(source, R.id.edit_address_choice, "field 'editAddressChoice'", TextView.class);
    target.editAddressAddress = Utils.findRequiredViewAsType(source, R.id.edit_address_address, "field 'editAddressAddress'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind call fails at
    // the check above.
    this.target = null;

    target.btnBack = null;
    target.title = null;
    target.tvMore = null;
    target.btnMore = null;
    target.editAddressName = null;
    target.editAddressPhone = null;
    target.editAddressChoice = null;
    target.editAddressAddress = null;
  }
}
