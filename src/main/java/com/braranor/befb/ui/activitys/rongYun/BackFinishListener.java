/*
 * Click listener that simply finishes the RongMessageActivity it was built with.
 */
package com.braranor.befb.ui.activitys.rongYun;

import android.view.View;

class BackFinishListener implements View.OnClickListener {
    final RongMessageActivity activity;

    BackFinishListener(RongMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
