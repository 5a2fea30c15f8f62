/*
 * Turns a bill-list response into a list of Goods rows on the main thread and hands it to the
 * ResultCallback held by MoneyListCallback. A 4601 code, any other non-200 code and an empty data
 * field each end in onFailure. Otherwise every element of the data array becomes one Goods whose
 * fields carry display text: the uid, a trimmed create_time, the type, a signed amount and a
 * service label. Any JSON error ends in a fixed parse-failure message.
 */
package com.braranor.befb.order.net;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.braranor.befb.common.CommonMethod;
import com.braranor.befb.entity.Goods;
import com.braranor.befb.utils.NetworkUtils;

class MoneyListResponseTask implements Runnable {

    final MoneyListCallback owner;

    final String responseBody;

    MoneyListResponseTask(MoneyListCallback owner, String responseBody) {
        this.owner = owner;
        this.responseBody = responseBody;
    }

    @Override
    public void run() {
        Log.e("MoneyListModel","onResponse: "+responseBody);
        // A missing or mistyped key, in the envelope or in any single row, throws JSONException
        // and discards the whole list, not just that row.
        try {
            JSONObject jsonObject = new JSONObject(responseBody);
            Goods goods;
            if (jsonObject.getInt("code") == 4601) {
                owner.callback.onFailure(CommonMethod.getLoginPrompt());
                return;
            } else if (jsonObject.getInt("code") != 200) {
                owner.callback.onFailure(jsonObject.getString("msg"));
                return;
            } else {
                // data is read as a string, and a JSON null reads back as the text "null", so
                // null, empty and that text are all reported as no more data.
                if (jsonObject.getString("data") == null || jsonObject.getString("data").equals("")|| jsonObject.getString("data").equals("null")) {
                    owner.callback.onFailure("暂无更多数据");
                    return;
                } else {
                    JSONArray jsonArray = new JSONArray(jsonObject.getString("data"));
                    List<Goods> goodsList = new ArrayList<>();
                    for (int j = 0; j < jsonArray.length(); j++) {
                        // jsonObject is reused for the current element, so the outer response
                        // object is no longer referenced after this point.
                        jsonObject = jsonArray.getJSONObject(j);
                        goods = new Goods();
                        // Goods serves as a display holder: picture carries uid, category the
                        // time, quantity the type, brand the signed amount and imageUrl the
                        // service label.
                        goods.setPicture(jsonObject.getString("uid"));
                        String temp = jsonObject.getString("create_time");
                        // The time is kept only when it has both a T and a dot: T becomes a space
                        // and everything from the first dot is cut, so "xTy.z" becomes "x y".
                        // replace keeps the length, so indexOf on the original string still points
                        // at the dot. Otherwise category stays unset.
                        if (temp != null &&  !temp.equals("") && temp.contains("T") && temp.contains(".")) {
                            goods.setCategory(temp.replace("T", " ").substring(0, temp.indexOf(".")));
                        }
                        //交易方式(0:支付,1:提现,其余:完成订单)
                        goods.setQuantity(jsonObject.getInt("type"));

                        if (jsonObject.getInt("type") == 0) {
                            goods.setGoodsName("支付订单");
                            // amount is an integer in hundredths: 1234 becomes 12.34 as a float
                            // before formatting. Types 0 and 1 get a minus sign, and any other
                            // type gets a plus sign.
                            goods.setBrand("-" + NetworkUtils.formatAmount((float) (jsonObject.getInt("amount") * 0.01)) + "元");
                        } else if (jsonObject.getInt("type") == 1) {
                            goods.setGoodsName("提现");
                            goods.setBrand("-" + NetworkUtils.formatAmount((float) (jsonObject.getInt("amount") * 0.01)) + "元");
                        } else {
                            goods.setGoodsName("完成订单");
                            goods.setBrand("+" + NetworkUtils.formatAmount((float) (jsonObject.getInt("amount") * 0.01)) + "元");
                        }
                        // Each service_order value from 1 to 12 maps to one label. A value outside
                        // that range leaves imageUrl unset, while a row without the key gets the
                        // same text used as the name for type 1.
                        if (jsonObject.has("service_order")) {
                            if (jsonObject.getInt("service_order") == 1) {
                                goods.setImageUrl("服务类型：法律文书");
                            } else if (jsonObject.getInt("service_order") == 2) {
                                goods.setImageUrl("服务类型：律师函");
                            } else if (jsonObject.getInt("service_order") == 3) {
                                goods.setImageUrl("服务类型：诉讼指导");
                            } else if (jsonObject.getInt("service_order") == 4) {
                                goods.setImageUrl("服务类型：股权架构");
                            } else if (jsonObject.getInt("service_order") == 5) {
                                goods.setImageUrl("服务类型：知识产权");
                            } else if (jsonObject.getInt("service_order") == 6) {
                                goods.setImageUrl("服务类型：律师会见");
                            } else if (jsonObject.getInt("service_order") == 7) {
                                goods.setImageUrl("服务类型：商务陪同");
                            } else if (jsonObject.getInt("service_order") == 8) {
                                goods.setImageUrl("服务类型：私人律师");
                            } else if (jsonObject.getInt("service_order") == 9) {
                                goods.setImageUrl("服务类型：私人法律服务");
                            } else if (jsonObject.getInt("service_order") == 10) {
                                goods.setImageUrl("服务类型：企业法律服务");
                            } else if (jsonObject.getInt("service_order") == 11) {
                                goods.setImageUrl("服务类型：企业法律服务升级版");
                            } else if (jsonObject.getInt("service_order") == 12) {
                                goods.setImageUrl("服务类型：综合法律服务");
                            }
                        }else{
                            goods.setImageUrl("提现");
                        }

                        goodsList.add(goods);
                    }
                    // An empty data array still reaches onSuccess, with an empty list.
                    owner.callback.onSuccess((List)goodsList);
                }
            }

        } catch (JSONException e) {
            // A parse error prints the trace and is reported to the caller through onFailure.
            e.printStackTrace();
            owner.callback.onFailure("数据解析失败");
        }
    }
}
