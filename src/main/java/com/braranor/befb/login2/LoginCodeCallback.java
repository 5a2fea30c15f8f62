package com.braranor.befb.login2;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.channel.ChannelView;

import java.lang.ref.WeakReference;

/**
 * Handles checkPayment from sendCode. Neither outcome hides loading, because sendCode never shows
 * it. Success text goes to showCodeError.
 */
class LoginCodeCallback implements ResultCallback<String> {
    final LoginPresenter owner;

    LoginCodeCallback(LoginPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(String message) {
        WeakReference<ChannelView> weakReference = owner.view;
        if (weakReference != null) {
            weakReference.get().showCodeFailure(message);
        }
    }

    @Override
    public void onSuccess(String errorMessage) {
        WeakReference<ChannelView> weakReference = owner.view;
        if (weakReference != null) {
            weakReference.get().showCodeError(errorMessage);
        }
    }
}
