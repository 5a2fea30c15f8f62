/*
 * Drives the order detail screen by reading the current selections from the OrderDetailView and
 * starting one request per call. loadRecords, loadQuery and loadLookup query three separate
 * services by the view's service id. loadLawyers and the five submit methods go through the shared
 * ServiceApi. Every method returns early with a message when offline, and the submit methods first
 * validate their required selections. In every case this happens before showLoading, so the
 * loading indicator is only raised when a request is actually sent. Each request gets a callback
 * bound to this presenter, which reports back to its view.
 */
package com.braranor.befb.instrument;

import com.braranor.befb.base.BasePresenter;
import com.braranor.befb.network.article.ServiceApi;
import com.braranor.befb.network.article.ServiceModel;
import com.braranor.befb.network.article.service.LawyerLetterService;
import com.braranor.befb.network.article.service.LitigationGuidanceService;
import com.braranor.befb.network.article.service.ServiceCategoryService;
import com.braranor.befb.mvp.view.order.OrderDetailView;
import com.braranor.befb.utils.NetworkUtils;

/**
 * Validates the selections made in the view and submits the orders.
 */
public class OrderPresenter<T extends OrderDetailView> extends BasePresenter<T> {

    /**
     * The shared remote API, used by loadLawyers and by all five submit methods.
     */
    private ServiceApi service = new ServiceModel();
    /**
     * These three services are used only by loadRecords, loadQuery and loadLookup respectively.
     */
    private LawyerLetterService dispatchService = new LawyerLetterService();
    private LitigationGuidanceService queryService = new LitigationGuidanceService();
    private ServiceCategoryService lookupService = new ServiceCategoryService();

    /**
     * Lawyer-letter data for the view's service id; the reply is handled by ContractCheckCallback.
     */
    public void loadRecords() {
        if (!NetworkUtils.isNetworkAvailable()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
        view.get().showLoading();
        dispatchService.fetchLawyerLetter(view.get().getServiceId(), new ContractCheckCallback(this));
    }

    /**
     * Same flow as loadRecords, but fetches the service category and replies to
     * ContractRefreshCallback.
     */
    public void loadLookup() {
        if (!NetworkUtils.isNetworkAvailable()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
        view.get().showLoading();
        lookupService.fetchServiceCategory(view.get().getServiceId(), new ContractRefreshCallback(this));
    }

    /**
     * Same flow again, fetching litigation guidance and replying to ContractListCallback.
     */
    public void loadQuery() {
        if (!NetworkUtils.isNetworkAvailable()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
        view.get().showLoading();
        queryService.fetchLitigationGuidance(view.get().getServiceId(), new ContractListCallback(this));
    }

    public void submitOrder() {
        // A null or empty doc type is rejected before the network check, so the selection prompt
        // wins over the offline message.
        if (view.get().getDocType() == null || view.get().getDocType().equals("")) {
            view.get().showMessage("请选择服务类型");
            return;
        }
        if (!NetworkUtils.isNetworkAvailable()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
        view.get().showLoading();
        // Sends content, doc type and quantity; the doc type is known to be non-empty at this
        // point.
        service.submitLawDocument(view.get().getContent(), view.get().getDocType(),
                view.get().getQuantity(),
                new InstrumentSubmitCallback(this));
    }

    /**
     * No validation here; the service id alone selects which services are fetched.
     */
    public void loadLawyers() {
        if (!NetworkUtils.isNetworkAvailable()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
        view.get().showLoading();
        service.getServices(view.get().getServiceId(), new ContractParseCallback(this));
    }

    public void submitLawyerOrder() {
        // Category is checked before location, so an order missing both reports only the missing
        // category.
        if (view.get().getCategory() == null || view.get().getCategory().equals("")) {
            view.get().showMessage("请选择律师函类型");
            return;
        }
        // Besides null and empty, the placeholder text "请选择" counts as no choice and is rejected.
        if (view.get().getLocation() == null || view.get().getLocation().equals("") || view.get().getLocation().equals("请选择")) {
            view.get().showMessage("请选择委托地点");
            return;
        }
        if (!NetworkUtils.isNetworkAvailable()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
        view.get().showLoading();
        // Location comes after quantity here, and the reply goes to InstrumentSaveCallback.
        service.submitLawyerLetter(view.get().getContent(), view.get().getCategory(),
                view.get().getQuantity(), view.get().getLocation(),
                new InstrumentSaveCallback(this));
    }

    /**
     * Only the category is required for this order; location is neither checked nor sent.
     */
    public void submitCaseOrder() {
        if (view.get().getCategory() == null || view.get().getCategory().equals("")) {
            view.get().showMessage("请选择案件类型");
            return;
        }
        if (!NetworkUtils.isNetworkAvailable()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
        view.get().showLoading();
        service.submitLitigationGuidance(view.get().getContent(), view.get().getCategory(),
                view.get().getQuantity(), new InstrumentConfirmCallback(this));
    }

    public void submitLocationOrder() {
        // Only the location is validated; the category passed below is sent as the view returns
        // it, even if null or empty.
        if (view.get().getLocation() == null || view.get().getLocation().equals("") || view.get().getLocation().equals("请选择")) {
            view.get().showMessage("请选择委托地点");
            return;
        }
        if (!NetworkUtils.isNetworkAvailable()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
        view.get().showLoading();
        // Argument order differs from submitLawyerOrder: quantity comes before category, followed
        // by service id and location. The reply goes to OrderTextCallbackB.
        service.submitLawyerService(view.get().getContent(), view.get().getQuantity(),
                view.get().getCategory(), view.get().getServiceId(), view.get().getLocation(),
                new OrderTextCallbackB(this));
    }

    /**
     * Nothing is validated before sending; connectivity is the only check.
     */
    public void submitAllOrder() {
        if (!NetworkUtils.isNetworkAvailable()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
        view.get().showLoading();
        // The string reply is shown by OrderTextCallback through showResult.
        service.submitEquityAndProperty(view.get().getContent(), view.get().getQuantity(),
                view.get().getCategory(), view.get().getServiceId(),
                new OrderTextCallback(this));
    }
}
