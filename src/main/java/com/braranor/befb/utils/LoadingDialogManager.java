/*
 * Shows loading dialogs over the activity that ActivityStack reports on top, keeping a single
 * reference that each show replaces.
 */
package com.braranor.befb.utils;

import com.braranor.befb.R;
import com.braranor.befb.widget.dialog.LoadingDialog;

/**
 * Holds at most one loading dialog; showing another dismisses the earlier one before replacing the
 * reference.
 */
public class LoadingDialogManager {

    private LoadingDialog dialog;

    private static LoadingDialogManager instance;

    public static LoadingDialogManager getInstance() {
        if (instance == null)
            synchronized (LoadingDialogManager.class) {
                if (instance == null)
                    instance = new LoadingDialogManager();
            }
        return instance;
    }

    public void dismissDialog() {
        if (dialog != null) {
            // The field is nulled after dismissing, so a repeated dismissDialog or the next show
            // does not touch the old dialog again.
            dialog.dismiss();
            dialog = null;
        }
    }

    public void showLoginDialog() {
        dismissDialog();
        // Differs from showLoadingDialog only in the message text and in the final boolean passed
        // to LoadingDialog.
        dialog = new LoadingDialog(ActivityStack.getInstance().getTopActivity(), "正在登录...", R.mipmap.ic_dialog_loading, false);
        dialog.show();
    }

    public void showLoadingDialog() {
        dismissDialog();
        dialog = new LoadingDialog(ActivityStack.getInstance().getTopActivity(), "正在加载...", R.mipmap.ic_dialog_loading, true);
        dialog.show();
    }
}
