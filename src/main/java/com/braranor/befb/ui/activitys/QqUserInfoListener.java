/*
 * Handles the Tencent SDK user-info response after a QQ login started through
 * FastLoginActivity.QqLoginListener, reaching the activity via owner. Every outcome closes the
 * shared loading dialog. On success, the nickname and avatar URL are copied onto the activity and
 * the presenter is asked to check account binding.
 */
package com.braranor.befb.ui.activitys;

import android.util.Log;

import com.braranor.befb.account.presenter.BindPresenter;
import com.braranor.befb.utils.LoadingDialogManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * QQ登录后获取用户信息的回调
 */
class QqUserInfoListener implements com.tencent.tauth.IUiListener {
    final FastLoginActivity.QqLoginListener owner;

    QqUserInfoListener(FastLoginActivity.QqLoginListener qqLoginListener) {
        owner = qqLoginListener;
    }

    @Override
    public void onComplete(Object o) {
        try {
            //关闭对话框
            LoadingDialogManager.getInstance().dismissDialog();
            // getString throws JSONException when a key is absent, and then checkBinding is
            // skipped. If only figureurl_2 is absent, qqUsername has already been overwritten.
            JSONObject jsonObject = new JSONObject(o.toString());
            owner.activity.qqUsername = jsonObject.getString("nickname");
            owner.activity.qqAvatar = jsonObject.getString("figureurl_2");
            ((BindPresenter) owner.activity.presenter).checkBinding();
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(owner.activity.TAG, "onComplete: 异常" + e.toString());
        }
    }

    @Override
    public void onError(com.tencent.tauth.UiError error) {
        Log.e(owner.activity.TAG, "onError: ");
        //关闭对话框
        LoadingDialogManager.getInstance().dismissDialog();
    }

    @Override
    public void onCancel() {
        Log.e(owner.activity.TAG, "onCancel: 用户取消");
        //关闭对话框
        LoadingDialogManager.getInstance().dismissDialog();
    }
}
