package com.braranor.befb.mvp.view.type;

/**
 * View of TypePresenter: asks for the order number of a service plan, then opens the pay screen.
 */
public interface TypeProvider {

    void showLoading();

    void hideLoading();

    void showMessage(String msg);

    String getType();

    /** The order number. */
    void showResult(String orderNo);
}
