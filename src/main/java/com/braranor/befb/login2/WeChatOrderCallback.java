/*
 * Hands the result of a WeChat pay order request to the pay screen that the owning presenter holds
 * weakly: the order entity on success, the error text on failure, and the loading indicator is
 * hidden in both cases.
 */
package com.braranor.befb.login2;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.entity.WxPayEntity;
import com.braranor.befb.mvp.view.channel.ChannelView;

import java.lang.ref.WeakReference;

class WeChatOrderCallback implements ResultCallback<WxPayEntity> {
    final PayPresenter owner;

    WeChatOrderCallback(PayPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(String message) {
        WeakReference<ChannelView> weakReference = owner.view;
        // With no screen attached, the result is dropped.
        if (weakReference != null) {
            weakReference.get().showUserError(message);
            ((ChannelView) owner.view.get()).hideLoading();
        }
    }

    @Override
    public void onSuccess(WxPayEntity entity) {
        WeakReference<ChannelView> weakReference = owner.view;
        if (weakReference != null) {
            weakReference.get().showResult(entity);
            ((ChannelView) owner.view.get()).hideLoading();
        }
    }
}
