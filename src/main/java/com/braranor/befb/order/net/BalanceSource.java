/*
 * Contract for fetching the user's balance as a string through a ResultCallback.
 */
package com.braranor.befb.order.net;

import com.braranor.befb.base.ResultCallback;

public interface BalanceSource {

    void getBalance(ResultCallback<String> callback);
}
