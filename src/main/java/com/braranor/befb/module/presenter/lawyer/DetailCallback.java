package com.braranor.befb.module.presenter.lawyer;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.profile.ProfileListView;

class DetailCallback implements ResultCallback {
    final RecordListPresenter owner;

    DetailCallback(RecordListPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        // The success payload must be a String. It goes to showError, while failures go to
        // showMessage, and both hide loading while a view is held.
        String error = (String) result;
        forwardError(error);
    }

    @Override
    public void onFailure(String error) {
        if (owner.view != null) {
            ((ProfileListView) owner.view.get()).showMessage(error);
            ((ProfileListView) owner.view.get()).hideLoading();
        }
    }

    public void forwardError(String error) {
        if (owner.view != null) {
            ((ProfileListView) owner.view.get()).showError(error);
            ((ProfileListView) owner.view.get()).hideLoading();
        }
    }
}
