/*
 * Handles the requestFbPayment call that PayPresenter.pay sends when the pay type is 2. Failure
 * text goes to showFailure and success text to showNotice. Both outcomes hide the loading that pay
 * showed before the call.
 */
package com.braranor.befb.login2;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.channel.ChannelView;

import java.lang.ref.WeakReference;

class BalancePayCallback implements ResultCallback<String> {
    final PayPresenter owner;

    BalancePayCallback(PayPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(String message) {
        WeakReference<ChannelView> weakReference = owner.view;
        if (weakReference != null) {
            weakReference.get().showFailure(message);
            ((ChannelView) owner.view.get()).hideLoading();
        }
    }

    @Override
    public void onSuccess(String notice) {
        WeakReference<ChannelView> weakReference = owner.view;
        if (weakReference != null) {
            weakReference.get().showNotice(notice);
            ((ChannelView) owner.view.get()).hideLoading();
        }
    }
}
