/*
 * Single-button notice dialog: the text given at construction becomes its title, and the one
 * button closes it through DismissListener, with no result reported back to the caller.
 */
package com.braranor.befb.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.braranor.befb.R;

public class TipsConfirmDialog extends Dialog{
    private String text;
    public TipsConfirmDialog(@NonNull Context context,String text) {
        super(context,R.style.dialog);
        this.text=text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tips_confirm);

        ((TextView)findViewById(R.id.tv_tipsConfirm_title)).setText(text);

        // With outside taps ignored, the button or the back key is the only way to close the
        // notice.
        setCanceledOnTouchOutside(false);

        Button _continue = (Button) findViewById(R.id.btn_tipsConfirm);
        _continue.setOnClickListener(new DismissListener(this));

    }
}
