// Stand-in for com.contrarywind.interfaces.IPickerViewData of Android-PickerView 4.x (not served by any
// registry): an option object that names the text its wheel shows. Options that do not implement it
// are shown by toString().
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
