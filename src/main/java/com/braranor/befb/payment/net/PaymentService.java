/*
 * Contract for the payment requests, each reporting asynchronously through a ResultCallback.
 * PaymentModel binds arguments by position, so the second int of requestPayment is sent as
 * channel.
 */
package com.braranor.befb.payment.net;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.entity.WxPayEntity;

public interface PaymentService {
    void createOrder(int orderType, int payChannel, int pay, String qm, ResultCallback<WxPayEntity> callback);

    void requestPayment(int id, int usedBalance, int balance, String qm, ResultCallback<String> callback);

    void requestFbPayment(int id, int usedBalance, int balance, String qm, ResultCallback<String> callback);

    void fetchBalance(ResultCallback<String> callback);
}
