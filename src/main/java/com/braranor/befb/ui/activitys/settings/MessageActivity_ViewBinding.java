/*
 * Connects MessageActivity's view fields to the views in a layout and later releases them. The
 * constructor looks up each id under source and writes the typed view into the matching field of
 * target. unbind nulls those same fields, and it may succeed only once per binding.
 */
package com.braranor.befb.ui.activitys.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braranor.befb.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent under source or the view is not a
    // RelativeLayout. The quoted field text is used only in that failure message.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.swMessageMsg = Utils.findRequiredViewAsType(source, R.id.sw_message_msg, "field 'swMessageMsg'", Switch.class);
    target.swMessageVoice = Utils.findRequiredViewAsType(source, R.id.sw_message_voice, "field 'swMessageVoice'", Switch.class);
    target.swMessageZz = Utils.findRequiredViewAsType(source, R.id.sw_message_zz, "field 'swMessageZz'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the view fields are released.
    MessageActivity target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.title = null;
    target.swMessageMsg = null;
    target.swMessageVoice = null;
    target.swMessageZz = null;
  }
}
