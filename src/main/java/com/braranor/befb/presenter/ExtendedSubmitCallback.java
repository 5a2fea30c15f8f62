/*
 * Completes an address update by showing the returned text as an error or a success and then
 * hiding loading. Both steps are skipped when the presenter's view field is null.
 */
package com.braranor.befb.presenter;

import com.braranor.befb.base.ResultCallback;

class ExtendedSubmitCallback implements ResultCallback<String> {
            private final AddressPresenter<?> presenter;

            ExtendedSubmitCallback(AddressPresenter<?> presenter) {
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
