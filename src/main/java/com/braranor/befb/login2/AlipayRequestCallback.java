package com.braranor.befb.login2;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.channel.ChannelView;

import java.lang.ref.WeakReference;

/**
 * Handles requestPayment, sent by pay when the channel is 0. Success text goes to
 * showResult and failure to showMessage. Both outcomes hide the loading indicator.
 */
class AlipayRequestCallback implements ResultCallback<String> {
    final PayPresenter owner;

    AlipayRequestCallback(PayPresenter owner) {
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
        WeakReference<ChannelView> weakReference = owner.view;
        if (weakReference != null) {
            weakReference.get().showResult(message);
            ((ChannelView) owner.view.get()).hideLoading();
        }
    }
}
