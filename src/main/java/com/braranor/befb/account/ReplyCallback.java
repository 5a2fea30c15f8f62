/*
 * Delivers the reply to the code request made by AccountPresenter.requestResetCode. Failure text
 * goes to showSendCodeError and success text to showSendCodeResult, so both outcomes use the
 * view's send-code slots. Each outcome then hides the loading that requestResetCode showed.
 */
package com.braranor.befb.account;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.share.ShareDetailView;

import java.lang.ref.WeakReference;

class ReplyCallback implements ResultCallback<String> {
    final AccountPresenter owner;

    ReplyCallback(AccountPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(String result) {
        WeakReference<ShareDetailView> weakReference = owner.view;
        if (weakReference != null) {
            weakReference.get().showSendCodeError(result);
            ((ShareDetailView) owner.view.get()).hideLoading();
        }
    }

    @Override
    public void onSuccess(String message) {
        WeakReference<ShareDetailView> weakReference = owner.view;
        if (weakReference != null) {
            weakReference.get().showSendCodeResult(message);
            ((ShareDetailView) owner.view.get()).hideLoading();
        }
    }
}
