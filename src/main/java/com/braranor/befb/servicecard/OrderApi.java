/*
 * Declares the order info request, whose result comes back through a ResultCallback.
 */
package com.braranor.befb.servicecard;

import com.braranor.befb.base.ResultCallback;

public interface OrderApi {

    void getOrderInfo(String type, ResultCallback<String> resultCallback);
}
