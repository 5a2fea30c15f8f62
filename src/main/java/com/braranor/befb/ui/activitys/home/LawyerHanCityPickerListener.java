/*
 * Turns a province/city picker selection into a label for LawyerHanActivity. The province name and
 * the city entry are concatenated with no separator. For example, "P" and "C" give "PC". The
 * result is shown in the city text view only; no field of the activity is updated.
 */
package com.braranor.befb.ui.activitys.home;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.braranor.befb.utils.AddressDataManager;

class LawyerHanCityPickerListener implements OnOptionsSelectListener {
    final LawyerHanActivity activity;

    LawyerHanCityPickerListener(LawyerHanActivity activity) {
        this.activity = activity;
    }

    /**
     * Only options1 and options2 are used.
     */
    @Override public void onOptionsSelect(int options1, int options2, int options3, View v) {
        //返回的分别是三个级别的选中位置
        String tx = AddressDataManager.getInstance().getProvinces().get(options1).getName()
                + AddressDataManager.getInstance().getCities().get(options1).get(options2);

        activity.tvlawyerHanChoiceCity.setText(tx);

    }
}
