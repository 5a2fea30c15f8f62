package com.braranor.befb.mvp.view.banner;

/**
 * Lawyer status view (Mine tab) as VerifyPresenter and VerifyResultRelay drive it.
 */
public interface BannerView {
    void showMessage(String message);

    void onDataReceived(Object data);
}
