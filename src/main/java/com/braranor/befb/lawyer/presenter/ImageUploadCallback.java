/*
 * Carries an image upload's result back to the view that started it. It echoes the index and Uri
 * given to uploadImage so the view can match the reply to its request. Success and failure both
 * hide the loading that uploadImage showed.
 */
package com.braranor.befb.lawyer.presenter;

import android.net.Uri;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.mvp.view.media.MediaView;

class ImageUploadCallback implements ResultCallback {

    final int index;
    final Uri uri;
    final LawyerEditPresenter presenter;

    ImageUploadCallback(LawyerEditPresenter p, int i, Uri u) {
        presenter = p;
        index = i;
        uri = u;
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
            ((MediaView) presenter.view.get()).onImageUploaded(s, index, uri);
            ((MediaView) presenter.view.get()).hideLoading();
        }
    }
}
