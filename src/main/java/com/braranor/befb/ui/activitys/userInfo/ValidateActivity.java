/*
 * Real-name verification form. The submit button calls presenter.verifyUser, and the trimmed name,
 * ID card and bank card texts are exposed through getName, getIdCard and getBankCard. On success
 * the message is shown. If the screen was opened with isFromPay and the session's havePayPwd is
 * not 1, UpdatePayPwdActivity is opened with status 0. The screen finishes in every success case.
 */
package com.braranor.befb.ui.activitys.userInfo;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.braranor.befb.R;
import com.braranor.befb.base.BaseActivity;
import com.braranor.befb.presenter.UserVerifyPresenter;
import com.braranor.befb.mvp.view.setting.SettingDetailView;
import com.braranor.befb.ui.activitys.settings.UpdatePayPwdActivity;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.LoadingDialogManager;
import com.braranor.befb.utils.ToastUtils;
import com.braranor.befb.utils.UserSession;

public class ValidateActivity extends BaseActivity<SettingDetailView, UserVerifyPresenter<SettingDetailView>> implements SettingDetailView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.edit_validate_name)
    EditText editValidateName;
    @BindView(R.id.edit_validate_id)
    EditText editValidateId;
    @BindView(R.id.edit_validate_bank)
    EditText editValidateBank;
    @BindView(R.id.btn_validate_submit)
    Button btnValidateSubmit;
    /**
     * First holds the launch intent; onValidateSuccess later reuses it for the pay-password
     * screen.
     */
    private Intent intent;
    /**
     * True only when the launch intent carried isFromPay as true; a missing extra leaves it false.
     */
    private boolean fromPay;


    @Override
    protected void initView() {
        intent=getIntent();
        if(intent.getBooleanExtra("isFromPay",false)){
            fromPay = true;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_validate;
    }

    @Override
    protected UserVerifyPresenter<SettingDetailView> createPresenter() {
        return new UserVerifyPresenter<>();
    }

    @Override
    public void showLoading() {
        LoadingDialogManager.getInstance().showLoadingDialog();
    }

    @Override
    public void showSuccess(String msg) {
        onValidateSuccess(msg);
    }

    public void onValidateSuccess(String msg) {
        ToastUtils.show(msg);
        if(fromPay){
            // Any value other than 1, including a missing key read as 0, counts as no pay password
            // set.
            if(UserSession.getInstance().getPreferences().getInt("havePayPwd",0)!=1){
                ToastUtils.show("请设置支付密码");
                intent =new Intent(this, UpdatePayPwdActivity.class);
                intent.putExtra("status",0);
                startActivity(intent);
            }
        }
        // finish runs whether or not the pay-password screen was started, so that screen replaces
        // this one.
        finish();
    }

    @Override
    public void showError(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void hideLoading() {
        LoadingDialogManager.getInstance().dismissDialog();
    }

    @Override
    protected void initData() {
        title.setText("实名认证");
        btnBack.setOnClickListener(this);
        btnValidateSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_validate_submit:
                // Each tap sends a new verification request built from the current field texts.
                presenter.verifyUser();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels HTTP calls cached under the "UserVerifyModel" tag when the screen is destroyed.
        HttpClients.cancelCachedCallsByTag("UserVerifyModel");
    }

    @Override
    public String getName() {
        // Trimmed, so input made only of spaces comes back as an empty string.
        return editValidateName.getText().toString().trim();
    }

    @Override
    public String getIdCard() {
        return editValidateId.getText().toString().trim();
    }

    @Override
    public String getBankCard() {
        return editValidateBank.getText().toString().trim();
    }
}
