/*
 * Passes the reply to getServiceVersion from ResetPresenter.resetPassword to the view: failure
 * text to showMessage, success text to showResult. Neither branch hides loading, which matches
 * resetPassword, since it never shows any.
 */
package com.braranor.befb.account;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.share.ShareEditor;

import java.lang.ref.WeakReference;

class PasswordViewCallback implements ResultCallback<String> {
    final ResetPresenter owner;

    PasswordViewCallback(ResetPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(String message) {
        WeakReference<ShareEditor> weakReference = owner.view;
        if (weakReference != null) {
            weakReference.get().showMessage(message);
        }
    }

    @Override
    public void onSuccess(String message) {
        WeakReference<ShareEditor> weakReference = owner.view;
        if (weakReference != null) {
            weakReference.get().showResult(message);
        }
    }
}
