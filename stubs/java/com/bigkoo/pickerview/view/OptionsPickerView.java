// Stand-in for com.bigkoo.pickerview.view.OptionsPickerView of Android-PickerView 4.x (not served by
// any registry): one, two or three linked wheels (the second lists options2Items.get(option1), the
// third options3Items.get(option1).get(option2)). Options implementing IPickerViewData show
// getPickerViewText(), others toString(). See BasePickerView for how it is shown and confirmed.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private List<?> options1Items;
    private List<? extends List<?>> options2Items;
    private List<? extends List<? extends List<?>>> options3Items;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    public void setPicker(List<?> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheelContainer.removeAllViews();
        wheel1 = addWheel();
        wheel2 = options2Items == null ? null : addWheel();
        wheel3 = options2Items == null || options3Items == null ? null : addWheel();
        fill(wheel1, options1Items, 0);
        NumberPicker.OnValueChangeListener linker = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                relink();
            }
        };
        wheel1.setOnValueChangedListener(linker);
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener(linker);
        }
        relink();
    }

    /** Chooses the first wheel's option (0-based). */
    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        // A call made before setPicker is dropped here; the library keeps the chosen options and
        // applies them once setPicker fills the wheels.
        if (wheel1 == null) {
            return;
        }
        wheel1.setValue(option1);
        relink();
        if (wheel2 != null) {
            wheel2.setValue(option2);
            relink();
        }
        if (wheel3 != null) {
            wheel3.setValue(option3);
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(
                    wheel1 == null ? 0 : wheel1.getValue(),
                    wheel2 == null ? 0 : wheel2.getValue(),
                    wheel3 == null ? 0 : wheel3.getValue(), clickView);
        }
    }

    /** Fills the second and third wheels from the current choice of the ones before them. */
    private void relink() {
        if (wheel2 == null) {
            return;
        }
        int option1 = wheel1.getValue();
        List<?> level2 = option1 < options2Items.size() ? options2Items.get(option1) : null;
        fill(wheel2, level2, wheel2.getValue());
        if (wheel3 == null) {
            return;
        }
        int option2 = wheel2.getValue();
        List<? extends List<?>> areas = option1 < options3Items.size() ? options3Items.get(option1) : null;
        List<?> level3 = areas != null && option2 < areas.size() ? areas.get(option2) : null;
        fill(wheel3, level3, wheel3.getValue());
    }

    private static void fill(NumberPicker wheel, List<?> items, int keep) {
        List<?> list = items == null ? Collections.emptyList() : items;
        String[] texts = new String[Math.max(1, list.size())];
        texts[0] = "";
        for (int i = 0; i < list.size(); i++) {
            Object item = list.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.min(Math.max(keep, 0), texts.length - 1));
    }
}
