/*
 * Applies a three-level picker choice in PerfectInfoActivity: builds a province, city and area
 * string from AddressDataManager, shows it in the city field in the details colour, marks the city
 * filled and refreshes the pay button.
 */
package com.braranor.befb.ui.activitys;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.braranor.befb.R;
import com.braranor.befb.utils.AddressDataManager;

class PerfectInfoCityPickerListener implements OnOptionsSelectListener {
    final PerfectInfoActivity activity;

    PerfectInfoCityPickerListener(final PerfectInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(final int options1, final int options2, final int options3, final View view) {
        // All three lists share the first index: options1 picks the province and its city and area
        // sublists, options2 the city, options3 the area; e.g. (2, 0, 3) joins provinces[2]'s
        // name, cities[2][0] and areas[2][0][3] with single spaces.
        final String address = AddressDataManager.getInstance().getProvinces().get(options1).getName() + " " + AddressDataManager.getInstance().getCities().get(options1).get(options2) + " " + AddressDataManager.getInstance().getAreas().get(options1).get(options2).get(options3);
        this.activity.tvPerfectCityValue.setText(address);
        this.activity.tvPerfectCityValue.setTextColor(this.activity.getResources().getColor(R.color.colorDetails));
        this.activity.cityFilled = true;
        this.activity.updatePayButton();
    }
}
