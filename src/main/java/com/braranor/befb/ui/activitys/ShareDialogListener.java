/*
 * Handles the share dialog's choice. Index 0 shares an image to a WeChat chat and 1 to WeChat
 * Moments, both only when WeChat is installed, and 2 shares through ShareActivity.shareToQQ. The
 * dialog is dismissed first in every case.
 */
package com.braranor.befb.ui.activitys;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;

import com.braranor.befb.R;
import com.braranor.befb.utils.LoadingDialogManager;
import com.braranor.befb.utils.ToastUtils;
import com.braranor.befb.utils.WeChatShare;
import com.braranor.befb.widget.dialog.ShareDialog;

class ShareDialogListener implements ShareDialog.ShareListener {

    final ShareActivity activity;

    ShareDialogListener(final ShareActivity shareActivity) {
        activity = shareActivity;
    }

    @Override
    public void onTargetSelected(Dialog dialog, int which) {
        dialog.dismiss();
        switch (which) {
            case 0:
                // If WeChat is absent, only a toast is shown and no loading dialog is opened. The
                // loading dialog is shown only when a share actually starts.
                if (!activity.wxApi.isWXAppInstalled()) {
                    ToastUtils.show("您还未安装微信客户端");
                } else {
                    LoadingDialogManager.getInstance().showLoadingDialog();

                    // 分享到微信会话
                    WeChatShare.shareImage(activity, "YOUR_WECHAT_APP_ID", "微信分享", "文本分享", "http://app.example/static/qrcode/AndroidApkQrcode.png", R.mipmap.ic_erweima, 0);
                }
                break;
            case 1:
                ((BitmapDrawable) activity.getResources().getDrawable(R.mipmap.ic_erweima)).getBitmap();
                if (!activity.wxApi.isWXAppInstalled()) {
                    ToastUtils.show("您还未安装微信客户端");
                } else {
                    LoadingDialogManager.getInstance().showLoadingDialog();
                    // 分享到微信朋友圈
                    WeChatShare.shareImage(activity, "YOUR_WECHAT_APP_ID", "微信分享", "文本分享", "http://app.example/static/qrcode/AndroidApkQrcode.png", R.mipmap.ic_erweima, 1);
                }
                break;
            case 2:
                // Unlike the WeChat cases, the QQ share starts without checking for an installed
                // app.
                LoadingDialogManager.getInstance().showLoadingDialog();
                activity.shareToQQ("QQ分享", "不二法宝", "http://app.example/static/qrcode/AndroidApkQrcode.png");
                break;
        }
    }
}
