/*
 * Connects SettingsActivity's five view fields to views found under a source view and later
 * releases them. The constructor assigns each typed view into target, and unbind nulls them and
 * clears target. The type passed for each id must match the view in the layout, or binding fails.
 */
package com.braranor.befb.ui.activitys.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braranor.befb.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rlSettingsSafe = Utils.findRequiredViewAsType(source, R.id.rl_settings_safe, "field 'rlSettingsSafe'", RelativeLayout.class);
    target.rlSettingsMsg = Utils.findRequiredViewAsType(source, R.id.rl_settings_msg, "field 'rlSettingsMsg'", RelativeLayout.class);
    // The exit control must be a Button in the layout. A different view type fails this lookup.
    target.btnSettingsExit = Utils.findRequiredViewAsType(source, R.id.btn_settings_exit, "field 'btnSettingsExit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above rather than null the
    // fields again.
    this.target = null;

    target.btnBack = null;
    target.title = null;
    target.rlSettingsSafe = null;
    target.rlSettingsMsg = null;
    target.btnSettingsExit = null;
  }
}
