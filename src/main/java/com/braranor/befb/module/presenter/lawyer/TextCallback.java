/*
 * Completes RecordPresenter.loadSummary. A String success result goes to the ProfileView's
 * showResult and an error goes to showMessage. Either way the loading indicator is hidden, as long
 * as the presenter still holds a view.
 */
package com.braranor.befb.module.presenter.lawyer;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.profile.ProfileView;

class TextCallback implements ResultCallback {
    final RecordPresenter owner;

    TextCallback(RecordPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        String text = (String) result;
        forwardText(text);
    }

    @Override
    public void onFailure(String error) {
        if (owner.view != null) {
            ((ProfileView) owner.view.get()).showMessage(error);
            ((ProfileView) owner.view.get()).hideLoading();
        }
    }

    public void forwardText(String text) {
        if (owner.view != null) {
            ((ProfileView) owner.view.get()).showResult(text);
            ((ProfileView) owner.view.get()).hideLoading();
        }
    }
}
