/*
 * Reports the outcome of RecordListPresenter.acceptOrder to the ProfileListView. On success the
 * String result is passed to showError; on failure the error text goes to showMessage.
 */
package com.braranor.befb.module.presenter.lawyer;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.profile.ProfileListView;

class AcceptResultCallback implements ResultCallback {
    /**
     * Its view field is checked for null before each update, so a presenter without a view turns
     * both outcomes into no-ops.
     */
    final RecordListPresenter owner;

    AcceptResultCallback(RecordListPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        forwardResult((String) result);
    }

    @Override
    public void onFailure(String error) {
        if (owner.view != null) {
            ((ProfileListView) owner.view.get()).showMessage(error);
            ((ProfileListView) owner.view.get()).hideLoading();
        }
    }

    public void forwardResult(String message) {
        if (owner.view != null) {
            ((ProfileListView) owner.view.get()).showError(message);
            ((ProfileListView) owner.view.get()).hideLoading();
        }
    }
}
