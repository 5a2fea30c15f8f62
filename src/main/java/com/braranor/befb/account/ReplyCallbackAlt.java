/*
 * Delivers the reply to resetPassword from AccountPresenter.resetWithCode. Failure text goes to
 * showMessage, the same channel resetWithCode uses for its input errors, and success text goes to
 * showResult. Both outcomes hide the loading shown just before the service call.
 */
package com.braranor.befb.account;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.share.ShareDetailView;

import java.lang.ref.WeakReference;

class ReplyCallbackAlt implements ResultCallback<String> {
    final AccountPresenter owner;

    ReplyCallbackAlt(AccountPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(String message) {
        WeakReference<ShareDetailView> weakReference = owner.view;
        if (weakReference != null) {
            weakReference.get().showMessage(message);
            ((ShareDetailView) owner.view.get()).hideLoading();
        }
    }

    @Override
    public void onSuccess(String notice) {
        WeakReference<ShareDetailView> weakReference = owner.view;
        if (weakReference != null) {
            weakReference.get().showResult(notice);
            ((ShareDetailView) owner.view.get()).hideLoading();

        }
    }
}
