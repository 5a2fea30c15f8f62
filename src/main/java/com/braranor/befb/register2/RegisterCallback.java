/*
 * Returns the signUp reply from RegisterPresenter.register to the view: failure text via
 * showMessage, success text via showResult. Both outcomes hide the loading indicator that register
 * showed just before calling the service, so it clears however the request ends.
 */
package com.braranor.befb.register2;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.search.SearchView;

import java.lang.ref.WeakReference;

class RegisterCallback implements ResultCallback<String> {
    final RegisterPresenter owner;

    RegisterCallback(RegisterPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(String message) {
        WeakReference<SearchView> weakReference = owner.view;
        if (weakReference != null) {
            weakReference.get().showMessage(message);
            ((SearchView) owner.view.get()).hideLoading();
        }
    }

    @Override
    public void onSuccess(String message) {
        WeakReference<SearchView> weakReference = owner.view;
        if (weakReference != null) {
            weakReference.get().showResult(message);
            ((SearchView) owner.view.get()).hideLoading();
        }
    }
}
