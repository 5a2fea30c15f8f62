/*
 * Turns a province/city picker selection into a label for LawyerLookActivity. The province name
 * and the city entry at the picked indices are joined without a separator. For example, "P" plus
 * "C" gives "PC". The result is both shown in the city text view and stored in the activity's city
 * field.
 */
package com.braranor.befb.ui.activitys.home;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.braranor.befb.utils.AddressDataManager;

class LawyerLookCityPickerListener implements OnOptionsSelectListener {
    final LawyerLookActivity activity;

    LawyerLookCityPickerListener(LawyerLookActivity activity) {
        this.activity = activity;
    }

    @Override public void onOptionsSelect(int options1, int options2, int options3, View v) {
        //返回的分别是三个级别的选中位置
        String tx = AddressDataManager.getInstance().getProvinces().get(options1).getName()
                + AddressDataManager.getInstance().getCities().get(options1).get(options2);
        activity.tvlawyerLookChoiceCity.setText(tx);
        // Rebuilt from the same indices, so city always equals the displayed text.
        activity.city = AddressDataManager.getInstance().getProvinces().get(options1).getName()
                + AddressDataManager.getInstance().getCities().get(options1).get(options2);
    }
}
