/*
 * Turns the card type reply into a label on the main thread. After the usual 4601, 200 and other
 * split on the code field, a 200 reply's data is parsed again as JSON. Its card_type of 0, 1 or 2
 * is then mapped to one of three fixed Chinese labels, which is passed to onSuccess.
 */
package com.braranor.befb.servicecard;

import com.braranor.befb.common.CommonMethod;

import org.json.JSONException;
import org.json.JSONObject;

class CardTypeResponseTask implements Runnable {

    final CardTypeCallback callback;
    final String body;

    CardTypeResponseTask(CardTypeCallback callback, String body) {
        this.callback = callback;
        this.body = body;
    }

    @Override
    public void run() {
        try {
            JSONObject jsonObject = new JSONObject(body);

            if (jsonObject.getInt("code") == 4601) {
                callback.resultCallback.onFailure(CommonMethod.getLoginPrompt());
            } else if (jsonObject.getInt("code") == 200) {
                // data is fetched as a string and parsed again, which works whether the server
                // sends it as an embedded object or as a JSON-encoded string.
                JSONObject data = new JSONObject(jsonObject.getString("data"));
                // typeStr keeps this initial value for any card_type outside 0 to 2, for example
                // 3, and that value is still passed to onSuccess.
                String typeStr = "";
                // card_type is read again in each test. If it is missing, the first read throws
                // JSONException, so the catch reports it.
                if (data.getInt("card_type") == 0) {
                    typeStr = "私人版";
                } else if (data.getInt("card_type") == 1) {
                    typeStr = "企业版";
                } else if (data.getInt("card_type") == 2) {
                    typeStr = "企业升级版";
                }

                callback.resultCallback.onSuccess(typeStr);
            } else {
                callback.resultCallback.onFailure(jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            // If the body is malformed or a field is missing, it ends here and is reported as a failure.
            e.printStackTrace();
            callback.resultCallback.onFailure(e.getMessage());
        }
    }
}
