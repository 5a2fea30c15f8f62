/*
 * Turns a two-level pickerview selection into a domain label on LawFirmActivity. It then marks
 * labels as chosen and refreshes the submit button.
 */
package com.braranor.befb.ui.activitys;

import android.view.View;

/**
 * 领域选择监听
 */
class LawFirmPickerListener implements com.bigkoo.pickerview.listener.OnOptionsSelectListener {
    final LawFirmActivity activity;

    LawFirmPickerListener(LawFirmActivity lawFirmActivity) {
        activity = lawFirmActivity;
    }

    @Override
    public void onOptionsSelect(int options1, int optional, int i2, View v) {
        // Title and value are joined with no separator, so title "A" and value "B" give "AB". Both
        // indexes must be in range for these lists.
        String choice =activity.domainTitles.get(options1) + activity.domainValues.get(options1).get
                (optional);
        activity.addChoiceLabel(choice);

        activity.labelsChosen = true;
        activity.updateSubmitButton();
    }
}
