/*
 * Touch handler on the share dialog's root that dismisses the dialog when a finger lifts above the
 * top of the inner share panel.
 */
package com.braranor.befb.widget.dialog;

import android.view.MotionEvent;
import android.view.View;

import com.braranor.befb.R;

class ShareOutsideTouchListener implements View.OnTouchListener {
    final ShareDialog dialog;
    final View container;

    ShareOutsideTouchListener(ShareDialog dialog, View container) {
        this.dialog = dialog;
        this.container = container;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View v1 = container.findViewById(R.id.linear_dialog_share_complete);
        int top = v1.getTop();
        int y = (int) event.getY();
        // Only ACTION_UP counts, so a drag that starts above the panel and ends inside it does not
        // dismiss.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y < top) {
                dialog.dismiss();
            }
        }
        // Returning true consumes every touch, including those inside the panel area of this view.
        return true;
    }
}
