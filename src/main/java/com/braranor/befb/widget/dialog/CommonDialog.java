/*
 * Confirm dialog showing content, a title and submit text, which reports the user's choice through
 * CommonDialogListener. The views are bound in onCreate, so the constructor's values appear only
 * once the dialog is first created. Cancel reports false and dismisses, while submit reports true
 * and leaves the dialog open for the listener to close.
 */
package com.braranor.befb.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.braranor.befb.R;

public class CommonDialog extends Dialog implements View.OnClickListener {

    private String content, title, submitText;
    private CommonDialogListener listener;

    public CommonDialog(@NonNull Context context, String content, String submitText,
                        CommonDialogListener listener) {
        super(context, R.style.dialog);
        this.context = context;
        this.title = title;
        this.content = content;
        this.listener = listener;
        this.submitText = submitText;
    }


    private TextView contentView, titleView, submitView, cancelView;
    private Context context;

    /**
     * Must run after setContentView, because every lookup targets the dialog_commom layout; the
     * cancel label is fixed text.
     */
    private void bindViews() {
        this.contentView = (TextView) findViewById(R.id.content);
        this.titleView = (TextView) findViewById(R.id.title);
        this.submitView = (TextView) findViewById(R.id.submit);
        this.submitView.setOnClickListener(this);
        this.cancelView = (TextView) findViewById(R.id.cancel);
        this.cancelView.setOnClickListener(this);
        this.contentView.setText(this.content);
        this.submitView.setText(this.submitText);
        this.cancelView.setText("取消");
        this.titleView.setText(this.title);
    }

    @Override
    public void onClick(View v) {
        boolean confirm;
        // Clicks from views other than cancel and submit fall through with no effect.
        switch (v.getId()) {
            case R.id.cancel:
                confirm = false;
                // With a null listener, cancel still dismisses the dialog, but submit then does
                // nothing.
                if (this.listener != null) {
                    this.listener.onResult(this, confirm);
                }
                dismiss();
                break;
            case R.id.submit:
                confirm = true;
                if (this.listener != null) {
                    this.listener.onResult(this, confirm);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        setCanceledOnTouchOutside(false);
        this.bindViews();
    }

    public interface CommonDialogListener {
        void onResult(Dialog dialog, boolean confirm);
    }
}
