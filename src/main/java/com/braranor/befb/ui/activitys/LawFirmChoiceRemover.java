/*
 * Handles taps on a chosen-domain label's delete control in LawFirmActivity. It removes that label
 * and renumbers the labels that remain. While fewer than three labels remain, it reopens input. It
 * then updates labelsChosen and the submit button.
 */
package com.braranor.befb.ui.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 删除添加的处理领域
 */
class LawFirmChoiceRemover implements View.OnClickListener {
    final LawFirmActivity activity;

    LawFirmChoiceRemover(LawFirmActivity lawFirmActivity) {
        activity = lawFirmActivity;
    }

    @Override
    public void onClick(View v) {
        // The tag must be an Integer equal to the label's current index in flLawFirmChoice.
        activity.flLawFirmChoice.removeViewAt((Integer) v.getTag());
        // Indexes shift after a removal, so each delete TextView (child 1 of its LinearLayout)
        // gets a new tag. For example, tags 0,1,2 with 1 removed become 0,1.
        for (int i = 0; i < activity.flLawFirmChoice.getChildCount(); i++) {
            View view = activity.flLawFirmChoice.getChildAt(i);
            if (view instanceof LinearLayout) {
                LinearLayout child = (LinearLayout) view;
                TextView delete = (TextView) child.getChildAt(1);
                delete.setTag(i);
            }
        }
        //确定添加数量不超过3个，未超过，就可选择
        if (activity.flLawFirmChoice.getChildCount() < 3) {
            activity.editLawFirmLy.setHint("还能选择" + (3 - activity.flLawFirmChoice.getChildCount())
                    + "个领域");
            activity.editLawFirmLy.setEnabled(true);
        }
        activity.labelsChosen = activity.flLawFirmChoice.getChildCount() > 0;
        activity.updateSubmitButton();
    }
}
