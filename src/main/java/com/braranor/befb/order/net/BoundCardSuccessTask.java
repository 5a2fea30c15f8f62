/*
 * Parses the bound-card response on the main thread. On code 200 it builds a single Card and
 * passes it to onSuccess. Code 4601 gives the login prompt, other codes give the server's msg, and
 * parse errors give the parser's message.
 */
package com.braranor.befb.order.net;

import com.braranor.befb.common.CommonMethod;
import com.braranor.befb.entity.Card;

import org.json.JSONException;
import org.json.JSONObject;

class BoundCardSuccessTask implements Runnable {

    final BoundCardCallback owner;
    final String body;

     BoundCardSuccessTask(BoundCardCallback owner, String body) {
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
                // Here data is read as one card object, whereas CardListSuccessTask reads the same
                // URL's data as an array.
                JSONObject cardItem = new JSONObject(object.getString("data"));
                Card card = new Card();
                // All four keys are required; if any one is missing, the JSONException branch
                // reports failure and no card is delivered.
                card.setCardId(cardItem.getString("carduid"));
                card.setCardNote(cardItem.getString("cardtype"));
                card.setCardNumber(cardItem.getString("banknumber"));
                card.setCardName(cardItem.getString("bankname"));

                owner.callback.onSuccess(card);
            } else {
                owner.callback.onFailure(object.getString("msg"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            owner.callback.onFailure(e.getMessage());
        }
    }
}
