/*
 * Article list operations: each list call takes pageOfSize and a page size and reports a List of
 * Order, while getBanners reports a String array, all through a ResultCallback.
 */
package com.braranor.befb.network.article;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.entity.Order;

import java.util.List;

public interface NewsListApi {
    void getNewsList(int pageOfSize, int size, ResultCallback<List<Order>> resultCallback);
    void getHotNews(int pageOfSize, int size, ResultCallback<List<Order>> resultCallback);
    void getLatestNews(int pageOfSize, int size, ResultCallback<List<Order>> resultCallback);
    void getBanners(ResultCallback<String[]> resultCallback);
}
