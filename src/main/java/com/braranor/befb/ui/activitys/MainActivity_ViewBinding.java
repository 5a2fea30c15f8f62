/*
 * Binds MainActivity's nine view fields from a root view: the four tab text views, both pagers,
 * the indicator layout, and the welcome frame and button. unbind clears them all to null, and the
 * stored target lets unbind run only once.
 */
package com.braranor.befb.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braranor.befb.R;
import com.braranor.befb.widget.UnScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Each lookup throws if the id is missing under source or the view is not of the requested
   * class. vpMainContent must be an UnScrollViewPager, while vpWelcome may be any ViewPager.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.tabRbHome = Utils.findRequiredViewAsType(source, R.id.tab_rb_home, "field 'tabRbHome'", TextView.class);
    target.tabRbFaBao = Utils.findRequiredViewAsType(source, R.id.tab_rb_faBao, "field 'tabRbFaBao'", TextView.class);
    target.tabRbNewLaw = Utils.findRequiredViewAsType(source, R.id.tab_rb_newLaw, "field 'tabRbNewLaw'", TextView.class);
    target.tabRbMine = Utils.findRequiredViewAsType(source, R.id.tab_rb_mine, "field 'tabRbMine'", TextView.class);
    target.vpMainContent = Utils.findRequiredViewAsType(source, R.id.vp_main_content, "field 'vpMainContent'", UnScrollViewPager.class);
    target.vpWelcome = Utils.findRequiredViewAsType(source, R.id.vp_welcome, "field 'vpWelcome'", ViewPager.class);
    target.llMainIn = Utils.findRequiredViewAsType(source, R.id.ll_main_in, "field 'llMainIn'", LinearLayout.class);
    target.flMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'flMain'", FrameLayout.class);
    target.btn_welcome_main = Utils.findRequiredViewAsType(source, R.id.btn_welcome_main, "field 'btn_welcome_main'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With the fields nulled the activity no longer references its views, and any later use of
    // them sees null.
    target.tabRbHome = null;
    target.tabRbFaBao = null;
    target.tabRbNewLaw = null;
    target.tabRbMine = null;
    target.vpMainContent = null;
    target.vpWelcome = null;
    target.llMainIn = null;
    target.flMain = null;
    target.btn_welcome_main = null;
  }
}
