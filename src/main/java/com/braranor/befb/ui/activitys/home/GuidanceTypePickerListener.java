/*
 * Handles a pick from a single-level options picker for GuidanceActivity. The chosen entry of the
 * activity's choices list is shown in its choice text view and stored as serviceUid. A null or
 * empty list makes the pick a no-op, so the earlier text and value stay as they were.
 */
package com.braranor.befb.ui.activitys.home;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

class GuidanceTypePickerListener implements OnOptionsSelectListener {
    final GuidanceActivity activity;

    GuidanceTypePickerListener(GuidanceActivity activity) {
        this.activity = activity;
    }

    @Override public void onOptionsSelect(int options1, int options2, int options3, View v) {
        //返回的分别是三个级别的选中位置
        if (activity.choices == null || activity.choices.size() == 0) {
            return;
        }
        activity.tvguidanceChoiceCity.setText(activity.choices.get(options1));
        activity.serviceUid = activity.choices.get(options1); //客户选中的是哪个栏目,对应的字符串（代码）
    }
}
