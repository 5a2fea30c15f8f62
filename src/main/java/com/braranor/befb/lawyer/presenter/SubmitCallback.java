/*
 * Reports the outcome of submitInfo's postCompleteContract. The server's string goes to showResult
 * and an error goes to showMessage, and each is followed by hideLoading to close the loading that
 * submitInfo showed.
 */
package com.braranor.befb.lawyer.presenter;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.media.MediaView;

class SubmitCallback implements ResultCallback {

    final LawyerEditPresenter presenter;

    SubmitCallback(LawyerEditPresenter p) {
        presenter = p;
    }

    @Override
    public void onSuccess(Object o) {
        // A non-String result throws ClassCastException here.
        dispatchResult((String) o);
    }

    @Override
    public void onFailure(String s) {
        if (presenter.view != null) {
            ((MediaView) presenter.view.get()).showMessage(s);
            ((MediaView) presenter.view.get()).hideLoading();
        }
    }

    public void dispatchResult(String s) {
        if (presenter.view != null) {
            ((MediaView) presenter.view.get()).showResult(s);
            ((MediaView) presenter.view.get()).hideLoading();
        }
    }
}
