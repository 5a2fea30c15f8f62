package com.braranor.befb.ui.activitys;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期选择监听
 */
class LawFirmDateListener implements com.bigkoo.pickerview.c.g {
    final LawFirmActivity activity;

    LawFirmDateListener(LawFirmActivity lawFirmActivity) {
        activity = lawFirmActivity;
    }

    @Override
    public void a(Date date, View v) {
        // Stored in selectedLabels and shown in the field. Picking a date sets phoneFilled.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        activity.selectedLabels = format.format(date);
        activity.editLawFirmTime.setText(activity.selectedLabels);
        activity.phoneFilled = true;
        activity.updateSubmitButton();
    }
}
