/*
 * Declares the two asynchronous order operations, listing orders page by page and accepting one
 * order, each reporting through a ResultCallback instead of a return value.
 */
package com.braranor.befb.lawyer.remote;

import java.util.List;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.entity.LawyerInfo;

public interface ReceiptApi {

    /**
     * 获取订单列表
     */
    void fetchOrders(int page, int pageSize, ResultCallback<List<LawyerInfo>> callback);

    /**
     * 接单
     */
    void acceptOrder(String uuid, String serviceType, ResultCallback<String> callback);
}
