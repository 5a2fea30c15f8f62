/*
 * Completes the invoice title update started by InvoicePresenter.submitInvoice. The text goes to
 * the view's showError or showSuccess, and then loading is hidden. Nothing happens when the
 * presenter's view field is null.
 */
package com.braranor.befb.presenter;

import com.braranor.befb.base.ResultCallback;

class InvoiceCallback implements ResultCallback<String> {
            private final InvoicePresenter<?> presenter;

            InvoiceCallback(InvoicePresenter<?> presenter) {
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
