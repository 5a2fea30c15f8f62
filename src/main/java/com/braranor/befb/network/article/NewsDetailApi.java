package com.braranor.befb.network.article;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.entity.Order;

public interface NewsDetailApi {
    /**
     * 新闻详情接口
     *
     * @param artuid           新闻id
     * @param resultCallback   监听
     */
    void getNewsDetail(String artuid, ResultCallback<Order> resultCallback);
}
