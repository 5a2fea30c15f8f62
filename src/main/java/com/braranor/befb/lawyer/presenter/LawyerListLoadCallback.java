/*
 * Feeds a page from getServiceList into showServiceList and reports failures through showMessage,
 * and does nothing when the presenter's view reference is null. LawyerSearchCallback handles the
 * same request, but it sends the list to a different view method.
 */
package com.braranor.befb.lawyer.presenter;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.entity.LawyerInfo;
import com.braranor.befb.mvp.view.media.MediaListView;

import java.util.List;

/**
 * Used by loadMoreServiceList. Results go to showServiceList, and hideLoading is never called
 * because loadMoreServiceList shows no loading.
 */
class LawyerListLoadCallback implements ResultCallback<List<LawyerInfo>> {

    final LawyerListPresenter presenter;

    LawyerListLoadCallback(LawyerListPresenter p) {
        presenter = p;
    }

    @Override
    public void onFailure(String s) {
        if (presenter.view != null) {
            ((MediaListView) presenter.view.get()).showMessage(s);
        }
    }

    @Override
    public void onSuccess(List<LawyerInfo> orderList) {
        if (presenter.view != null) {
            ((MediaListView) presenter.view.get()).showServiceList(orderList);
        }
    }
}
