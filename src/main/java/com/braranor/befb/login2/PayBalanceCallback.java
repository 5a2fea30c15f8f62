package com.braranor.befb.login2;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.channel.ChannelView;

import java.lang.ref.WeakReference;

/**
 * Handles the result of the balance fetch started by loadBalance(). Both outcomes hide the loading
 * indicator that loadBalance() showed before the call.
 */
class PayBalanceCallback implements ResultCallback<String> {
    final PayPresenter owner;

    PayBalanceCallback(PayPresenter owner) {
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
