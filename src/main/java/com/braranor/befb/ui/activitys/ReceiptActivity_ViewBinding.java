/*
 * Butter Knife binding for ReceiptActivity. The constructor finds six views under the root and
 * assigns them to the activity's fields, throwing if an id is missing or has a different type.
 * unbind nulls the fields and throws on a second call.
 */
package com.braranor.befb.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braranor.befb.R;
import com.braranor.befb.widget.ViewPagerIndicator;

public class ReceiptActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards.
   */
  private ReceiptActivity target;

  @UiThread
  public ReceiptActivity_ViewBinding(ReceiptActivity target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvReceiptGr = Utils.findRequiredViewAsType(source, R.id.tv_receipt_gr, "field 'tvReceiptGr'", TextView.class);
    target.tvReceiptFw = Utils.findRequiredViewAsType(source, R.id.tv_receipt_fw, "field 'tvReceiptFw'", TextView.class);
    target.indicatorReceipt = Utils.findRequiredViewAsType(source, R.id.indicator_receipt, "field 'indicatorReceipt'", ViewPagerIndicator.class);
    target.receiptViewPager = Utils.findRequiredViewAsType(source, R.id.receipt_viewPager, "field 'receiptViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptActivity target = this.target;
    // Guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The pager and indicator are released along with the rest, so the activity must not touch
    // them after unbind.
    target.btnBack = null;
    target.title = null;
    target.tvReceiptGr = null;
    target.tvReceiptFw = null;
    target.indicatorReceipt = null;
    target.receiptViewPager = null;
  }
}
