package com.braranor.befb.lawyer.presenter;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.entity.LawyerInfo;
import com.braranor.befb.mvp.view.media.MediaListView;

import java.util.List;

/**
 * Used by loadServiceList. The list goes to showResult, the same view method LawyerListPageCallback
 * uses, and there is no loading to hide.
 */
class LawyerSearchCallback implements ResultCallback<List<LawyerInfo>> {

    final LawyerListPresenter presenter;

    LawyerSearchCallback(LawyerListPresenter p) {
        presenter = p;
    }

    @Override
    public void onFailure(String s) {
        // Errors only show a message.
        if (presenter.view != null) {
            ((MediaListView) presenter.view.get()).showMessage(s);
        }
    }

    @Override
    public void onSuccess(List<LawyerInfo> orderList) {
        if (presenter.view != null) {
            ((MediaListView) presenter.view.get()).showResult(orderList);
        }
    }
}
