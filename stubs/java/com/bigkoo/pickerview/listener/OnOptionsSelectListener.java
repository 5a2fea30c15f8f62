// Stand-in for com.bigkoo.pickerview.listener.OnOptionsSelectListener of Android-PickerView 4.x (not
// served by any registry).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** The chosen index of each wheel (0 for a level the picker does not have). */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
