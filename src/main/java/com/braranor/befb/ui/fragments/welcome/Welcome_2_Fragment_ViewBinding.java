/*
 * Binds Welcome_2_Fragment's image field: the constructor finds the view under img_welcome2 in
 * source and stores it in the fragment, and unbind clears it.
 */
package com.braranor.befb.ui.fragments.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braranor.befb.R;

public class Welcome_2_Fragment_ViewBinding implements Unbinder {
  private Welcome_2_Fragment target;

  @UiThread
  public Welcome_2_Fragment_ViewBinding(Welcome_2_Fragment target, View source) {
    this.target = target;

    // Butter Knife throws here if source has no such view.
    target.imgWelcome2 = Utils.findRequiredViewAsType(source, R.id.img_welcome2, "field 'imgWelcome2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Welcome_2_Fragment target = this.target;
    // Because target is cleared first, a second unbind fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgWelcome2 = null;
  }
}
