/*
 * Delivers the address list requested by AddressPresenter.loadCityList to the view's list-specific
 * methods, showList and showListError. Loading is hidden after either outcome, and nothing is done
 * when the presenter's view field is null.
 */
package com.braranor.befb.presenter;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.entity.AddressEntity;

import java.util.List;

class ListLoadCallback implements ResultCallback<List<AddressEntity>> {
            private final AddressPresenter<?> presenter;

            ListLoadCallback(AddressPresenter<?> presenter) {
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
            public void onSuccess(List<AddressEntity> result) {
                if (presenter.view != null) {
                    presenter.view.get().showList(result);
                    presenter.view.get().hideLoading();
                }
            }
        }
