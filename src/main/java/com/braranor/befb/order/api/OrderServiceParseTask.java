/*
 * Maps the order_service_info body into an OrderDetail for OrderDescModel.getDetail's caller. The
 * top-level code decides: 4601 reports the login prompt, 200 copies the data fields into setters
 * and maps service_type and process to labels, and any other code forwards the server's msg. It
 * reads the same keys as the order_info parser except content and tail_money_order, keeps a create
 * time that has no ".", and also skips a "null" pay type.
 */
package com.braranor.befb.order.api;

import com.braranor.befb.common.CommonMethod;
import com.braranor.befb.entity.OrderDetail;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs on the main thread and turns the order_service_info response into an OrderDetail. It
 * reports one result.
 */
class OrderServiceParseTask implements Runnable {
    final OrderServiceCallback owner;
    final String json;

    OrderServiceParseTask(OrderServiceCallback owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        // A JSONException is printed and reported through onFailure. This includes a missing
        // order_on, user_mobile, service_type or process.
        try {
            // Nothing is logged here; a body that is not a JSON object, or that lacks a numeric
            // code, throws into the catch.
            JSONObject object = new JSONObject(json);
            if (object.getInt("code") == 4601) {
                owner.callback.onFailure(CommonMethod.getLoginPrompt());
            } else if (object.getInt("code") == 200) {
                // data is re-parsed from its string form, so a nested object and a string
                // containing JSON both work.
                JSONObject data = new JSONObject(object.getString("data"));
                OrderDetail subscribeInfo = new OrderDetail();
                // advance_money, pay_order_no, lawer, address and law_firm are read without has()
                // as well, so their absence also throws.
                subscribeInfo.setOrderOn(data.getString("order_on"));
                subscribeInfo.setAdvanceMoney(data.getString("advance_money"));
                // getString turns JSON null into the text "null"; that and "" both store an empty
                // lawyer, and the same holds for address and law_firm.
                if (data.getString("lawer") != null && !data.getString("lawer").equals("") && !data.getString("lawer").equals("null")) {
                    subscribeInfo.setLawyer(data.getString("lawer"));
                } else {
                    subscribeInfo.setLawyer("");
                }
                if (data.getString("address") != null && !data.getString("address").equals("") && !data.getString("address").equals("null")) {
                    subscribeInfo.setAddress(data.getString("address"));
                } else {
                    subscribeInfo.setAddress("");
                }
                subscribeInfo.setPayOrderNo(data.getString("pay_order_no"));
                if (data.getString("law_firm") != null && !data.getString("law_firm").equals("") && !data.getString("law_firm").equals("null")) {
                    subscribeInfo.setLawFirm(data.getString("law_firm"));
                } else {
                    subscribeInfo.setLawFirm("");
                }
                subscribeInfo.setUserMobile(data.getString("user_mobile"));
                if (data.has("tail_money")) {
                    // An empty or "null" tail_money leaves the field unset instead of storing "".
                    if (data.getString("tail_money") != null && !data.getString("tail_money").equals("") && !data.getString("tail_money").equals("null")) {
                        subscribeInfo.setTailMoney(data.getString("tail_money"));
                    }
                }
                //下单时间
                if (data.has("order_create_time")) {
                    // An absent, empty or "null" order_create_time leaves the create time unset.
                    if (data.getString("order_create_time") != null && !data.getString("order_create_time").equals("") && !data.getString("order_create_time").equals("null")) {
                        // For example, "yyyy-MM-ddTHH:mm:ss.SSS" becomes "yyyy-MM-dd HH:mm:ss".
                        // Without "." the create time is kept as it is.
                        String createTime = data.getString("order_create_time").replace("T", " ");
                        if (createTime.contains(".")) {
                            subscribeInfo.setCreateTime(createTime.substring(0, createTime.indexOf(".")));
                        } else {
                            subscribeInfo.setCreateTime(createTime);
                        }
                    }
                }
                //服务类型
                String serviceType = data.getString("service_type");
                // service_type is matched as text; values outside "1" to "8" leave the service
                // name unset.
                if (serviceType.equals("1")) {
                    subscribeInfo.setServiceName("法律文书");
                } else if (serviceType.equals("2")) {
                    subscribeInfo.setServiceName("律师函");
                } else if (serviceType.equals("3")) {
                    subscribeInfo.setServiceName("诉讼指导");
                } else if (serviceType.equals("4")) {
                    subscribeInfo.setServiceName("股权架构");
                } else if (serviceType.equals("5")) {
                    subscribeInfo.setServiceName("知识产权");
                } else if (serviceType.equals("6")) {
                    subscribeInfo.setServiceName("律师会见");
                } else if (serviceType.equals("7")) {
                    subscribeInfo.setServiceName("商务陪同");
                } else if (serviceType.equals("8")) {
                    subscribeInfo.setServiceName("私人律师");
                }
                //订单状态
                int orderStatus = data.getInt("process");
                String status;
                // process must be numeric; 1 and 2 share a label, and any value outside 0 to 9,
                // such as 10, stores an empty status.
                if (orderStatus == 0) {
                    status = "未支付"; //未支付
                } else if (orderStatus == 1 || orderStatus == 2) {
                    status = "待完善";
                } else if (orderStatus == 3) {
                    status = "待支付";
                } else if (orderStatus == 4) {
                    status = "进行中";
                } else if (orderStatus == 5) {
                    status = "申请退款";
                } else if (orderStatus == 6) {
                    status = "订单申诉";
                } else if (orderStatus == 7) {
                    status = "已完成";
                } else if (orderStatus == 8) {
                    status = "已取消";
                } else if (orderStatus == 9) {
                    status = "待验收";
                } else {
                    status = "";
                }
                subscribeInfo.setStatus(status);
                //支付方式
                if (data.has("order_pay_type")) {
                    // An empty or null order_pay_type skips setPayType. A non-numeric value throws
                    // into the catch.
                    if (!data.getString("order_pay_type").equals("") && !data.getString("order_pay_type").equals("null")) {
                        String payType;
                        // Pay type 2 or 3 sets a fixed label; other numbers fall through to
                        // order_channel.
                        if (data.getInt("order_pay_type") == 2) {
                            payType = "余额";
                        } else {
                            if (data.getInt("order_pay_type") == 3) {
                                payType = " ";
                            } else {
                                if (data.getString("order_channel") != null) {
                                    // An empty or "null" order_channel gives ""; otherwise 0
                                    // selects one label and any other number, such as 1, selects
                                    // the other.
                                    if (data.getString("order_channel").equals("") || data.getString("order_channel").equals("null")) {
                                        payType = "";
                                    } else {
                                        payType = data.getInt("order_channel") == 0 ? "支付宝" : "微信";
                                    }
                                } else {
                                    payType = "";
                                }
                            }
                        }
                        subscribeInfo.setPayType(payType);
                    }
                }
                // The detail reaches onSuccess only after every field above was read without a
                // JSONException.
                owner.callback.onSuccess(subscribeInfo);
            } else {
                // Any other code forwards msg; if msg is absent, the catch reports the exception
                // message.
                owner.callback.onFailure(object.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // The exception's own message is passed on, unlike the fixed text of the list parsers.
            owner.callback.onFailure(e.getMessage());
        }
    }
}
