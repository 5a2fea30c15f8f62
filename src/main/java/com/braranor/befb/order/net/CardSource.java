/*
 * Contract for the real-name lookup and for binding a new bank card.
 */
package com.braranor.befb.order.net;

import java.util.List;

import com.braranor.befb.base.DualResultCallback;
import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.entity.Card;

public interface CardSource {
    /**
     * 获取实名认证信息
     */
    void getIdCard(ResultCallback<String> callback);

    /**
     * The callback first receives a message and then the updated card list.
     */
    void addBankCard(String bankNumber,DualResultCallback<String,List<Card>> callback);

}
