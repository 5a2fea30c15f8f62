/*
 * Connects a BankCardAddActivity to its layout. The constructor looks up each of the seven views
 * by id under the given root view and stores it in the matching activity field. unbind later sets
 * those fields back to null. One binding serves one activity and can be unbound once.
 */
package com.braranor.befb.ui.activitys.myMoney;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braranor.befb.R;

public class BankCardAddActivity_ViewBinding implements Unbinder {
    private BankCardAddActivity target;

    @UiThread
    public BankCardAddActivity_ViewBinding(BankCardAddActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the field if the id is
        // absent or the view has another type, so a layout that drops one of these ids fails here.
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvBankAddTipsName = Utils.findRequiredViewAsType(source, R.id.tv_bankAdd_tips_name, "field 'tvBankAddTipsName'", TextView.class);
        target.imgBankAddTips = Utils.findRequiredViewAsType(source, R.id.img_bankAdd_tips, "field 'imgBankAddTips'", ImageView.class);
        target.editBankAddNo = Utils.findRequiredViewAsType(source, R.id.edit_bankAdd_no, "field 'editBankAddNo'", EditText.class);
        target.btnBankAdd = Utils.findRequiredViewAsType(source, R.id.btn_bankAdd, "field 'btnBankAdd'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BankCardAddActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBack = null;
        target.btnBack = null;
        target.title = null;
        target.tvBankAddTipsName = null;
        target.imgBankAddTips = null;
        target.editBankAddNo = null;
        target.btnBankAdd = null;
    }
}
