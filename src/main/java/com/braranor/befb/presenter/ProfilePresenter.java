/*
 * Updates the user's name and avatar, and uploads an avatar file, through a UserModel.
 * updateProfile merges the view's input with the values held in UserSession and reports through
 * ProfileNameCallback, with no loading state. loadProfile shows loading, uploads the file at the
 * view's avatar path, and lets ProfileUpdateCallback report the result and hide loading.
 */
package com.braranor.befb.presenter;

import com.braranor.befb.base.BasePresenter;
import com.braranor.befb.remote.UserModel;
import com.braranor.befb.remote.UserService;
import com.braranor.befb.mvp.view.setting.SettingListView;
import com.braranor.befb.utils.NetworkUtils;
import com.braranor.befb.utils.StringUtils;
import com.braranor.befb.utils.UserSession;

public class ProfilePresenter<T extends SettingListView> extends BasePresenter<T> {

    private UserService model;

    public ProfilePresenter() {
        model = new UserModel();
    }

    /**
     * updateType matters only for the name check. Any other value skips that check and still sends
     * both fields.
     */
    public void updateProfile(int updateType) {
        // Type 1 is a nickname change and needs a non-empty name
        if (updateType == 1 &&
                StringUtils.isNullOrEmpty(view.get().getName())) {
            view.get().showError("请输入昵称");
            return;
        }

        if (!NetworkUtils.isNetworkAvailable()) {
            view.get().showError("请检查网络连接");
            return;
        }

        // Empty fields fall back to the values stored in the session
        String newName = view.get().getName() == null
                || view.get().getName().equals("")
                ? UserSession.getInstance().getNickname() : view.get().getName();
        // For example, an empty avatar URL with stored session avatar A sends A, so a name-only
        // change keeps the current avatar.
        String newAvatar = view.get().getAvatarUrl() == null
                || view.get().getAvatarUrl().equals("")
                ? UserSession.getInstance().getAvatar() : view.get().getAvatarUrl();
        model.updateUserInfo(newName, newAvatar, new ProfileNameCallback(this));
    }

    public void loadProfile() {
        if (!NetworkUtils.isNetworkAvailable()) {
            view.get().showError("请检查网络连接");
            return;
        }

        view.get().showLoading();
        model.uploadAvatar(view.get().getAvatarPath(), new ProfileUpdateCallback(this));
    }
}
