/*
 * Parses the card-list response on the main thread. On code 200 data must be a JSON array, and
 * each element becomes one Card with name, number, note and id. Code 4601 gives the login prompt,
 * other codes give the server's msg, and any parse error gives the parser's message.
 */
package com.braranor.befb.order.net;

import java.util.ArrayList;
import java.util.List;

import com.braranor.befb.common.CommonMethod;
import com.braranor.befb.entity.Card;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CardListSuccessTask implements Runnable {

    final CardListCallback owner;
    final String body;

    CardListSuccessTask(CardListCallback owner, String body) {
        this.owner = owner;
        this.body = body;
    }


    @Override
    public void run() {
        try {
            JSONObject object = new JSONObject(body);
            if (object.getInt("code") == 4601) {
                owner.callback.onFailure(CommonMethod.getLoginPrompt());
                return;
            }
            if (object.getInt("code") == 200) {

                // data is read as text and parsed as an array; an empty array produces an empty
                // list passed to onSuccess.
                JSONArray cards = new JSONArray(object.getString("data"));
                List<Card> cardList = new ArrayList<>();
                // A single element missing one of the four keys discards the whole list and takes
                // the JSONException branch.
                for (int i = 0; i < cards.length(); i++) {
                    JSONObject cardItem = cards.getJSONObject(i);
                    Card card = new Card();
                    card.setCardName(cardItem.getString("bankname"));
                    card.setCardNumber(cardItem.getString("banknumber"));
                    card.setCardNote(cardItem.getString("cardtype"));
                    card.setCardId(cardItem.getString("carduid"));
                    cardList.add(card);
                }
                owner.callback.onSuccess(cardList);
            } else {
                owner.callback.onFailure(object.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            owner.callback.onFailure(e.getMessage());
        }
    }
}
