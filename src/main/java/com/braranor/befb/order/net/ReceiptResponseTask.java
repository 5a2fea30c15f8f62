/*
 * Parses a single-bill response on the main thread into one Goods and passes it to the
 * ResultCallback held by ReceiptCallback. After the same 4601 and non-200 checks as the list, only
 * the first element of the data array is used. Its fields fill Goods as display text: infouid, a
 * payment-method label, the amount, a service label and the pay time. A JSON error is reported
 * with the exception's text.
 */
package com.braranor.befb.order.net;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.braranor.befb.common.CommonMethod;
import com.braranor.befb.entity.Goods;
import com.braranor.befb.utils.NetworkUtils;

class ReceiptResponseTask implements Runnable {

    final ReceiptCallback owner;

    final String responseBody;

    ReceiptResponseTask(ReceiptCallback owner, String responseBody) {
        this.owner = owner;
        this.responseBody = responseBody;
    }

    @Override
    public void run() {
        Log.e("getDesc","onResponse:  "+responseBody);
        try {
            JSONObject jsonObject = new JSONObject(responseBody);
            Goods goods;
            // As in the list, 4601 is tested first so it gets the login prompt instead of msg.
            if (jsonObject.getInt("code") == 4601) {
                owner.callback.onFailure(CommonMethod.getLoginPrompt());
                return;
            } else if (jsonObject.getInt("code") != 200) {
                owner.callback.onFailure(jsonObject.getString("msg"));
                return;
            } else {
                // data must hold a JSON array string. Any other shape ends in the JSONException
                // branch, which reports a failure.
                JSONArray jsonArray = new JSONArray(jsonObject.getString("data"));
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Later elements are still fetched as objects, so a non-object there throws
                    // after onSuccess has run, and onFailure then follows.
                    jsonObject = jsonArray.getJSONObject(i);
                    // Only index 0 is built and reported. An empty array calls neither onSuccess
                    // nor onFailure.
                    if (i == 0) {
                        goods = new Goods();
                        goods.setModel(jsonObject.getString("infouid"));
                        if (jsonObject.has("pay_type")) {
                            // pay_type 2 gets the balance label. Any other pay_type falls to
                            // channel, where 0 gives one label and any other value gives the
                            // other, so channel must then be present or a JSONException follows.
                            if (jsonObject.getInt("pay_type") == 2) {
                                goods.setSize("余额");
                            } else {
                                if (jsonObject.getInt("channel") == 0) {
                                    goods.setSize("支付宝");
                                } else {
                                    goods.setSize("微信");
                                }
                            }
                        } else {
                            goods.setSize("");
                        }
                        // This is the same hundredths step as the list, 1234 becoming 12.34, but
                        // with no sign prefix.
                        goods.setBrand(NetworkUtils.formatAmount((float) (jsonObject.getInt("amount") * 0.01)) + "元");
                        // The labels match the list's service names without their prefix. Values
                        // outside 1 to 12 leave imageUrl unset, and a missing key gives the
                        // withdrawal text.
                        if (jsonObject.has("service_order")) {
                            if (jsonObject.getInt("service_order") == 1) {
                                goods.setImageUrl("法律文书");
                            } else if (jsonObject.getInt("service_order") == 2) {
                                goods.setImageUrl("律师函");
                            } else if (jsonObject.getInt("service_order") == 3) {
                                goods.setImageUrl("诉讼指导");
                            } else if (jsonObject.getInt("service_order") == 4) {
                                goods.setImageUrl("股权架构");
                            } else if (jsonObject.getInt("service_order") == 5) {
                                goods.setImageUrl("知识产权");
                            } else if (jsonObject.getInt("service_order") == 6) {
                                goods.setImageUrl("律师会见");
                            } else if (jsonObject.getInt("service_order") == 7) {
                                goods.setImageUrl("商务陪同");
                            } else if (jsonObject.getInt("service_order") == 8) {
                                goods.setImageUrl("私人律师");
                            } else if (jsonObject.getInt("service_order") == 9) {
                                goods.setImageUrl("私人法律服务");
                            } else if (jsonObject.getInt("service_order") == 10) {
                                goods.setImageUrl("企业法律服务");
                            } else if (jsonObject.getInt("service_order") == 11) {
                                goods.setImageUrl("企业法律服务升级版");
                            } else if (jsonObject.getInt("service_order") == 12) {
                                goods.setImageUrl("综合法律服务");
                            }
                        }else{
                            goods.setImageUrl("提现");
                        }
                        if (jsonObject.has("pay_time")) {
                            String temp = jsonObject.getString("pay_time");
                            // Unlike create_time in the list, pay_time keeps its fraction, because
                            // only T is replaced: "xTy.z" becomes "x y.z". A value without a T
                            // leaves color unset.
                            if (temp != null &&  !temp.equals("") && temp.contains("T")) {
                                goods.setColor(temp.replace("T", " "));
                            }
                        } else {
                            goods.setColor("");
                        }
                        owner.callback.onSuccess(goods);
                    }

                }
            }

        } catch (JSONException e) {
            // Parse errors are printed and reported to the caller as a failure.
            e.printStackTrace();
            // The failure text here is e.toString(), which includes the exception class name, not
            // just its message as in the balance task.
            owner.callback.onFailure(e.toString());
        }
    }
}
