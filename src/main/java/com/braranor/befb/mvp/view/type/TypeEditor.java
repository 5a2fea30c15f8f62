package com.braranor.befb.mvp.view.type;

/**
 * View of CardPresenter (the service card screen). getIcon is the card number.
 */
public interface TypeEditor {

    void showLoading();

    void hideLoading();

    void showMessage(String msg);

    String getIcon();

    String getVerifyCode();

    /** The bound card's info, as JSON. */
    void setIcon(String data);

    /** The activation code was sent. */
    void setTitle(String msg);

    /** The card was activated. */
    void setSubtitle(String msg);

    /** The card type. */
    void showResult(String type);
}
