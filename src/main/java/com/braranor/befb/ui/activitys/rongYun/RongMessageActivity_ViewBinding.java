/*
 * Butter Knife binder for RongMessageActivity. It looks up the back button, title and WebView
 * container by id, writes them into the activity's fields, and nulls them again on unbind.
 */
package com.braranor.befb.ui.activitys.rongYun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braranor.befb.R;

public class RongMessageActivity_ViewBinding implements Unbinder {
    private RongMessageActivity target;

    @UiThread
    public RongMessageActivity_ViewBinding(RongMessageActivity target, View source) {
        this.target = target;

        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // wv_rongMessage is bound as a RelativeLayout, not a WebView, so the layout must declare
        // it as that container type.
        target.WV_rongMessage = Utils.findRequiredViewAsType(source, R.id.wv_rongMessage, "field 'WV_rongMessage'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RongMessageActivity target = this.target;
        // Clearing target first makes any second unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.title = null;
        target.WV_rongMessage = null;
    }
}
