/*
 * Handles a pick from a single-level place picker for LawBookActivity. The selected placeOptions
 * entry is shown as the chosen city and saved as placeCode. The placeCode is the exact same string
 * as the label. A null or empty placeOptions list makes the pick a no-op.
 */
package com.braranor.befb.ui.activitys.home;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

class LawBookCityPickerListener implements OnOptionsSelectListener {
    final LawBookActivity activity;

    LawBookCityPickerListener(LawBookActivity activity) {
        this.activity = activity;
    }

    @Override public void onOptionsSelect(int options1, int options2, int options3, View v) {
        //返回的分别是三个级别的选中位置
        if (activity.placeOptions == null || activity.placeOptions.size() == 0) {
            return;
        }

        activity.tvLawBookChoiceCity.setText(activity.placeOptions.get(options1));
        activity.placeCode = activity.placeOptions.get(options1); //客户选中的是哪个栏目,对应的字符串（代码）

    }
}
