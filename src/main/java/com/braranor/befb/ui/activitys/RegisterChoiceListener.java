/*
 * Starts registration with the user type chosen in the selection dialog, passing index 0 as "0"
 * and index 1 as "1", then closes the dialog.
 */
package com.braranor.befb.ui.activitys;

import android.app.Dialog;

import com.braranor.befb.widget.dialog.ChoiceUserDialog;

class RegisterChoiceListener implements ChoiceUserDialog.ChoiceUserListener {

    RegisterActivity activity;

    RegisterChoiceListener(RegisterActivity activity) {
        this.activity = activity;
    }

    /**
     * An index other than 0 or 1 starts no registration, but the dialog is still dismissed.
     */
    @Override
    public void onChoiceSelected(Dialog dialog, int which) {
        // 按所选用户类型注册
        if (which == 0)
            activity.presenter.register("0");
        else if (which == 1)
            activity.presenter.register("1");

        dialog.dismiss();
    }
}
