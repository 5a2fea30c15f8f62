/*
 * Connects deleteAddress to a callback supplied by the caller. A failure is shown on the view and
 * then forwarded, while a success is only forwarded. Loading is hidden last in both cases.
 */
package com.braranor.befb.presenter;

import com.braranor.befb.base.ResultCallback;

// Reports the result to the view and passes it on to the caller's callback
class ForwardingCallback implements ResultCallback<String> {
            private final AddressPresenter<?> presenter;
            private final ResultCallback<String> delegate;

            ForwardingCallback(AddressPresenter<?> presenter, ResultCallback<String> delegate) {
                this.presenter = presenter;
                this.delegate = delegate;
            }

            @Override
            public void onFailure(String error) {
                if (presenter.view != null) {
                    presenter.view.get().showError(error);
                    delegate.onFailure(error);
                    presenter.view.get().hideLoading();
                }
            }

            @Override
            public void onSuccess(String result) {
                // When the view field is null, the delegate is not called either, so the caller
                // receives nothing.
                if (presenter.view != null) {
                    delegate.onSuccess(result);
                    presenter.view.get().hideLoading();
                }
            }
        }
