/*
 * Payment password dialog that shows a tip message and styles a PasswordEditText. It focuses the
 * field and forces the soft keyboard up as soon as the dialog opens. When the field reports
 * finished input, the text and the dialog go to PayPwdListener, which must dismiss it; the cancel
 * view only dismisses.
 */
package com.braranor.befb.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braranor.befb.R;
import com.braranor.befb.widget.PasswordEditText;

public class PayPwdDialog extends Dialog {

    private String message;
    /**
     * Package-visible so PayPwdInputListener can call it; that class does not null-check it.
     */
    PayPwdListener listener;

    public PayPwdDialog(@NonNull Context context, String message, PayPwdListener listener) {
        super(context, R.style.dialog);
        this.message = message;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_paypwd);
        setCanceledOnTouchOutside(false);
        PasswordEditText passwordEditText = (PasswordEditText) findViewById(R.id.pet_dialog_pwd);
        TextView tipsView = (TextView) findViewById(R.id.tv_dialog_payPwd_tips);
        RelativeLayout cancelView = (RelativeLayout) findViewById(R.id.tv_dialog_pwd_cancel);
        tipsView.setText(this.message);
        passwordEditText.initStyle(R.drawable.edit_password_bg, 6, 0.3f, R.color.input_pwd_border,
                R.color.colorDetails, 20);
        // 直接获取焦点弹起输入密码
        passwordEditText.getEditText().setFocusable(true);
        passwordEditText.getEditText().setFocusableInTouchMode(true);
        passwordEditText.getEditText().requestFocus();
        // ALWAYS_VISIBLE shows the keyboard when the window gains focus, so the field focused
        // above receives the typing.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        passwordEditText.setOnTextFinishListener(new PayPwdInputListener(this));
        // 取消
        cancelView.setOnClickListener(new PayPwdCancelClickListener(this));
    }

    public interface PayPwdListener {
        void onPasswordEntered(String pwd, Dialog dialog);
    }
}
