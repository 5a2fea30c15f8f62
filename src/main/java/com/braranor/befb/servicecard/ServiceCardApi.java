/*
 * Four service card operations. Each runs asynchronously and reports a String result or error text
 * through its ResultCallback.
 */
package com.braranor.befb.servicecard;

import com.braranor.befb.base.ResultCallback;

public interface ServiceCardApi {

    void activateCard(String cardnum, ResultCallback<String> resultCallback);

    void activateCardWithCode(String cardnum, String code, ResultCallback<String> resultCallback);

    void getCardType(String cardnum, ResultCallback<String> resultCallback);

    void getCardInfo(ResultCallback<String> resultCallback);
}
