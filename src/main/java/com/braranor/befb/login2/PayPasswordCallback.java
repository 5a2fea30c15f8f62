package com.braranor.befb.login2;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.channel.ChannelView;

import java.lang.ref.WeakReference;

/**
 * Handles checkPayment from checkPayPassword. Neither outcome hides loading, because
 * checkPayPassword never shows it. Success text goes to showCodeError.
 */
class PayPasswordCallback implements ResultCallback<String> {
    final PayPresenter owner;

    PayPasswordCallback(PayPresenter owner) {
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
