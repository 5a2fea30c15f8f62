/*
 * Translucent loading dialog showing a message beside an endlessly spinning icon. setupViews,
 * called from onCreate, sizes the window to a square a third of the display width, applies the
 * cancelable flag and starts a one-second linear rotation. dismiss cancels that rotation before
 * closing, so it relies on onCreate having run.
 */
package com.braranor.befb.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.braranor.befb.R;

public class LoadingDialog extends Dialog {

    private String message;
    private int iconRes;
    private boolean cancelable;

    public LoadingDialog(@NonNull Context context, int themeResId, String message,
                         int iconRes, boolean cancelable) {
        super(context, themeResId);
        this.message = message;
        this.iconRes = iconRes;
        this.cancelable = cancelable;
    }

    /**
     * Convenience constructor that uses the LoadingDialog style.
     */
    public LoadingDialog(@NonNull Context context, String message, int iconRes, boolean cancelable) {
        this(context, R.style.LoadingDialog, message, iconRes, cancelable);
    }

    private RotateAnimation rotateAnimation;

    private void setupViews() {
        this.setContentView(R.layout.dialog_loading);

        int width = getWindow().getWindowManager().getDefaultDisplay().getWidth();

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // An alpha of 0.3 makes the whole window, content included, 70% transparent.
        params.alpha = 0.3f;
        // For example, a display 1080 px wide gives a 360 x 360 window.
        params.width = width / 3;
        params.height = params.width;
        this.getWindow().setAttributes(params);

        this.setCancelable(this.cancelable);
        this.setCanceledOnTouchOutside(false);

        TextView tvLoading = (TextView) this.findViewById(R.id.tv_loading);
        ImageView img = (ImageView) this.findViewById(R.id.iv_loading);

        tvLoading.setText(this.message);
        img.setImageResource(this.iconRes);

        // Measuring with 0 specs (UNSPECIFIED) gives the icon's natural size before layout, which
        // the pivot below needs.
        img.measure(0, 0);

        // The pivot values are absolute pixels at the icon's centre, so the icon spins in place.
        this.rotateAnimation = new RotateAnimation(
                0,
                360,
                img.getMeasuredWidth() / 2,
                img.getMeasuredHeight() / 2);
        this.rotateAnimation.setInterpolator(new LinearInterpolator());
        this.rotateAnimation.setDuration(1000);
        this.rotateAnimation.setRepeatCount(Animation.INFINITE);
        img.startAnimation(this.rotateAnimation);
    }

    @Override
    public void dismiss() {
        this.rotateAnimation.cancel();
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setupViews();
    }
}
