/*
 * Reports the outcome of ProfilePresenter.updateProfile to the view as error or success text. It
 * never touches loading, which matches updateProfile not showing it. It does nothing when the view
 * field is null.
 */
package com.braranor.befb.presenter;

import com.braranor.befb.base.ResultCallback;

class ProfileNameCallback implements ResultCallback<String> {
            private final ProfilePresenter<?> presenter;

            ProfileNameCallback(ProfilePresenter<?> presenter) {
                this.presenter = presenter;
            }

            @Override
            public void onFailure(String error) {
                if (presenter.view != null) {
                    presenter.view.get().showError(error);
                }
            }

            @Override
            public void onSuccess(String result) {
                if (presenter.view != null) {
                    presenter.view.get().showSuccess(result);
                }
            }
        }
