/*
 * Click handler for ChoiceUserDialog's cancel view that only dismisses the dialog.
 */
package com.braranor.befb.widget.dialog;

import android.view.View;

class PopupDismissClickListener implements View.OnClickListener {
    final ChoiceUserDialog dialog;

    PopupDismissClickListener(ChoiceUserDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
