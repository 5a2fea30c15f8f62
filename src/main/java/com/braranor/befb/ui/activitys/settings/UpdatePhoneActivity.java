/*
 * First step of changing the phone number: shows the stored number masked, takes a new number and
 * asks the presenter to send it a code. A successful request arrives through showResult, which
 * starts the countdown service and opens UpdatePhoneCodeActivity with the typed number. A failure
 * arrives through showMessage. Either path re-enables the send button that the click disabled.
 */
package com.braranor.befb.ui.activitys.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.braranor.befb.R;
import com.braranor.befb.base.BaseActivity;
import com.braranor.befb.account.PhonePresenter;
import com.braranor.befb.mvp.view.share.ShareListView;
import com.braranor.befb.service.CodeTimerService;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.LoadingDialogManager;
import com.braranor.befb.utils.PrefKeys;
import com.braranor.befb.utils.StringUtils;
import com.braranor.befb.utils.ToastUtils;

//this is the acticity of the first step to update the phone,which is to input  the new phone
public class UpdatePhoneActivity extends BaseActivity<ShareListView, PhonePresenter<ShareListView>> implements ShareListView {
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_updatePhone_phone)
    TextView tvUpdatePhonePhone;
    @BindView(R.id.edit_updatePhone)
    EditText editUpdatePhone;
    @BindView(R.id.btn_updatePhone)
    Button btnUpdatePhone;
    /**
     * Number read from the user-info preferences, used only for the masked label.
     */
    private String phone;
    /**
     * Null until a code has been sent; onDestroy stops the service only when this is set.
     */
    private Intent serviceIntent;
    private SharedPreferences prefs;

    @Override
    protected PhonePresenter createPresenter() {
        return new PhonePresenter<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_updatephone;
    }

    @Override
    protected void initData() {
        title.setText("更换手机号");
        btnBack.setOnClickListener(this);
        btnUpdatePhone.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_updatePhone:
                // Disabled to block repeat requests while one is pending; onCodeSent and
                // showMessage turn it back on.
                btnUpdatePhone.setEnabled(false);
                presenter.requestPhoneCode();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpClients.cancelCachedCallsByTag("UpdateTelModel");
        if (serviceIntent != null) {
            stopService(serviceIntent);
        }
    }

    @Override
    protected void initView() {
        prefs = getSharedPreferences(PrefKeys.userInfoKey, MODE_PRIVATE);
        // An absent key yields an empty string, which takes the else branch.
        phone = prefs.getString("phone", "");
        // For a stored 13800001111 the label reads 138****1111. Keeping the tail from index 7
        // needs at least seven characters.
        if (!StringUtils.isNullOrEmpty(phone)) {
            // mask the 4th to 7th digits by position
            tvUpdatePhonePhone.setText(phone.substring(0, 3) + "****" + phone.substring(7));
        } else {
            tvUpdatePhonePhone.setText("");
        }
    }

    /**
     * The first step sends no code, so it reports an empty one.
     */
    @Override
    public String getCode() {
        return "";
    }

    @Override
    public String getPhone() {
        return editUpdatePhone.getText().toString().trim();
    }


    public void onCodeSent(String msg) {
        ToastUtils.show(msg);
        // The start and end actions passed to CodeTimerService match the two actions that
        // UpdatePhoneCodeActivity's receiver registers for.
        serviceIntent = new Intent(UpdatePhoneActivity.this, CodeTimerService.class);
        serviceIntent.putExtra("startAction", "com.braranor.befb.service.PHONE.START_TIME");
        serviceIntent.putExtra("endAction", "com.braranor.befb.service.PHONE.START_END");
        startService(serviceIntent);

        Intent intent = new Intent(UpdatePhoneActivity.this, UpdatePhoneCodeActivity.class);
        // Passes the trimmed number, read the same way as getPhone, so the next screen shows and
        // uses it.
        intent.putExtra("phone", editUpdatePhone.getText().toString().trim());
        startActivity(intent);
        btnUpdatePhone.setEnabled(true);
    }

    @Override
    public void showLoading() {
        LoadingDialogManager.getInstance().showLoadingDialog();
    }

    @Override
    public void showResult(String msg) {
        onCodeSent(msg);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(msg);
        btnUpdatePhone.setEnabled(true);
    }

    @Override
    public void hideLoading() {
        LoadingDialogManager.getInstance().dismissDialog();
    }
}
