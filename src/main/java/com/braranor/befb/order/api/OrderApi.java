package com.braranor.befb.order.api;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.entity.LawyerInfo;

import java.util.List;

/**
 * 描述：订单api接口
 */

public interface OrderApi {
    /**
     * 获取服务订单列表
     * @param page 页码
     * @param pageSize 分页大小
     * @param callback 回调
     */
    void getServiceList(int page, int pageSize, final ResultCallback<List<LawyerInfo>> callback);

    /**
     * 申诉订单
     * @param uuid 订单号
     * @param serviceType 服务类型
     * @param resultCallback 回调
     */
    void appealOrder(String uuid,String serviceType, ResultCallback<String> resultCallback);

    /**
     * 获取订单列表
     * @param page 页码
     * @param pageSize 分页大小
     * @param callback 回调
     */
    void getOrderList(int page, int pageSize, ResultCallback<List<LawyerInfo>> callback);

    /**
     * 完成订单
     * @param uuid 订单号
     * @param type 服务类型
     * @param resultCallback 返回
     */
    void completeOrder(String uuid, String type, ResultCallback<String> resultCallback);

    void completeLawyerOrder(String uuid, String type, ResultCallback<String> resultCallback);

    void agreeOrder(String uuid, String type, ResultCallback<String> resultCallback);

    void applyOrder(String uuid, String type, ResultCallback<String> resultCallback);
}
