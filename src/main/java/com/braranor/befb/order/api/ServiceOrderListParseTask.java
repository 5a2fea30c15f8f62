/*
 * Turns a service order list body into LawyerInfo items for the ResultCallback held by
 * ServiceOrderListCallback. Code 4601 gives the login prompt, and any code other than 200 gives
 * the server's msg. With 200, "null" or empty data and an empty array each report their own
 * no-data message. Items are built as in the order list parser, except that tail money is not
 * passed through formatMoney.
 */
package com.braranor.befb.order.api;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import com.braranor.befb.common.CommonMethod;
import com.braranor.befb.entity.LawyerInfo;
import com.braranor.befb.utils.NetworkUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds LawyerInfo items on the main thread. One bad item throws, the whole list is lost and
 * failure is reported.
 */
class ServiceOrderListParseTask implements Runnable {
    final ServiceOrderListCallback owner;
    final String json;

    ServiceOrderListParseTask(ServiceOrderListCallback owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            // Logs the whole body at error level under the getServiceOrderList tag.
            Log.e("getServiceOrderList", "run: " + json);
            JSONObject object = new JSONObject(json);
            if (object.getInt("code") == 4601) {
                owner.callback.onFailure(CommonMethod.getLoginPrompt());
            } else if (object.getInt("code") == 200) {
                List<LawyerInfo> orders = new ArrayList<>();
                String data = object.getString("data");
                // JSON null arrives from getString as the text "null"; a missing data key throws
                // instead.
                if (data == null || data.equals("") || data.equals("null")) {
                    owner.callback.onFailure("暂无更多数据");
                    return;
                }
                // Parsing the string form accepts an array or a string containing one; any other
                // value throws into the catch.
                JSONArray array = new JSONArray(object.getString("data"));
                if (array.length() == 0) {
                    owner.callback.onFailure("暂无数据");
                    return;
                }
                for (int i = 0; i < array.length(); i++) {
                    // Each item needs uuid, advance_money, process, tail_money, service_type and
                    // create_time, or getString or getInt throws.
                    JSONObject jsonObject = array.getJSONObject(i);
                    LawyerInfo order = new LawyerInfo();
                    order.setUuid(jsonObject.getString("uuid"));
                    order.setOrderNumber("订单编号: " + jsonObject.getString("uuid"));
                    // advance_money is in hundredths: 200 gives 2.0, which is narrowed to float
                    // for formatMoney.
                    double price = jsonObject.getInt("advance_money") * 0.01;
                    order.setPrice(NetworkUtils.formatMoney((float) price));
                    order.setProcess(jsonObject.getInt("process"));
                    if (jsonObject.getString("tail_money") != null) {
                        if (!jsonObject.getString("tail_money").equals("") && !jsonObject.getString("tail_money").equals("null")) {
                            // The scaled double is concatenated directly, so 200 yields "2.0元"
                            // with no formatMoney step.
                            order.setTailMoney(jsonObject.getInt("tail_money") * 0.01 + "元");
                        }
                    }
                    String serviceType = jsonObject.getString("service_type");
                    order.setServiceType(serviceType);//服务类型
                    // Values outside "1" to "8" store an empty service name.
                    if (serviceType.equals("1")) {
                        order.setServiceName("法律文书");
                    } else if (serviceType.equals("2")) {
                        order.setServiceName("律师函");
                    } else if (serviceType.equals("3")) {
                        order.setServiceName("诉讼指导");
                    } else if (serviceType.equals("4")) {
                        order.setServiceName("股权架构");
                    } else if (serviceType.equals("5")) {
                        order.setServiceName("知识产权");
                    } else if (serviceType.equals("6")) {
                        order.setServiceName("律师会见");
                    } else if (serviceType.equals("7")) {
                        order.setServiceName("商务陪同");
                    } else if (serviceType.equals("8")) {
                        order.setServiceName("私人律师");
                    } else {
                        order.setServiceName("");
                    }
                    //下单时间
                    String createTime = jsonObject.getString("create_time");
                    // Each T becomes a space, and any text from the first "." on is dropped;
                    // without a "." the string stays whole.
                    createTime = createTime.replace("T", " ");
                    order.setCreateTime(createTime.contains(".") ? createTime.substring(0, createTime.indexOf(".")) : createTime);
                    orders.add(order);
                }
                owner.callback.onSuccess(orders);
            } else {
                owner.callback.onFailure(object.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Every parse error gives the same fixed message rather than the exception's text.
            owner.callback.onFailure("数据解析失败");
        }
    }
}
