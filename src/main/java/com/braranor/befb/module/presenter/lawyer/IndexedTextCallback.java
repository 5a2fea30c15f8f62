/*
 * Delivers the String reply of RecordPresenter.loadDetail to the ProfileView's showResultAt, along
 * with the index given at construction. Failures show the error through showMessage, and both
 * paths hide the loading indicator.
 */
package com.braranor.befb.module.presenter.lawyer;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.profile.ProfileView;

class IndexedTextCallback implements ResultCallback {
    final RecordPresenter owner;
    /**
     * This is the level passed to loadDetail, carried unchanged to showResultAt. Each instance
     * keeps its own value, so several outstanding uploads each report their own index.
     */
    final int index;

    IndexedTextCallback(RecordPresenter owner, int index) {
        this.owner = owner;
        this.index = index;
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
            ((ProfileView) owner.view.get()).showResultAt(text, index);
            ((ProfileView) owner.view.get()).hideLoading();
        }
    }
}
