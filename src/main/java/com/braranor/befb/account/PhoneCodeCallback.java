package com.braranor.befb.account;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.share.ShareListView;

import java.lang.ref.WeakReference;

/**
 * Handles changeTel from submitPhoneCode: success to showResult,
 * failure to showMessage. Each outcome hides the loading indicator shown before the call.
 */
class PhoneCodeCallback implements ResultCallback<String> {
    final PhonePresenter owner;

    PhoneCodeCallback(PhonePresenter owner) {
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
            weakReference.get().showResult(message);
            ((ShareListView) owner.view.get()).hideLoading();
        }
    }
}
