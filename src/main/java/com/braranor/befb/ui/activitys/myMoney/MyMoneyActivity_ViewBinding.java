/*
 * Connects a MyMoneyActivity to its layout. The constructor looks up the five views by id under
 * the given root and stores each in its activity field. unbind sets them back to null and can run
 * only once.
 */
package com.braranor.befb.ui.activitys.myMoney;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braranor.befb.R;

public class MyMoneyActivity_ViewBinding implements Unbinder {
    private MyMoneyActivity target;

    @UiThread
    public MyMoneyActivity_ViewBinding(MyMoneyActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type makes the lookup throw an IllegalStateException
        // naming the field.
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvMyMoneyYeValue = Utils.findRequiredViewAsType(source, R.id.tv_myMoney_ye_value, "field 'tvMyMoneyYeValue'", TextView.class);
        target.rlMyMoneyOut = Utils.findRequiredViewAsType(source, R.id.rl_myMoney_out, "field 'rlMyMoneyOut'", RelativeLayout.class);
        target.rlMyMoneyDesc = Utils.findRequiredViewAsType(source, R.id.rl_myMoney_desc, "field 'rlMyMoneyDesc'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyMoneyActivity target = this.target;
        // A repeated unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.title = null;
        target.tvMyMoneyYeValue = null;
        target.rlMyMoneyOut = null;
        target.rlMyMoneyDesc = null;
    }
}
