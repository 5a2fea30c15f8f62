// Stand-in for com.bigkoo.pickerview.view.BasePickerView of Android-PickerView 4.x (not served by any
// registry). The picker is shown in a plain Dialog at the bottom of the screen: a title bar with a
// cancel button (tag "cancel"), the title and a submit button (tag "submit"), then one NumberPicker
// wheel per level. Submit hands the wheels' choice to the listener and closes the picker; cancel only
// closes it. A test finds the dialog (e.g. ShadowDialog.getLatestDialog()), casts it to PickerDialog,
// and uses getPickerView() to pick (setSelectOptions / setDate) and confirm (returnData(), or a click
// on the "submit" button).
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView implements View.OnClickListener {

    /** The dialog the picker is shown in; leads back to its picker. */
    public static class PickerDialog extends Dialog {
        private final BasePickerView pickerView;

        PickerDialog(Context context, BasePickerView pickerView) {
            super(context);
            this.pickerView = pickerView;
        }

        public BasePickerView getPickerView() {
            return pickerView;
        }
    }

    protected final PickerOptions mPickerOptions;
    protected final Context context;
    /** The row the wheels are added to. */
    protected final LinearLayout wheelContainer;
    protected View clickView;
    private final PickerDialog dialog;

    protected BasePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        context = pickerOptions.context;
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(pickerOptions.bgColorTitle);
        Button cancel = new Button(context);
        cancel.setTag("cancel");
        cancel.setText(TextUtils.isEmpty(pickerOptions.textContentCancel) ? "取消" : pickerOptions.textContentCancel);
        cancel.setTextColor(pickerOptions.textColorCancel);
        cancel.setBackgroundColor(Color.TRANSPARENT);
        cancel.setOnClickListener(this);
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setText(pickerOptions.textContentTitle == null ? "" : pickerOptions.textContentTitle);
        Button submit = new Button(context);
        submit.setTag("submit");
        submit.setText(TextUtils.isEmpty(pickerOptions.textContentConfirm) ? "确定" : pickerOptions.textContentConfirm);
        submit.setTextColor(pickerOptions.textColorConfirm);
        submit.setBackgroundColor(Color.TRANSPARENT);
        submit.setOnClickListener(this);
        titleBar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        titleBar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View divider = new View(context);
        divider.setBackgroundColor(pickerOptions.dividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));

        wheelContainer = new LinearLayout(context);
        wheelContainer.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(wheelContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new PickerDialog(context, this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Adds one wheel (weight 1) to the wheel row. */
    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeContent,
                    context.getResources().getDisplayMetrics()));
        }
        wheelContainer.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public Dialog getDialog() {
        return dialog;
    }

    /** Hands the wheels' current choice to the listener. */
    public abstract void returnData();

    @Override
    public void onClick(View v) {
        if ("submit".equals(v.getTag())) {
            returnData();
        }
        dismiss();
    }
}
