/*
 * Shows a confirmation before an emergency call is placed. onCreate fills the layout with the
 * number and a tinted warning line, and both buttons are routed through onClick to the caller's
 * ConfirmListener. A button press never dismisses the dialog here, so the listener must dismiss it
 * and act on the choice.
 */
package com.braranor.befb.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.braranor.befb.R;

public class EmergencyCallDialog extends Dialog implements View.OnClickListener {
    /**
     * Called with this dialog and true for confirm or false for back.
     */
    private ConfirmListener listener;
    private String telNum;
    /**
     * Kept only to resolve the highlight color resource in onCreate.
     */
    private Context context;

    public EmergencyCallDialog(@NonNull Context context, String telNum,ConfirmListener listener) {
        super(context, R.style.dialog);
        this.listener = listener;
        this.telNum = telNum;
        this.context=context;
    }


    @Override
    public void onClick(View v) {
        // Only the back and confirm buttons get this listener in onCreate, so other ids fall
        // through the switch with no effect.
        switch (v.getId()) {
            case R.id.btn_dialog_back:
                listener.onResult(this, false);
                break;
            case R.id.btn_dialog_confirm:
                listener.onResult(this, true);
                break;
        }
    }

    public interface ConfirmListener {
        void onResult(Dialog dialog, boolean confirm);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Outside touches no longer close the dialog, so the user has to pick a button; the back
        // key is not blocked here.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_tel_phone);
        TextView tel_num = (TextView) findViewById(R.id.tv_dialog_tel_num);
        TextView tips = (TextView) findViewById(R.id.tv_dialog_tel_tips);
        Button btnCancle = (Button) findViewById(R.id.btn_dialog_back);
        Button btnConfirm = (Button) findViewById(R.id.btn_dialog_confirm);
        btnCancle.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        tel_num.setText(telNum);
        SpannableStringBuilder ssb = new SpannableStringBuilder("提示：紧急呼叫限于紧急情况下使用,如无紧急事件请慎用");
        // Characters 0 to 2 cover the leading "提示" label, which alone gets the price-range color;
        // EXCLUSIVE_INCLUSIVE makes text inserted right after it take the color too.
        ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.priceRange)), 0, 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tips.setText(ssb);
    }

}
