/*
 * Contract for loading all of the user's bound cards as a list.
 */
package com.braranor.befb.order.net;

import java.util.List;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.entity.Card;

public interface CardListSource {

    void getCardList(final ResultCallback<List<Card>> callback);
}
