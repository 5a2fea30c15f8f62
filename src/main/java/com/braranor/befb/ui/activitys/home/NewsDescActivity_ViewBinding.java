/*
 * Connects the view fields of NewsDescActivity to the views in its layout. The constructor looks
 * up each id in the source view and stores the result in the matching field, and unbind sets every
 * one of those fields back to null, once per binding.
 */
package com.braranor.befb.ui.activitys.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braranor.befb.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class NewsDescActivity_ViewBinding implements Unbinder {
    private NewsDescActivity target;

    @UiThread
    public NewsDescActivity_ViewBinding(NewsDescActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field when the id is absent or
        // the view has another type, so the layout must contain all nine ids.
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
        target.tvNewsDescTitle = Utils.findRequiredViewAsType(source, R.id.tv_newsDesc_title, "field 'tvNewsDescTitle'", TextView.class);
        target.imgNewsDescLogo = Utils.findRequiredViewAsType(source, R.id.img_newsDesc_logo, "field 'imgNewsDescLogo'", RoundedImageView.class);
        target.tvNewsDescName = Utils.findRequiredViewAsType(source, R.id.tv_newsDesc_name, "field 'tvNewsDescName'", TextView.class);
        target.tvNewDescYear = Utils.findRequiredViewAsType(source, R.id.tv_newDesc_year, "field 'tvNewDescYear'", TextView.class);
        target.tvNewDescTime = Utils.findRequiredViewAsType(source, R.id.tv_newDesc_time, "field 'tvNewDescTime'", TextView.class);
        target.rlNewsDesc = Utils.findRequiredViewAsType(source, R.id.rl_newsDesc, "field 'rlNewsDesc'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsDescActivity target = this.target;
        // The target is cleared before the fields, so a second unbind throws instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.title = null;
        target.tv_back = null;
        target.tvNewsDescTitle = null;
        target.imgNewsDescLogo = null;
        target.tvNewsDescName = null;
        target.tvNewDescYear = null;
        target.tvNewDescTime = null;
        target.rlNewsDesc = null;
    }
}
