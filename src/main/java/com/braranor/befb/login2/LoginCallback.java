package com.braranor.befb.login2;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.channel.ChannelView;

import java.lang.ref.WeakReference;

/**
 * Handles the result of the balance fetch started by login(). Both outcomes hide the loading
 * indicator that login() showed before the call.
 */
class LoginCallback implements ResultCallback<String> {
    final LoginPresenter owner;

    LoginCallback(LoginPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(String message) {
        WeakReference<ChannelView> weakReference = owner.view;
        if (weakReference != null) {
            weakReference.get().showMessage(message);
            ((ChannelView) owner.view.get()).hideLoading();
        }
    }

    @Override
    public void onSuccess(String message) {
        if (owner.view != null) {
            ((ChannelView) owner.view.get()).showError(message);
            ((ChannelView) owner.view.get()).hideLoading();
        }
    }
}
