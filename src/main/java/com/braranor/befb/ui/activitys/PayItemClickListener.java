/*
 * Reacts to a tap in PayActivity's payment-method list by marking that row selected, redrawing the
 * list and the pay button, and setting the activity's mode and channel.
 */
package com.braranor.befb.ui.activitys;

import android.view.View;
import android.widget.AdapterView;

class PayItemClickListener implements AdapterView.OnItemClickListener {
    final PayActivity activity;

    PayItemClickListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        activity.adapter.setSelectedPosition(position);
        activity.adapter.notifyDataSetChanged();
        activity.updatePayButton();
        // Row to values: 0 gives mode 2, channel 1; 1 gives mode 0, channel 1; 2 gives mode 0,
        // channel 0; any other row leaves both unchanged. updatePayButton runs before this, so it
        // sees the previous values.
        switch (position) {
            case 0:
                activity.mode = 2;
                activity.channel = 1;
                break;
            case 1:
                activity.mode = 0;
                activity.channel = 1;
                break;
            case 2:
                activity.mode = 0;
                activity.channel = 0;
                break;
        }
    }
}
