/*
 * Click handler for the group option: it reports position 0 and the dialog to the
 * ChoiceUserListener, without dismissing.
 */
package com.braranor.befb.widget.dialog;

import android.view.View;

class GroupChoiceClickListener implements View.OnClickListener {
    final ChoiceUserDialog dialog;

    GroupChoiceClickListener(ChoiceUserDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.listener.onChoiceSelected(dialog, 0);
    }
}
