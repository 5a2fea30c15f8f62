/*
 * Binds Welcome_3_Fragment's button and image: the constructor looks both up in source by id and
 * assigns them to the fragment, and unbind sets them to null again, after which the fragment must
 * not use either field.
 */
package com.braranor.befb.ui.fragments.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braranor.befb.R;

public class Welcome_3_Fragment_ViewBinding implements Unbinder {
  private Welcome_3_Fragment target;

  @UiThread
  public Welcome_3_Fragment_ViewBinding(Welcome_3_Fragment target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id.
    target.btnWelcome = Utils.findRequiredViewAsType(source, R.id.btn_welcome, "field 'btnWelcome'", Button.class);
    target.imgWelcome3 = Utils.findRequiredViewAsType(source, R.id.img_welcome_3, "field 'imgWelcome3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Welcome_3_Fragment target = this.target;
    // A second unbind throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnWelcome = null;
    target.imgWelcome3 = null;
  }
}
