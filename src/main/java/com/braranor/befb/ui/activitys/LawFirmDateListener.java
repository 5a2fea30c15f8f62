/*
 * Receives the date picked in a pickerview time dialog, records it on LawFirmActivity and
 * refreshes the submit button.
 */
package com.braranor.befb.ui.activitys;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期选择监听
 */
class LawFirmDateListener implements com.bigkoo.pickerview.listener.OnTimeSelectListener {
    final LawFirmActivity activity;

    LawFirmDateListener(LawFirmActivity lawFirmActivity) {
        activity = lawFirmActivity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // Stored in chosenDomains and shown in the field. Picking a date sets phoneFilled.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        activity.chosenDomains = format.format(date);
        activity.editLawFirmTime.setText(activity.chosenDomains);
        activity.phoneFilled = true;
        activity.updateSubmitButton();
    }
}
