/*
 * Forwards the verify status outcome to the presenter's banner view: a success goes out as data
 * and a failure as a message.
 */
package com.braranor.befb.mvp.presenter.lawyer;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.banner.BannerView;

class VerifyResultRelay implements ResultCallback {
    final VerifyPresenter presenter;

    VerifyResultRelay(VerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        // The gateway must deliver a String here; any other type fails this cast with a
        // ClassCastException.
        relayAsObject((String) result);
    }

    @Override
    public void onFailure(String message) {
        if (presenter.view != null) {
            ((BannerView) presenter.view.get()).showMessage(message);
        }
    }

    public void relayAsObject(String result) {
        if (presenter.view != null) {
            ((BannerView) presenter.view.get()).onDataReceived(result);
        }
    }
}
