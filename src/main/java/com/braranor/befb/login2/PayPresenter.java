/*
 * Starts requests for the payment screen. checkPayPassword verifies a pay password through
 * PaymentChecker, loadBalance fetches the balance, and pay chooses a payment request from the
 * view's channel and pay type. Each method returns with a message when the network is down. Every
 * request gets its own callback, and those sent after showLoading hide it again.
 */
package com.braranor.befb.login2;

import com.braranor.befb.base.BasePresenter;
import com.braranor.befb.payment.PaymentChecker;
import com.braranor.befb.payment.net.PaymentModel;
import com.braranor.befb.payment.net.PaymentService;
import com.braranor.befb.mvp.view.channel.ChannelView;
import com.braranor.befb.utils.NetworkUtils;

public class PayPresenter<T extends ChannelView> extends BasePresenter<T> {

    private PaymentService service = new PaymentModel();
    private PaymentChecker dataSource = new PaymentChecker();

    public PayPresenter() {
    }

    /**
     * No loading is shown here, so PayPasswordCallback has nothing to hide.
     */
    public void checkPayPassword(String password) {
        if(!NetworkUtils.isNetworkAvailable()){
            view.get().showMessage("请检查网络连接");
            return ;
        }
        dataSource.checkPayment(password, new PayPasswordCallback(this));
    }

    public void loadBalance() {
        if(!NetworkUtils.isNetworkAvailable()){
            view.get().showMessage("请检查网络连接");
            return ;
        }
        view.get().showLoading();
        service.fetchBalance(new PayBalanceCallback(this));
    }

    public void pay() {
        if(!NetworkUtils.isNetworkAvailable()){
            view.get().showMessage("请检查网络连接");
            return ;
        }
        // Channel 0 sends requestPayment. Channel 1 with pay type 0 sends createOrder. Any other
        // mix of channel and pay type sends nothing from this chain.
        if (view.get().getChannel() == 0) {
            view.get().showLoading();
            service.requestPayment(view.get().getPayType(), view.get().getChannel(), view.get().getType(), view.get().getExtraInfo(), new AlipayRequestCallback(this));
        } else if (view.get().getChannel() == 1 && view.get().getPayType() == 0) {
            view.get().showLoading();
            service.createOrder(view.get().getPayType(), view.get().getChannel(), view.get().getType(), view.get().getExtraInfo(), new WeChatOrderCallback(this));
        }
        // This test is separate from the chain above, so it runs whatever the channel. For
        // example, with channel 0 and pay type 2, both requestPayment and requestFbPayment are
        // sent and showLoading is called twice.
        if(view.get().getPayType() == 2){
            view.get().showLoading();
            service.requestFbPayment(view.get().getPayType(), view.get().getChannel(), view.get().getType(), view.get().getExtraInfo(), new BalancePayCallback(this));
        }
    }
}
