/*
 * Declares asynchronous avatar upload and user-info update, each reporting through a
 * ResultCallback.
 */
package com.braranor.befb.remote;

import com.braranor.befb.base.ResultCallback;

public interface UserService {

    void uploadAvatar(String path, ResultCallback<String> callback);

    void updateUserInfo(String username, String avatar, ResultCallback<String> callback);
}
