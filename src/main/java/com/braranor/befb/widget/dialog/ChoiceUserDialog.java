/*
 * Dialog offering two user types. The group option reports position 0 and the law option reports
 * position 1 through ChoiceUserListener, while the cancel view dismisses the dialog. Choice clicks
 * leave the dialog open, so the listener receives the dialog and must close it itself.
 */
package com.braranor.befb.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.braranor.befb.R;

public class ChoiceUserDialog extends Dialog {

    /**
     * Package-visible so the click listener classes can call it; it must be non-null before an
     * option is tapped.
     */
    ChoiceUserListener listener;

    public ChoiceUserDialog(@NonNull Context context, ChoiceUserListener listener) {
        super(context, R.style.dialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choiceuser);
        RelativeLayout cancelView = (RelativeLayout) findViewById(R.id.tv_dialog_choice_cancel);
        LinearLayout grLayout = (LinearLayout) findViewById(R.id.ll_dialog_choiceUser_gr);
        LinearLayout lawLayout = (LinearLayout) findViewById(R.id.ll_dialog_choiceUser_law);
        // Taps outside the dialog do not dismiss it; only the cancel view does.
        setCanceledOnTouchOutside(false);
        cancelView.setOnClickListener(new PopupDismissClickListener(this));
        grLayout.setOnClickListener(new GroupChoiceClickListener(this));
        lawLayout.setOnClickListener(new LawChoiceClickListener(this));
    }

    public interface ChoiceUserListener {
        void onChoiceSelected(Dialog popupWindow,int position);
    }
}
