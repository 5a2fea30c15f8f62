/*
 * Starts five list and status requests for an OrderListView. Each is guarded by a connectivity
 * check that shows a message and returns when offline. Four go through an ArticleModel held as
 * NewsListApi and one through a ConsultModel. Every request gets its own callback that writes the
 * reply back to the view. The three paged requests read page and page size from the view at call
 * time, and no method here shows loading.
 */
package com.braranor.befb.instrument;

import com.braranor.befb.base.BasePresenter;
import com.braranor.befb.api.consult.ConsultModel;
import com.braranor.befb.api.consult.ConsultService;
import com.braranor.befb.network.article.ArticleModel;
import com.braranor.befb.network.article.NewsListApi;
import com.braranor.befb.mvp.view.order.OrderListView;
import com.braranor.befb.utils.NetworkUtils;

public class InstrumentPresenter<T extends OrderListView> extends BasePresenter<T> {

    private NewsListApi instrumentService = new ArticleModel();

    public void loadInstrumentTypes() {
        if (!NetworkUtils.isConnected()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
    
        instrumentService.getBanners(new InstrumentArrayCallback(this));
    }

    public void loadInstrumentList() {
        if (!NetworkUtils.isConnected()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
    
        // getHotNews and getNewsList both end in showOrders through their callbacks, while
        // getLatestNews below ends in showLatestOrders.
        instrumentService.getHotNews(view.get().getPage(), view.get().getPageSize(), new InstrumentRefreshCallback(this));
    }

    public void loadInstrumentDetails() {
        if (!NetworkUtils.isConnected()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
    
        instrumentService.getLatestNews(view.get().getPage(), view.get().getPageSize(), new InstrumentDisplayCallback(this));
    }

    public void queryInstrument() {
        if (!NetworkUtils.isConnected()) {
            view.get().showMessage("请检查网络连接");
            return;
        }

        instrumentService.getNewsList(view.get().getPage(), view.get().getPageSize(), new InstrumentListCallback(this));
    }

    private ConsultService contractService = new ConsultModel();
    public void checkExistence() {
        if (!NetworkUtils.isConnected()) {
            view.get().showMessage("请检查网络连接");
            return;
        }

        contractService.endConsult(new InstrumentExistsCallback(this));
    }
}
