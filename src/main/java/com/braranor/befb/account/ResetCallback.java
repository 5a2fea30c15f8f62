/*
 * Returns the logout reply from PasswordResetPresenter.logout to the view: failure text through
 * showMessage, success text through showResult. Either branch then hides the loading indicator
 * that logout showed, so the indicator is cleared whatever the outcome.
 */
package com.braranor.befb.account;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.share.ShareEditor;

import java.lang.ref.WeakReference;

class ResetCallback implements ResultCallback<String> {
    final PasswordResetPresenter owner;

    ResetCallback(PasswordResetPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(String message) {
        WeakReference<ShareEditor> weakReference = owner.view;
        if (weakReference != null) {
            weakReference.get().showMessage(message);
            ((ShareEditor) owner.view.get()).hideLoading();
        }
    }

    @Override
    public void onSuccess(String message) {
        WeakReference<ShareEditor> weakReference = owner.view;
        if (weakReference != null) {
            weakReference.get().showResult(message);
            ((ShareEditor) owner.view.get()).hideLoading();
        }
    }
}
