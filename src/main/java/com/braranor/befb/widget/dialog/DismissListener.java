/*
 * Click handler that closes the TipsConfirmDialog it was built with; TipsConfirmDialog attaches it
 * to its single button.
 */
package com.braranor.befb.widget.dialog;

import android.view.View;

//点击消失
class DismissListener implements android.view.View.OnClickListener {
    final TipsConfirmDialog dialog;

    DismissListener(TipsConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
