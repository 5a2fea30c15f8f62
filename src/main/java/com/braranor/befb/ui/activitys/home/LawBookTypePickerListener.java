/*
 * Handles a pick from a single-level type picker for LawBookActivity. The selected typeOptions
 * entry is shown in the type text view and saved as typeCode, which equals the label string. When
 * typeOptions is null or empty, the pick does nothing.
 */
package com.braranor.befb.ui.activitys.home;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

class LawBookTypePickerListener implements OnOptionsSelectListener {
    final LawBookActivity activity;

    LawBookTypePickerListener(LawBookActivity activity) {
        this.activity = activity;
    }

    @Override public void onOptionsSelect(int options1, int options2, int options3, View v) {
        //返回的分别是三个级别的选中位置
        if (activity.typeOptions == null || activity.typeOptions.size() == 0) {
            return;
        }
        activity.tvLawBookChoiceType.setText(activity.typeOptions.get(options1));
        activity.typeCode = activity.typeOptions.get(options1); //客户选中的是哪个栏目,对应的字符串（代码）
    }
}
