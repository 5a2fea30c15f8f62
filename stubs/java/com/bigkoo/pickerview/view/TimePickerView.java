// Stand-in for com.bigkoo.pickerview.view.TimePickerView of Android-PickerView 4.x (not served by any
// registry): one NumberPicker wheel per field the type array turns on (year, month, day, hours,
// minutes, seconds), each value followed by its label, limited to the range date. Submit hands the
// chosen date to the OnTimeSelectListener. See BasePickerView for how it is shown and confirmed.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    /** The chosen value of every field (month 1-12); fields without a wheel keep the start date's. */
    private final int[] values = new int[6];
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        start = pickerOptions.startDate != null ? pickerOptions.startDate : calendar(1900, 1, 1);
        end = pickerOptions.endDate != null ? pickerOptions.endDate : calendar(2100, 12, 31);
        String[] labels = {pickerOptions.labelYear, pickerOptions.labelMonth, pickerOptions.labelDay,
                pickerOptions.labelHours, pickerOptions.labelMinutes, pickerOptions.labelSeconds};
        NumberPicker.OnValueChangeListener listener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                readWheels();
                updateRanges();
            }
        };
        for (int i = 0; i < 6; i++) {
            if (pickerOptions.type[i]) {
                final String label = labels[i] == null ? "" : labels[i];
                wheels[i] = addWheel();
                wheels[i].setFormatter(new NumberPicker.Formatter() {
                    @Override
                    public String format(int value) {
                        return value + label;
                    }
                });
                wheels[i].setOnValueChangedListener(listener);
            }
        }
        setDate(pickerOptions.date != null ? pickerOptions.date : Calendar.getInstance());
    }

    /** Chooses the given date (brought into the range). */
    public void setDate(Calendar date) {
        Calendar chosen = date;
        if (chosen.before(start)) {
            chosen = start;
        } else if (chosen.after(end)) {
            chosen = end;
        }
        for (int i = 0; i < 6; i++) {
            values[i] = chosen.get(FIELDS[i]) + (i == 1 ? 1 : 0);
        }
        updateRanges();
    }

    @Override
    public void returnData() {
        readWheels();
        if (mPickerOptions.timeSelectListener != null) {
            Calendar chosen = calendar(values[0], values[1], values[2]);
            chosen.set(Calendar.HOUR_OF_DAY, values[3]);
            chosen.set(Calendar.MINUTE, values[4]);
            chosen.set(Calendar.SECOND, values[5]);
            mPickerOptions.timeSelectListener.onTimeSelect(chosen.getTime(), clickView);
        }
    }

    private void readWheels() {
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) {
                values[i] = wheels[i].getValue();
            }
        }
    }

    /** Sets each wheel's bounds from the range and the fields before it, keeping values inside. */
    private void updateRanges() {
        int startYear = start.get(Calendar.YEAR);
        int endYear = end.get(Calendar.YEAR);
        int startMonth = start.get(Calendar.MONTH) + 1;
        int endMonth = end.get(Calendar.MONTH) + 1;
        values[0] = bound(0, startYear, endYear);
        values[1] = bound(1, values[0] == startYear ? startMonth : 1, values[0] == endYear ? endMonth : 12);
        Calendar month = calendar(values[0], values[1], 1);
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        values[2] = bound(2, values[0] == startYear && values[1] == startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1,
                values[0] == endYear && values[1] == endMonth ? end.get(Calendar.DAY_OF_MONTH) : days);
        values[3] = bound(3, 0, 23);
        values[4] = bound(4, 0, 59);
        values[5] = bound(5, 0, 59);
    }

    private int bound(int index, int min, int max) {
        int value = Math.min(Math.max(values[index], min), max);
        NumberPicker wheel = wheels[index];
        if (wheel != null) {
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
            wheel.setValue(value);
        }
        return value;
    }

    private static Calendar calendar(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar;
    }
}
