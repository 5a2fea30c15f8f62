/*
 * Declares asynchronous identity verification, with the result delivered through a ResultCallback.
 */
package com.braranor.befb.remote;

import com.braranor.befb.base.ResultCallback;

public interface IdCardService {

    void verifyIdCard(String realName, String idNumber, String bankNumber, ResultCallback<String> callback);
}
