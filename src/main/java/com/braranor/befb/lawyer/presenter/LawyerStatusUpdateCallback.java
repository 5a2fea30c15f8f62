package com.braranor.befb.lawyer.presenter;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.media.MediaListView;

/**
 * Receives the result of the completeOrder call made by disableItem. Both outcomes hide the
 * loading that disableItem showed.
 */
class LawyerStatusUpdateCallback implements ResultCallback {

    final LawyerListPresenter presenter;

    LawyerStatusUpdateCallback(LawyerListPresenter p) {
        presenter = p;
    }

    @Override
    public void onSuccess(Object o) {
        // The success payload must be a String.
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
