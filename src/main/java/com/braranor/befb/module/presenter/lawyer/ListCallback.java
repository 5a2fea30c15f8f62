/*
 * Passes the list of LawyerInfo returned by RecordListPresenter.loadList to showList on the
 * ProfileListView. If the request fails, it passes the error to showMessage instead.
 */
package com.braranor.befb.module.presenter.lawyer;

import com.braranor.befb.base.ResultCallback;
import com.braranor.befb.entity.LawyerInfo;
import com.braranor.befb.mvp.view.profile.ProfileListView;

import java.util.List;

class ListCallback implements ResultCallback<List<LawyerInfo>> {
    final RecordListPresenter owner;
    /**
     * Copies the flag given to loadList, which only shows loading when it is true, so hideLoading
     * is only called then. For example, loadList(false) neither shows nor hides the indicator.
     */
    final boolean showProgress;

    ListCallback(RecordListPresenter owner, boolean showProgress) {
        this.owner = owner;
        this.showProgress = showProgress;
    }

    @Override
    public void onFailure(String error) {
        if (owner.view != null) {
            ((ProfileListView) owner.view.get()).showMessage(error);
            if (showProgress) {
                ((ProfileListView) owner.view.get()).hideLoading();
            }
        }
    }

    @Override
    public void onSuccess(List<LawyerInfo> items) {
        if (owner.view != null) {
            ((ProfileListView) owner.view.get()).showList(items);
            if (showProgress) {
                ((ProfileListView) owner.view.get()).hideLoading();
            }
        }
    }
}
