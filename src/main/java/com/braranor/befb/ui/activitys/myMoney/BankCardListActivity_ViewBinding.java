/*
 * Connects a BankCardListActivity to its layout. The constructor finds each of the six views by id
 * under the given root and assigns it to the activity field of the same name. unbind clears them
 * again.
 */
package com.braranor.befb.ui.activitys.myMoney;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braranor.befb.R;

public class BankCardListActivity_ViewBinding implements Unbinder {
    private BankCardListActivity target;

    @UiThread
    public BankCardListActivity_ViewBinding(BankCardListActivity target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException if the id is missing or the view's type
        // differs from the field's.
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
        target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", RelativeLayout.class);
        target.lvBankCardList = Utils.findRequiredViewAsType(source, R.id.lv_bankCardList, "field 'lvBankCardList'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BankCardListActivity target = this.target;
        // Clearing target first makes any later unbind call fail here instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBack = null;
        target.btnBack = null;
        target.title = null;
        target.imgMore = null;
        target.btnMore = null;
        target.lvBankCardList = null;
    }
}
