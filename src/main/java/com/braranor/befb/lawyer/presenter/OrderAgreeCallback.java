package com.braranor.befb.lawyer.presenter;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.media.MediaListView;

/**
 * Receives the result of the model's agreeOrder call, made by the presenter's method
 * of the same name. Both outcomes hide the loading that it showed.
 */
class OrderAgreeCallback implements ResultCallback {

    final LawyerListPresenter presenter;

    OrderAgreeCallback(LawyerListPresenter p) {
        presenter = p;
    }

    @Override
    public void onSuccess(Object o) {
        // The payload must be a String, or the cast throws.
        dispatchResult((String) o);
    }

    @Override
    public void onFailure(String s) {
        if (presenter.view != null) {
            ((MediaListView) presenter.view.get()).showMessage(s);
            ((MediaListView) presenter.view.get()).hideLoading();
        }
    }

    public void dispatchResult(String s) {
        if (presenter.view != null) {
            ((MediaListView) presenter.view.get()).showActionResult(s);
            ((MediaListView) presenter.view.get()).hideLoading();
        }
    }
}
