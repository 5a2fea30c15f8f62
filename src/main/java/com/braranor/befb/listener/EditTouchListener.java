package com.braranor.befb.listener;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Lets a multi-line EditText scroll its own text inside a scrolling parent: while the text can
 * scroll, the parent is kept from taking the touch until the finger is lifted.
 */
public class EditTouchListener implements View.OnTouchListener {
    private final EditText editText;

    public EditTouchListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (editText.canScrollVertically(1) || editText.canScrollVertically(-1)) {
            view.getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
        }
        return false;
    }
}
