package com.braranor.befb.base;

/**
 * Sends an SMS code to a phone; mark tells the server what the code is for.
 */
public interface RequestCallback {

    void request(String tel, String mark, ResultCallback<String> callback);
}
