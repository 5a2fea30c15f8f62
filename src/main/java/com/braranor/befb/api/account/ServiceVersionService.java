/*
 * Declares getServiceVersion; ServiceVersionModel implements it and passes the reply's data field
 * to onSuccess.
 */
package com.braranor.befb.api.account;

import com.braranor.befb.base.ResultCallback;

public interface ServiceVersionService {
    void getServiceVersion(ResultCallback<String> callback);
}
