package com.braranor.befb.mvp.view.user;

import com.braranor.befb.mvp.view.setting.SettingView;

/**
 * Address screens' view of AddressPresenter.
 */
public interface AddressView extends SettingView {
}
