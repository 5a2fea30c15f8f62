/*
 * Turns a service category response into a list of type strings and an exists flag on the main
 * thread, selecting the nested object by the type string the request was made with.
 */
package com.braranor.befb.network.article.service;

import com.braranor.befb.common.CommonMethod;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ServiceCategoryResponseTask implements Runnable{
    final ServiceCategoryCallback owner;
    final String body;

    ServiceCategoryResponseTask(ServiceCategoryCallback owner, String body) {
        this.owner = owner;
        this.body = body;
    }

    @Override
    public void run() {
        try {
            JSONObject json = new JSONObject(body);
            if (json.getInt("code") == 4601) {
                owner.callback.onError(CommonMethod.getLoginPrompt());
            } else if (json.getInt("code") == 200) {
                String data = json.getString("data");
                JSONObject json1 = new JSONObject(data);
                // Type "4" reads EquityStructure, "5" IntellectualProperty, "6" LawyerMeeting, "7"
                // BusinessAccompaniment and "8" PrivateLawyer; each one is fetched as text and
                // reparsed into an object.
                JSONObject json2 = null;
                if(owner.type.equals("4")){
                    json2 = new JSONObject(json1.getString("EquityStructure"));
                }else if (owner.type.equals("5")) {
                    json2 = new JSONObject(json1.getString("IntellectualProperty"));
                }else if (owner.type.equals("6")) {
                    json2 = new JSONObject(json1.getString("LawyerMeeting"));
                }else if (owner.type.equals("7")) {
                    json2 = new JSONObject(json1.getString("BusinessAccompaniment"));
                }else if(owner.type.equals("8")) {
                    json2 = new JSONObject(json1.getString("PrivateLawyer"));
                }
                // Type is itself a JSON array reparsed from text; e.g. type "5" with
                // {"IntellectualProperty":{"Type":["x"]},"is_exists":false} yields onSuccess([x])
                // then onPartial(false).
                String type = json2.getString("Type");

                JSONArray jsonArray = new JSONArray(type);
                List<String> ts = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    ts.add(jsonArray.getString(i));
                }
                owner.callback.onSuccess(ts);
                // Runs after onSuccess, so a missing is_exists key still leaves the list delivered
                // before onError is called.
                owner.callback.onPartial(json1.getBoolean("is_exists"));
            } else {
                owner.callback.onError(json.getString("msg"));
            }
        } catch (JSONException e) {
            // JSON errors from any step, including a missing section key, are reported through
            // onError with the parser's message.
            e.printStackTrace();
            owner.callback.onError(e.getMessage());
        }
    }
}
