package com.braranor.befb.mvp.view.channel;

import com.braranor.befb.entity.WxPayEntity;

/**
 * View of LoginPresenter (the pay screen): loads the balance, checks the pay password and pays by
 * balance, WeChat or Alipay.
 */
public interface ChannelView {

    void showMessage(String msg);

    void showLoading();

    void hideLoading();

    int getChannel();

    int getPayType();

    int getType();

    String getExtraInfo();

    /** The balance, in fen. */
    void showError(String balance);

    /** The pay password was accepted. */
    void showCodeError(String msg);

    /** The pay password was refused. */
    void showCodeFailure(String msg);

    /** The Alipay order string. */
    void showResult(String orderString);

    /** The WeChat pay order. */
    void showResult(WxPayEntity entity);

    void showUserError(String msg);

    void showFailure(String msg);

    /** The balance payment went through. */
    void showNotice(String msg);
}
