/*
 * Handles getOrderList results for loadList, sending the list to showResult or the error to
 * showMessage.
 */
package com.braranor.befb.lawyer.presenter;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.entity.LawyerInfo;
import com.braranor.befb.mvp.view.media.MediaListView;

import java.util.List;

class LawyerListPageCallback implements ResultCallback<List<LawyerInfo>> {

    final LawyerListPresenter presenter;
    /**
     * Holds loadList's argument. Only the value 1 means loadList showed loading, so only then is
     * hideLoading called; for example, t = 2 leaves the loading state untouched.
     */
    final int type;

    LawyerListPageCallback(LawyerListPresenter p, int t) {
        presenter = p;
        type = t;
    }

    @Override
    public void onFailure(String s) {
        if (presenter.view != null) {
            ((MediaListView) presenter.view.get()).showMessage(s);
            if (type == 1) {
                ((MediaListView) presenter.view.get()).hideLoading();
            }
        }
    }

    @Override
    public void onSuccess(List<LawyerInfo> orderList) {
        if (presenter.view != null) {
            ((MediaListView) presenter.view.get()).showResult(orderList);
            if (type == 1) {
                ((MediaListView) presenter.view.get()).hideLoading();
            }
        }
    }
}
