/*
 * Ends the request from UserVerifyPresenter.verifyUser by showing the returned text as an error or
 * a success and then hiding the loading it started. Both steps are skipped when the presenter's
 * view field is null.
 */
package com.braranor.befb.presenter;

import com.braranor.befb.base.ResultCallback;

class VerifyCallback implements ResultCallback<String> {
            private final UserVerifyPresenter<?> presenter;

            VerifyCallback(UserVerifyPresenter<?> presenter) {
                this.presenter = presenter;
            }

            @Override
            public void onFailure(String error) {
                if (presenter.view != null) {
                    presenter.view.get().showError(error);
                    presenter.view.get().hideLoading();
                }

            }

            @Override
            public void onSuccess(String result) {
                if (presenter.view != null) {
                    presenter.view.get().showSuccess(result);
                    presenter.view.get().hideLoading();
                }
            }
        }
