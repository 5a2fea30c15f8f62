/*
 * Checks input from a TypeEditor view and starts one of four card requests on a ServiceCardModel.
 * Each request has its own callback in this package that writes back into the same view. Every
 * method first checks connectivity and returns after showing a message when offline. bindCard and
 * verifyCardCode also require a non-empty getIcon value. Only queryCardStatus and verifyCardCode
 * show loading, and their callbacks hide it.
 */
package com.braranor.befb.card;

import com.braranor.befb.base.BasePresenter;
import com.braranor.befb.servicecard.ServiceCardApi;
import com.braranor.befb.servicecard.ServiceCardModel;
import com.braranor.befb.mvp.view.type.TypeEditor;
import com.braranor.befb.utils.NetworkUtils;
import com.braranor.befb.utils.StringUtils;
import com.braranor.befb.utils.ToastUtils;

public class CardPresenter<T extends TypeEditor> extends BasePresenter<T> {

    private ServiceCardApi cardService = new ServiceCardModel();

    public void queryCardStatus() {
        if (!NetworkUtils.isConnected()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
        view.get().showLoading();
        cardService.getCardInfo(new CardBindCallback(this));
    }

    public void queryCardType() {
        if (!NetworkUtils.isConnected()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
        // No loading is shown here and CardQueryCallback hides none. The getIcon value is passed
        // as it is, even when empty.
        cardService.getCardType(view.get().getIcon(), new CardQueryCallback(this));
    }

    public void bindCard() {
        if (StringUtils.isNullOrEmpty(view.get().getIcon())) {
            view.get().showMessage("请输入服务卡号");
            return;
        }
        if (!NetworkUtils.isConnected()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
        cardService.activateCard(view.get().getIcon(), new CardActivateCallback(this));
    }

    public void verifyCardCode() {
        if (StringUtils.isNullOrEmpty(view.get().getIcon())) {
            view.get().showMessage("请输入服务卡号");
            return;
        }

        // A missing verify code is reported through ToastUtils rather than the view's showMessage,
        // and the method stops before the network check.
        if (StringUtils.isNullOrEmpty(view.get().getVerifyCode())) {
            ToastUtils.show("请输入激活码");
            return;
        }

        if (!NetworkUtils.isConnected()) {
            view.get().showMessage("请检查网络连接");
            return;
        }
        view.get().showLoading();
        cardService.activateCardWithCode(view.get().getIcon(), view.get().getVerifyCode(), new CardVerifyCallback(this));
    }
}
