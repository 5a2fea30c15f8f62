/*
 * Declares two order-detail lookups, one by uuid alone and one by uuid and type. Each returns an
 * OrderDetail through a ResultCallback.
 */
package com.braranor.befb.order.api;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.entity.OrderDetail;

public interface DetailApi {
    void getDetail(String uuid, ResultCallback<OrderDetail> callback);

    void getDetailByType(String uuid, String type, ResultCallback<OrderDetail> callback);
}
