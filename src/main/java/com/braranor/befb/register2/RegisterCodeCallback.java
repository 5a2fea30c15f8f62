package com.braranor.befb.register2;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.search.SearchView;

import java.lang.ref.WeakReference;

/**
 * Handles the code request from sendRegisterCode, which shows no loading, so nothing is hidden
 * here. Success text goes to startCodeTimer and failure to showRegisterError.
 */
class RegisterCodeCallback implements ResultCallback<String> {
    final RegisterPresenter owner;

    RegisterCodeCallback(RegisterPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(String message) {
        WeakReference<SearchView> weakReference = owner.view;
        if (weakReference != null) {
            weakReference.get().showRegisterError(message);
        }
    }

    @Override
    public void onSuccess(String message) {
        WeakReference<SearchView> weakReference = owner.view;
        if (weakReference != null) {
            weakReference.get().startCodeTimer(message);
        }
    }
}
