/*
 * Turns the order-list response body into a list of LawyerInfo on the main thread. The code field
 * chooses the outcome: 4601 gives the login prompt, 200 parses the data array, and anything else
 * reports msg as a failure. Any JSON error along the way ends in a single failure with a fixed
 * parse-error message, never a partial list.
 */
package com.braranor.befb.lawyer.remote;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import com.braranor.befb.common.CommonMethod;
import com.braranor.befb.entity.LawyerInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class OrdersSuccessTask implements Runnable {
    final String body;
    final OrdersCallback callback;

    OrdersSuccessTask(OrdersCallback callback, String body) {
        this.callback = callback;
        this.body = body;
    }

    @Override
    public void run() {
        try {
            Log.e("onResponse", "run: " + body );
            JSONObject json = new JSONObject(body);
            if (json.getInt("code")==4601){
                callback.callback.onFailure(CommonMethod.getLoginPrompt());
            }
            else if(json.getInt("code")==200) {
                // getString renders a JSON null as the text "null" and an array as its JSON text,
                // so this check catches a null or empty data value, and the text is then re-parsed
                // as an array below; a missing data key throws instead.
                if (json.getString("data") == null || json.getString("data").equals("") || json.getString("data").equals("null")) {
                    callback.callback.onFailure("暂无更多数据");
                } else {
                    List<LawyerInfo> list = new ArrayList<>();
                    JSONArray array = new JSONArray(json.getString("data"));
                    // An empty array counts as a success with an empty list, unlike a null or
                    // empty data value, which was reported as a failure above.
                    if (array.length() == 0) {
                        callback.callback.onSuccess(list);
                        return;
                    }
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        LawyerInfo info = new LawyerInfo();
                        String service_type=obj.getString("service_type");
                        info.setUuid(obj.getString("uuid"));
                        info.setServiceType(service_type);
                        // Codes "1" to "8" map to fixed display names; any other value leaves the
                        // service name unset, while the raw service_type is still stored.
                        if (service_type.equals("1")){
                            info.setServiceName("法律文书");
                        }else if (service_type.equals("2")){
                            info.setServiceName("律师函");
                        }else if (service_type.equals("3")){
                            info.setServiceName("诉讼指导");
                        }else if (service_type.equals("4")){
                            info.setServiceName("股权架构");
                        }else if (service_type.equals("5")){
                            info.setServiceName("知识产权");
                        }else if (service_type.equals("6")){
                            info.setServiceName("律师会见");
                        }else if (service_type.equals("7")){
                            info.setServiceName("商务陪同");
                        }else if (service_type.equals("8")){
                            info.setServiceName("私人律师");
                        }
                        // The order id is filled from the same uuid field as the uuid itself.
                        info.setOrderId(obj.getString("uuid"));
                        info.setCreateTime(obj.getString("create_time"));
                        list.add(info);
                    }
                    callback.callback.onSuccess(list);
                }
            }
            else {
                callback.callback.onFailure(json.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            callback.callback.onFailure("数据解析失败");
        }

    }
}
