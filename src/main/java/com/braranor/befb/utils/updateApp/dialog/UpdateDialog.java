/*
 * The whole view is built in code inside onCreate, with no layout resource. Both buttons share
 * this dialog as their click listener, and onClick tells them apart by comparing against the
 * button fields that onCreate sets.
 */
package com.braranor.befb.utils.updateApp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braranor.befb.utils.updateApp.UpdateCallback;
import com.braranor.befb.utils.updateApp.model.UpdateInfo;

/**
 * Offers the new version: its title and notes, "立即更新" (onUpdateConfirmed) and a decline button
 * (onUpdateDismissed; "退出" when the update is compulsory). Either button closes the dialog.
 */
public class UpdateDialog extends Dialog implements View.OnClickListener {
    private final UpdateInfo info;
    private final UpdateCallback callback;
    private Button confirmButton;
    private Button cancelButton;

    /**
     * onCreate reads info and onClick calls callback without checking either for null, so both
     * must be supplied.
     */
    public UpdateDialog(Activity activity, UpdateInfo info, UpdateCallback callback) {
        super(activity);
        this.info = info;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Converts 16dp to pixels. At density 2.0 that is 32 px, used both around the dialog and
        // above and below the notes.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(Color.WHITE);

        TextView titleView = new TextView(getContext());
        // A null or empty title falls back to the default heading.
        titleView.setText(TextUtils.isEmpty(info.getTitle()) ? "发现新版本" : info.getTitle());
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);

        TextView contentView = new TextView(getContext());
        contentView.setText(info.getContent());
        contentView.setTextColor(Color.DKGRAY);
        contentView.setPadding(0, padding, 0, padding);
        root.addView(contentView);

        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        cancelButton = new Button(getContext());
        // Only the label depends on isMustUpdate. Both cases call onUpdateDismissed, so the
        // callback decides what declining a compulsory update does.
        cancelButton.setText(info.isMustUpdate() ? "退出" : "以后再说");
        cancelButton.setOnClickListener(this);
        // A width of 0 with weight 1 on each button splits the row into two equal halves.
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        confirmButton = new Button(getContext());
        confirmButton.setText("立即更新");
        confirmButton.setOnClickListener(this);
        buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);

        setContentView(root);
    }

    @Override
    public void onClick(View v) {
        // The dialog is closed before either callback runs.
        dismiss();
        // The match is by reference against the fields from onCreate, so a click from any other
        // view only dismisses the dialog.
        if (v == confirmButton) {
            callback.onUpdateConfirmed(info);
        } else if (v == cancelButton) {
            callback.onUpdateDismissed(info);
        }
    }
}
