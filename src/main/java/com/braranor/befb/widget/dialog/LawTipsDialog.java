/*
 * Informational dialog in the lawTipsDialog style that closes only through its cancel view, since
 * onCreate turns off dismissal by outside taps.
 */
package com.braranor.befb.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.RelativeLayout;

import com.braranor.befb.R;

public class LawTipsDialog extends Dialog {

    public LawTipsDialog(@NonNull Context context) {
        super(context, R.style.lawTipsDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_law_money_tips);
        setCanceledOnTouchOutside(false);
        // The cast requires this view to be a RelativeLayout in the layout, even though its id
        // starts with tv_.
        RelativeLayout dismissView = (RelativeLayout) findViewById(R.id.tv_dialog_law_cancel);
        dismissView.setOnClickListener(new LawTipsDismissClickListener(this));
    }
}
