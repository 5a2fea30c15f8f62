/*
 * Turns the address-list reply into AddressEntity objects on the main thread and hands the list to
 * the caller, or reports the server message or a parse error as a failure.
 */
package com.braranor.befb.remote;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.braranor.befb.common.CommonMethod;
import com.braranor.befb.entity.AddressEntity;

class AddressListResponseTask implements Runnable {

    final AddressListCallback callback;
    final String json;

    AddressListResponseTask(AddressListCallback callback, String json) {
        this.callback = callback;
        this.json = json;
    }

    @Override
    public void run() {

        // Logs the raw reply at error level under the model's tag on every run, before any
        // parsing.
        Log.e(callback.model.tag, "onResponse: " + json);

        try {

            JSONObject jsonObject = new JSONObject(json);
            // Code 4601 means the caller gets the login prompt and no list.
            if (jsonObject.getInt("code") == 4601) {
                callback.callback.onFailure(CommonMethod.getLoginPrompt());
                return;
            }
            if (jsonObject.getInt("code") == 200) {
                // The data value is fetched as text and parsed again as a JSONArray; an empty
                // array gives an empty list to onSuccess.
                String data = jsonObject.getString("data");
                JSONArray jsonArray = new JSONArray(data);
                List<AddressEntity> list = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    AddressEntity entity = new AddressEntity();
                    // Every one of these keys must be present in each element, or a JSONException
                    // aborts the whole list and the caller receives only the parser message.
                    entity.setAddrUid(obj.getString("addruid"));
                    entity.setMobile(obj.getString("mobile"));
                    entity.setAddress(obj.getString("address"));
                    entity.setName(obj.getString("name"));
                    entity.setAddressDetail(obj.getString("address_detail"));
                    entity.setCreateTime(obj.getString("create_time"));
                    entity.setUpdateTime(obj.getString("update_time"));
                    list.add(entity);
                }
                callback.callback.onSuccess(list);

            } else {
                callback.callback.onFailure(jsonObject.getString("msg"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            callback.callback.onFailure(e.getMessage());
        }
    }
}
