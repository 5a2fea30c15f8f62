/*
 * Screen for setting or changing the pay password, chosen by the status extra of its starting
 * intent. initView sets the texts and the mode and attaches two watchers. Each watcher marks its
 * box valid at exactly six characters and calls updateConfirmButton, which enables the confirm
 * button only when both flags hold. The confirm click calls the presenter with no arguments, and
 * the outcome returns through showResult, which toasts and finishes, or showMessage, which only
 * toasts. The boxes and the mode are read back through getOldPassword, getNewPassword and getFlag.
 */
package com.braranor.befb.ui.activitys.settings;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.braranor.befb.R;
import com.braranor.befb.base.BaseActivity;
import com.braranor.befb.account.PasswordPresenter;
import com.braranor.befb.mvp.view.share.ShareView;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.LoadingDialogManager;
import com.braranor.befb.utils.ToastUtils;

public class UpdatePayPwdActivity extends BaseActivity<ShareView, PasswordPresenter<ShareView>> implements ShareView {
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_updatePayPwd_tips)
    TextView tvUpdatePayPwdTips;
    @BindView(R.id.edit_updatePayPwd_pwd)
    EditText editUpdatePayPwdPwd;
    @BindView(R.id.updatePayPwd_tips_again)
    TextView updatePayPwdTipsAgain;
    @BindView(R.id.edit_updatePayPwd_pwd_again)
    EditText editUpdatePayPwdPwdAgain;
    @BindView(R.id.btn_updatePayPwd_confirm)
    Button btnUpdatePayPwdConfirm;
    /**
     * Set by PayPwdWatcher and PayPwdAgainWatcher; both start false.
     */
    boolean payPwdValid, payPwdAgainValid;
    /**
     * Stays null when the status extra is neither 0 nor 1, and getFlag then returns null.
     */
    private String mode;

    @Override
    protected PasswordPresenter createPresenter() {
        return new PasswordPresenter<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_pay_pwd;
    }

    @Override
    protected void initData() {
        btnBack.setOnClickListener(this);
        btnUpdatePayPwdConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back://back
                finish();
                break;
            case R.id.btn_updatePayPwd_confirm://confirm update / submit
                // No arguments are passed; the field values and mode are exposed through
                // getOldPassword, getNewPassword and getFlag.
                presenter.changePassword();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After the base teardown, asks HttpClients to cancel cached calls under this screen's
        // tag.
        HttpClients.cancelCachedCallsByTag("PayPwdModel");
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // A missing status extra defaults to 0, so the screen opens in set mode.
        if (intent.getIntExtra("status", 0) == 0) {//set pay password
            title.setText("设置支付密码");
            btnUpdatePayPwdConfirm.setText("提交");
            tvUpdatePayPwdTips.setText("请设置6位数字密码");
            updatePayPwdTipsAgain.setText("请再次确认密码");
            // Mode is kept as a string, "0" for set and "1" for change, and handed out by getFlag.
            mode = "0";
        } else if (intent.getIntExtra("status", 0) == 1) {
            title.setText("修改支付密码");
            btnUpdatePayPwdConfirm.setText("修改支付密码");
            tvUpdatePayPwdTips.setText("请输入原支付密码");
            updatePayPwdTipsAgain.setText("请输入新密码");
            mode = "1";
        }
        editUpdatePayPwdPwd.addTextChangedListener(new PayPwdWatcher(this));
        editUpdatePayPwdPwdAgain.addTextChangedListener(new PayPwdAgainWatcher(this));
    }

    @Override
    public String getFlag() {
        return mode;
    }

    /**
     * Reads the second box: the new password in change mode, or the repeated entry in set mode.
     * Surrounding spaces are trimmed.
     */
    @Override
    public String getNewPassword() {
        return editUpdatePayPwdPwdAgain.getText().toString().trim();
    }

    /**
     * Reads the first box: the current password in change mode, or the first entry in set mode.
     * Surrounding spaces are trimmed.
     */
    @Override
    public String getOldPassword() {
        return editUpdatePayPwdPwd.getText().toString().trim();
    }

    /**
     * If payPwd is valid and payPwdAgain is valid too.then the confirm button will become usable(clickable).
     */
    final void updateConfirmButton() {
        // For example, with the first box at 6 characters and the second at 5, payPwdAgainValid is
        // false, so the button turns gray and is disabled.
        if (payPwdValid && payPwdAgainValid) {
            btnUpdatePayPwdConfirm.setTextColor(getResources().getColor(R.color.colorWhite));
            btnUpdatePayPwdConfirm.setBackgroundResource(R.drawable.selector_rect_all_blue);
            btnUpdatePayPwdConfirm.setEnabled(true);
        } else {
            btnUpdatePayPwdConfirm.setTextColor(getResources().getColor(R.color.colorTime));
            btnUpdatePayPwdConfirm.setBackgroundResource(R.drawable.rect_5_all_lightgray_no);
            btnUpdatePayPwdConfirm.setEnabled(false);
        }
    }

    /**
     * Shows the given message and closes the screen; reached through showResult.
     */
    public void onUpdateSuccess(String msg) {
        ToastUtils.show(msg);
        finish();
    }

    @Override
    public void showLoading() {
        LoadingDialogManager.getInstance().showLoadingDialog();
    }

    @Override
    public void showResult(String msg) {
        onUpdateSuccess(msg);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void hideLoading() {
        LoadingDialogManager.getInstance().dismissDialog();
    }
}
