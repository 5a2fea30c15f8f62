/*
 * Fetches order info through an OrderModel for the type value read from a TypeProvider view. When
 * offline it shows a message and returns. TypeLoadCallback reports the answer and hides the
 * loading shown here.
 */
package com.braranor.befb.card;

import com.braranor.befb.base.BasePresenter;
import com.braranor.befb.servicecard.OrderApi;
import com.braranor.befb.servicecard.OrderModel;
import com.braranor.befb.mvp.view.type.TypeProvider;
import com.braranor.befb.utils.NetworkUtils;

public class TypePresenter<T extends TypeProvider> extends BasePresenter<T> {
    
    private OrderApi typeService = new OrderModel();
    
    public void loadContractType() {
        if (!NetworkUtils.isConnected()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
        view.get().showLoading();
        typeService.getOrderInfo(view.get().getType(), new TypeLoadCallback(this));
    }
}
