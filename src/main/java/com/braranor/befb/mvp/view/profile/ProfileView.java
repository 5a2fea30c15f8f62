package com.braranor.befb.mvp.view.profile;

/**
 * Law-firm certification screen as seen by RecordPresenter. getExtra1..7 are the server paths of
 * the seven uploaded images, in slot order.
 */
public interface ProfileView {

    String getName();

    String getPersonNum();

    String getSelectedLabels();

    String getImagePath();

    String getLawFirmType();

    String getAddress();

    String getPhone();

    String getChosenDomains();

    String getDesc();

    String getExtra1();

    String getExtra2();

    String getExtra3();

    String getExtra4();

    String getExtra5();

    String getExtra6();

    String getExtra7();

    void showMessage(String message);

    void showLoading();

    void hideLoading();

    void showResult(Object message);

    void showResultAt(String path, int index);
}
