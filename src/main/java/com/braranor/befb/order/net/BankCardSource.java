/*
 * Contract for withdrawing an amount to a bound card and for fetching the bound card.
 */
package com.braranor.befb.order.net;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.entity.Card;

public interface BankCardSource {

    void withdraw(int channel,String cardUId,int amount,final ResultCallback<String> callback);

    void getBoundCard(final ResultCallback<Card>  callback);
}
