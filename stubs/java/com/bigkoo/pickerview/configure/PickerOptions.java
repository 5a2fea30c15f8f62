// Stand-in for com.bigkoo.pickerview.configure.PickerOptions of Android-PickerView 4.x (not served by
// any registry): the settings a builder collects for its picker view.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    /** Empty texts fall back to the defaults, as in the library. */
    public String textContentConfirm;
    public String textContentCancel;
    public String textContentTitle;
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int bgColorTitle = 0xFFF5F5F5;
    public int dividerColor = 0xFFD5D5D5;
    public int textSizeContent = 18;
    public float lineSpacingMultiplier = 1.6f;

    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String labelYear;
    public String labelMonth;
    public String labelDay;
    public String labelHours;
    public String labelMinutes;
    public String labelSeconds;
    public boolean isCenterLabel = true;
    /** The stand-in always shows its wheels in a dialog; the flag is kept only. */
    public boolean isDialog;
}
