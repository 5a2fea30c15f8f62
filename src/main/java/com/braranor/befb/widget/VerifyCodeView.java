/*
 * Builds the boxes and the overlaid EditText once in the constructor, sized by codeCount at that
 * moment, and hands text changes to a VerifyCodeTextWatcher created with this view. The fields are
 * package-private, so other classes of the package can reach the boxes, the typed code and the
 * listener.
 */
package com.braranor.befb.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Verification code input: a row of codeCount boxes, one character each, over which lies an
 * invisible EditText that takes the typing. VerifyCodeTextWatcher copies the text into the boxes
 * and tells the listener whether the code is complete.
 */
public class VerifyCodeView extends RelativeLayout {
    /**
     * Static and not final, so all instances share it; the constructor reads it for both the box
     * count and the length filter, so a change affects only views built afterwards.
     */
    static int codeCount = 6;
    EditText editText;
    /**
     * Starts empty, so getEditContent returns "" before any typing.
     */
    String inputContent = "";
    TextView[] textViews;
    InputCompleteListener inputListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // 6dp on each side of every box: at density 3 that is 18px, so neighbouring boxes sit 36px
        // apart and the end boxes sit 18px from the edges.
        int gap = (int) (6 * density);

        LinearLayout boxes = new LinearLayout(context);
        boxes.setOrientation(LinearLayout.HORIZONTAL);
        boxes.setGravity(Gravity.CENTER);
        textViews = new TextView[codeCount];
        for (int i = 0; i < codeCount; i++) {
            TextView box = new TextView(context);
            // Zero width with weight 1 splits the row equally among the boxes.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = gap;
            params.rightMargin = gap;
            box.setLayoutParams(params);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.BLACK);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            // The stroke width is density truncated to whole pixels, so 2.625 gives 2px.
            border.setStroke((int) density, Color.GRAY);
            box.setBackgroundDrawable(border);
            boxes.addView(box);
            textViews[i] = box;
        }
        addView(boxes, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Added after the boxes, so it lies on top and gets the taps and focus; a clear
        // background, clear text and no cursor leave only the boxes visible.
        editText = new EditText(context);
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Holds the text to codeCount characters, one per box.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeCount)});
        editText.addTextChangedListener(new VerifyCodeTextWatcher(this));
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        this.inputListener = listener;
    }

    /**
     * The code typed so far.
     */
    public String getEditContent() {
        return inputContent;
    }

    public interface InputCompleteListener {
        /**
         * codeCount characters have been typed.
         */
        void onInputComplete();

        /**
         * The input is shorter than codeCount again (a character was deleted).
         */
        void onInputCleared();
    }
}
