/*
 * Connects AddressListActivity's four annotated view fields to the views in its layout, and
 * disconnects them again. The constructor finds each id under the root view, casts it to the
 * declared type and stores it. unbind nulls the fields.
 */
package com.braranor.befb.ui.activitys.userInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braranor.befb.R;
import com.braranor.befb.widget.MyListView;

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view's class does not match. For
    // lvAddressList the class checked is the custom MyListView.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.btnAddressListAdd = Utils.findRequiredViewAsType(source, R.id.btn_addressList_add, "field 'btnAddressListAdd'", Button.class);
    target.lvAddressList = Utils.findRequiredViewAsType(source, R.id.lv_addressList, "field 'lvAddressList'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListActivity target = this.target;
    // A second unbind throws because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes unbind usable only once.
    this.target = null;

    target.btnBack = null;
    target.title = null;
    target.btnAddressListAdd = null;
    target.lvAddressList = null;
  }
}
