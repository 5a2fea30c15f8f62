/*
 * Edits and saves the invoice title. initView fills the field from the "invoice_title" preference
 * when a non-empty value is stored. The save button calls presenter.submitInvoice, and
 * getInvoiceTitle gives the view interface the trimmed field text. Success shows a toast and
 * closes the screen, while errors only show a toast.
 */
package com.braranor.befb.ui.activitys.userInfo;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.braranor.befb.R;
import com.braranor.befb.base.BaseActivity;
import com.braranor.befb.presenter.InvoicePresenter;
import com.braranor.befb.mvp.view.user.InvoiceView;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.LoadingDialogManager;
import com.braranor.befb.utils.ToastUtils;
import com.braranor.befb.utils.UserSession;

public class InvoiceActivity extends BaseActivity<InvoiceView, InvoicePresenter<InvoiceView>>
        implements InvoiceView {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.btn_more)
    RelativeLayout btnMore;
    @BindView(R.id.edit_invoice)
    EditText editInvoice;

    @Override
    public String getInvoiceTitle() {
        // Trimmed, so a title of only spaces comes back as an empty string.
        return editInvoice.getText().toString().trim();
    }

    @Override
    public void showLoading() {
        LoadingDialogManager.getInstance().showLoadingDialog();
    }

    @Override
    public void showSuccess(String data) {
        // The screen closes after the toast.
        finishWithMessage(data);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void hideLoading() {
        LoadingDialogManager.getInstance().dismissDialog();
    }

    public void finishWithMessage(String message) {
        ToastUtils.showToast(message);
        this.finish();
    }

    @Override
    protected InvoicePresenter createPresenter() {
        return new InvoicePresenter<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice;
    }

    @Override
    protected void initData() {
        // Sets the header title and turns the spare button into "save". Back and save are routed
        // to onClick.
        title.setText("抬头信息");
        tvMore.setText("保存");
        btnMore.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(this);
        btnMore.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                this.finish();
                break;
            case R.id.btn_more:
                // Does not check the field itself before handing off to the presenter.
                presenter.submitInvoice();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only cached calls tagged "InvoiceModel" are cancelled here.
        HttpClients.cancelCachedCallsByTag("InvoiceModel");
    }

    @Override
    protected void initView() {
        //读取缓存中的发票抬头信息
        if(UserSession.getInstance().getPreferences().getString("invoice_title", "") == null ||
                UserSession.getInstance().getPreferences().getString("invoice_title", "").equals("")) {
            editInvoice.setHint("");
        } else {
            // A stored title is placed in the field as real text, not as a hint, so it can be
            // edited in place.
            editInvoice.setText(UserSession.getInstance().getPreferences().
                    getString("invoice_title", ""));
        }
    }

}
