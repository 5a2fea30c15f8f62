/*
 * Click handler for the law option: it reports position 1 and the dialog to the
 * ChoiceUserListener, without dismissing.
 */
package com.braranor.befb.widget.dialog;

import android.view.View;

class LawChoiceClickListener implements View.OnClickListener {
    final ChoiceUserDialog dialog;

    LawChoiceClickListener(ChoiceUserDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.listener.onChoiceSelected(dialog, 1);
    }
}
