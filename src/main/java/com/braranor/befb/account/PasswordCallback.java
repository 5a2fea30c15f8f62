/*
 * Relays the outcome of setPayPassword, started by PasswordPresenter.changePassword, to that
 * presenter's view. Failure text goes to showMessage and success text to showResult, then the
 * loading indicator that changePassword showed is hidden.
 */
package com.braranor.befb.account;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.share.ShareView;

import java.lang.ref.WeakReference;

class PasswordCallback implements ResultCallback<String> {
    final PasswordPresenter owner;

    PasswordCallback(PasswordPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(String message) {
        WeakReference<ShareView> weakReference = owner.view;
        // Only the reference holder is tested here; the view itself is read through get().
        if (weakReference != null) {
            weakReference.get().showMessage(message);
            ((ShareView) owner.view.get()).hideLoading();
        }
    }

    @Override
    public void onSuccess(String message) {
        WeakReference<ShareView> weakReference = owner.view;
        if (weakReference != null) {
            weakReference.get().showResult(message);
            ((ShareView) owner.view.get()).hideLoading();
        }
    }
}
