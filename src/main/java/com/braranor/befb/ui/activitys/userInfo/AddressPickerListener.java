/*
 * Turns the three positions chosen in the address picker into one text and writes it into the
 * address field of AddressActivity, using the province, city and area lists held by the shared
 * AddressDataManager.
 */
package com.braranor.befb.ui.activitys.userInfo;

import android.view.View;

import com.braranor.befb.R;
import com.braranor.befb.utils.AddressDataManager;

/**
 * Picker listener for address selection
 * 地址选择器监听器
 */
class AddressPickerListener implements com.bigkoo.pickerview.listener.OnOptionsSelectListener {
    final AddressActivity activity;

    AddressPickerListener(AddressActivity activity) {
        this.activity = activity;
    }

    //返回的分别是三个级别的选中位置
    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // options1 picks the province and also the city and area lists under it, and options2
        // picks both the city and that city's area list. The parts are joined with no separator:
        // positions (0, 1, 2) give province 0's name, then city 1 of province 0, then area 2 of
        // that city.
        String text = AddressDataManager.getInstance().getProvinces().get(options1).getName() +
                AddressDataManager.getInstance().getCities().get(options1).get(options2) +
                AddressDataManager.getInstance().getAreas().get(options1).get(options2).get(options3);
        activity.editAddressChoice.setText(text);
        // The chosen text is drawn in colorDetails.
        activity.editAddressChoice.setTextColor(activity.getResources().getColor(R.color.colorDetails));
    }
}
