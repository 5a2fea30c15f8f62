/*
 * Contract for fetching the lawyer status as a string through a ResultCallback.
 */
package com.braranor.befb.lawyer;

import com.braranor.befb.base.ResultCallback;

public interface LawyerSource {

    void getLawyerStatus(ResultCallback<String> callback);
}
