/*
 * Bottom sheet offering camera, album or cancel. Each tap becomes a code (camera 1, album 2,
 * cancel 0), which goes to HeadPopupListener along with the dialog. The dialog never dismisses
 * itself, so the listener must close it, even for cancel. onCreate also sets a window animation,
 * stretches the window to the display width and docks it at the bottom.
 */
package com.braranor.befb.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.braranor.befb.R;

/**
 * 选择拍照或相册的底部弹框
 */
public class HeadPopupDialog extends Dialog implements View.OnClickListener {

    private HeadPopupListener listener;
    private Activity activity;

    /**
     * The activity is kept for its window manager, which onCreate uses to size the window.
     */
    public HeadPopupDialog(@NonNull Activity activity, HeadPopupListener listener) {
        super(activity, R.style.dialog);
        this.listener = listener;
        this.activity = activity;
    }

    private TextView cameraView, albumView, cancelView;

    @Override
    public void onClick(View v) {
        int value;

        switch (v.getId()) {
            case R.id.tv_popup_camera:
                value = 1;
                break;
            case R.id.tv_popup_album:
                value = 2;
                break;
            case R.id.tv_popup_head_cancel:
                value = 0;
                break;
            // Clicks from any other view are ignored.
            default:
                return;
        }
        // listener is not null-checked here, so one must be supplied.
        listener.onItemSelected(this, value);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popupwindow_head);
        cameraView = (TextView) findViewById(R.id.tv_popup_camera);
        albumView = (TextView) findViewById(R.id.tv_popup_album);
        cancelView = (TextView) findViewById(R.id.tv_popup_head_cancel);
        //添加选择监听
        cameraView.setOnClickListener(this);
        albumView.setOnClickListener(this);
        cancelView.setOnClickListener(this);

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
        // The attributes must be written back for the width change to take effect.
        getWindow().setAttributes(p);
        getWindow().setGravity(Gravity.BOTTOM); // 设置靠在屏幕底部
    }

    public interface HeadPopupListener {
        void onItemSelected(Dialog popupWindow, int position);
    }
}
