/*
 * Handles the reply to PaymentModel.createOrder. Transport failures go to OrderFailureTask. A
 * response body is read on the OkHttp thread and then parsed on the main thread by parse. parse
 * branches on the server code and, on success, unpacks the nested order_string object into a
 * WxPayEntity for the caller.
 */
package com.braranor.befb.payment.net;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.common.CommonMethod;
import com.braranor.befb.entity.WxPayEntity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class OrderCallback implements Callback {
    final ResultCallback callback;
    final PaymentModel model;

    OrderCallback(PaymentModel model, ResultCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override // okhttp3.Callback
    public void onFailure(Call call, IOException e) {
        model.mainHandler.post(new OrderFailureTask(this, e));
    }

    @Override // okhttp3.Callback
    public void onResponse(Call call, Response response) throws IOException {
        final String json = response.body().string();
        // Only the finished String is captured by this Runnable, so parse runs on the main looper
        // without touching the Response.
        model.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                parse(json);
            }
        });
    }

    /**
     * Code 4601 is tested before 200. Android's getInt also accepts a numeric string such as
     * "200", and getString coerces a nested order_string object to text before it is parsed again.
     */
    void parse(String json) {
        try {
            JSONObject result = new JSONObject(json);
            if (result.getInt("code") == 4601) {
                callback.onFailure(CommonMethod.getLoginPrompt());
            } else if (result.getInt("code") == 200) {
                // order_string must hold a JSON object with all eight fields read below. If any
                // field is missing, getString throws and the failure callback is called.
                JSONObject wx = new JSONObject(result.getString("order_string"));
                // Example: an order_string with "mch_id":"m" and "out_trade_no":"o" yields an
                // entity whose partner id is "m" and whose qm is "o"; the other six keys go to
                // their matching setters.
                WxPayEntity payEntiy = new WxPayEntity();
                payEntiy.setWxAppId(wx.getString("appid"));
                payEntiy.setPartnerId(wx.getString("mch_id"));
                payEntiy.setPrepayId(wx.getString("prepay_id"));
                payEntiy.setNonceStr(wx.getString("nonce_str"));
                payEntiy.setPackageValue(wx.getString("package"));
                payEntiy.setTimeStamp(wx.getString("timestamp"));
                payEntiy.setSign(wx.getString("sign"));
                payEntiy.setQm(wx.getString("out_trade_no"));
                callback.onSuccess(payEntiy);
            } else {
                // Any code other than 4601 or 200 reports the server's msg; if msg is absent, the
                // catch reports the parse error instead.
                callback.onFailure(result.getString("msg"));
            }
        } catch (JSONException e) {
            // If the JSON is malformed, the failure callback is made.
            e.printStackTrace();
            callback.onFailure(e.getMessage());
        }
    }
}
