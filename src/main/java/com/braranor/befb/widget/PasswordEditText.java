package com.braranor.befb.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Payment password input: a row of boxes showing a dot per typed digit, over which lies an
 * invisible EditText that takes the typing. When as many digits as boxes are typed, the finish
 * listener gets the password.
 */
public class PasswordEditText extends RelativeLayout implements TextWatcher {
    private final EditText editText;
    private final LinearLayout boxesLayout;
    private TextView[] boxes = new TextView[0];
    private int passwordLength;
    private OnTextFinishListener finishListener;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        boxesLayout = new LinearLayout(context);
        boxesLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(boxesLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        editText = new EditText(context);
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        editText.addTextChangedListener(this);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Builds the boxes.
     *
     * @param bgRes          drawable behind the row of boxes
     * @param length         number of digits (boxes)
     * @param dividerWidth   width in dp of the line between two boxes
     * @param dividerColorRes colour of that line
     * @param textColorRes   colour of the dots
     * @param textSize       size of the dots in sp
     */
    public void initStyle(int bgRes, int length, float dividerWidth, int dividerColorRes, int textColorRes, int textSize) {
        passwordLength = length;
        boxesLayout.removeAllViews();
        boxesLayout.setBackgroundResource(bgRes);
        int dividerPx = Math.max(1, (int) (dividerWidth * getResources().getDisplayMetrics().density));
        int dividerColor = getResources().getColor(dividerColorRes);
        int textColor = getResources().getColor(textColorRes);
        boxes = new TextView[length];
        for (int i = 0; i < length; i++) {
            if (i > 0) {
                View divider = new View(getContext());
                divider.setBackgroundColor(dividerColor);
                boxesLayout.addView(divider, new LinearLayout.LayoutParams(dividerPx, LinearLayout.LayoutParams.MATCH_PARENT));
            }
            TextView box = new TextView(getContext());
            box.setGravity(Gravity.CENTER);
            box.setTextColor(textColor);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            boxesLayout.addView(box, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            boxes[i] = box;
        }
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        editText.setText("");
    }

    public EditText getEditText() {
        return editText;
    }

    public void setOnTextFinishListener(OnTextFinishListener listener) {
        this.finishListener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * One dot per typed digit; reaching the full length reports the password.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        for (int i = 0; i < boxes.length; i++) {
            boxes[i].setText(i < text.length() ? "●" : "");
        }
        if (passwordLength > 0 && text.length() == passwordLength && finishListener != null) {
            finishListener.onTextFinish(text);
        }
    }

    public interface OnTextFinishListener {
        void onTextFinish(String text);
    }
}
