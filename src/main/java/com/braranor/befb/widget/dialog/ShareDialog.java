/*
 * Full-width share sheet with six targets and a cancel row. Clicks on target1 through target6 map
 * to positions 0 to 5 for ShareListener, which also receives the dialog, and cancel dismisses even
 * when no listener is set. onCreate inflates the layout through the activity and sets a window
 * animation. It then stretches the window to the display width and adds a touch listener to the
 * root that dismisses on taps above the content panel.
 */
package com.braranor.befb.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.braranor.befb.R;

public class ShareDialog extends Dialog implements View.OnClickListener {

    private boolean cancelable = false;
    private Activity activity;
    private ShareListener listener;

    /**
     * themeResId is passed straight to Dialog, while cancelable is only stored.
     */
    public ShareDialog(Activity activity, int themeResId, boolean cancelable, ShareListener listener) {
        super(activity, themeResId);
        this.activity = activity;
        this.listener = listener;
        this.cancelable = cancelable;
    }

    private void bindTargets() {
        findViewById(R.id.target1).setOnClickListener(this);
        findViewById(R.id.target2).setOnClickListener(this);
        findViewById(R.id.target3).setOnClickListener(this);
        findViewById(R.id.target4).setOnClickListener(this);
        findViewById(R.id.target5).setOnClickListener(this);
        findViewById(R.id.target6).setOnClickListener(this);
        LinearLayout shareLayout = (LinearLayout) findViewById(R.id.linear_dialog_share);

        ((LinearLayout) findViewById(R.id.lay_cancel)).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Cancel is checked before the listener, so it works even when the listener is null.
        if (i == R.id.lay_cancel) {
            dismiss();
            return;
        }
        if (this.listener == null) {
            return;
        }
        // Unknown ids return in the default branch, so this initial 0 never reaches the listener.
        int position = 0;
        switch (v.getId()) {
            case R.id.target1:
                position = 0;
                break;
            case R.id.target2:
                position = 1;
                break;
            case R.id.target3:
                position = 2;
                break;
            case R.id.target4:
                position = 3;
                break;
            case R.id.target5:
                position = 4;
                break;
            case R.id.target6:
                position = 5;
                break;
            default:
                return;
        }
        // The dialog stays open after a selection, so the listener must dismiss it.
        this.listener.onTargetSelected(this, position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The inflated root is kept because the touch listener below needs it.
        View shareDialog = View.inflate(this.activity, R.layout.dialog_share, null);
        setContentView(shareDialog);
        bindTargets();

        /*设置动画*/
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);

        /*获取对话框所在的窗体*/
        Window dialogWindow = getWindow();

        /*获取屏幕宽度用来设置弹框的宽度*/
        /*设置窗口宽度为充满全屏*/
        WindowManager m = activity.getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);

        /*设置触摸对话框意外的地方取消对话框*/
        shareDialog.setOnTouchListener(new ShareOutsideTouchListener(this, shareDialog));
    }

    public interface ShareListener {
        void onTargetSelected(Dialog dialog, int position);
    }
}
