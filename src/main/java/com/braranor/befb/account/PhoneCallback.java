package com.braranor.befb.account;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.share.ShareListView;

import java.lang.ref.WeakReference;

/**
 * Handles the code request from requestPhoneCode. Success goes to onCodeSent and failure to
 * showMessage. Both outcomes hide the loading indicator requestPhoneCode showed.
 */
class PhoneCallback implements ResultCallback<String> {
    final PhonePresenter owner;

    PhoneCallback(PhonePresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(String message) {
        WeakReference<ShareListView> weakReference = owner.view;
        if (weakReference != null) {
            weakReference.get().showMessage(message);
            ((ShareListView) owner.view.get()).hideLoading();
        }
    }

    @Override
    public void onSuccess(String message) {
        WeakReference<ShareListView> weakReference = owner.view;
        if (weakReference != null) {
            weakReference.get().onCodeSent(message);
            ((ShareListView) owner.view.get()).hideLoading();
        }
    }
}
