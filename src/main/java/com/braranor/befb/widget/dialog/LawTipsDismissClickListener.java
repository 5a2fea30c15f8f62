/*
 * Click handler that dismisses the law tips dialog it was created with.
 */
package com.braranor.befb.widget.dialog;

import android.view.View;

class LawTipsDismissClickListener implements View.OnClickListener {
    final LawTipsDialog dialog;

    LawTipsDismissClickListener(LawTipsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
