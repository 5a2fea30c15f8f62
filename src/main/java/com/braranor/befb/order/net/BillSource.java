/*
 * Contract for loading a page of bills by type and action, or one bill by uid, each delivered
 * through a ResultCallback.
 */
package com.braranor.befb.order.net;

import java.util.List;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.entity.Goods;

public interface BillSource {
    void getBillList(String type,int action,int page,final ResultCallback<List<Goods>> callback);

    void getBill(String uid,int action,final ResultCallback<Goods> callback);
}
