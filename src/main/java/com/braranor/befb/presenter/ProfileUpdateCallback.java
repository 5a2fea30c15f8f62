/*
 * Completes the avatar upload started by ProfilePresenter.loadProfile by sending the result to
 * showListError or showListSuccess and then hiding loading. When the presenter's view field is
 * null, nothing is shown and loading is left as it is.
 */
package com.braranor.befb.presenter;

import com.braranor.befb.base.ResultCallback;

class ProfileUpdateCallback implements ResultCallback<String> {
            private final ProfilePresenter<?> presenter;

            ProfileUpdateCallback(ProfilePresenter<?> presenter) {
                this.presenter = presenter;
            }

            @Override
            public void onFailure(String error) {
                if (presenter.view != null) {
                    presenter.view.get().showListError(error);
                    presenter.view.get().hideLoading();
                }
            }

            @Override
            public void onSuccess(String result) {
                if (presenter.view != null) {
                    presenter.view.get().showListSuccess(result);
                    presenter.view.get().hideLoading();
                }
            }
        }
