package com.braranor.befb.mvp.view.user;

import com.braranor.befb.mvp.view.setting.SettingListView;

/**
 * Nickname screen's view of ProfilePresenter.
 */
public interface UserInfoView extends SettingListView {
}
