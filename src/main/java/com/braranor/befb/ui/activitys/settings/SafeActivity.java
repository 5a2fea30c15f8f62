/*
 * Shows the account and security screen with three tappable rows. onResume reads the stored phone
 * and pay-password flag from the user-info preferences, masks the phone for display and picks the
 * pay-password label. Tapping a row starts UpdatePhoneActivity, UpdateLoginPwdActivity or
 * UpdatePayPwdActivity. The last one receives the flag from the most recent onResume as its status
 * extra, so the label and the extra come from the same read.
 */
package com.braranor.befb.ui.activitys.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braranor.befb.R;
import com.braranor.befb.base.BasePresenter;
import com.braranor.befb.base.BaseActivity;
import com.braranor.befb.utils.PrefKeys;
import com.braranor.befb.utils.StringUtils;

public class SafeActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_safe_phone)
    TextView tvSafePhone;
    @BindView(R.id.rl_safe_phone)
    RelativeLayout rlSafePhone;
    @BindView(R.id.rl_safe_login_pwd)
    RelativeLayout rlSafeLoginPwd;
    @BindView(R.id.rl_safe_pay_pwd)
    RelativeLayout rlSafePayPwd;
    @BindView(R.id.tv_safe_pay_pwd)
    TextView tvSafePayPwd;
    private SharedPreferences prefs;
    private Intent currentIntent;
    /**
     * Holds the stored havePayPwd value, refreshed on every onResume. Only 1 counts as a pay
     * password already being set.
     */
    private int payPwdState;

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_safe;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        title.setText("账户与安全");

        btnBack.setOnClickListener(this);
        rlSafePhone.setOnClickListener(this);
        rlSafeLoginPwd.setOnClickListener(this);
        rlSafePayPwd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                // Uses return rather than break, so startActivity below is skipped once the screen
                // finishes.
                return;
            case R.id.rl_safe_phone:
                currentIntent = new Intent(this, UpdatePhoneActivity.class);
                break;
            case R.id.rl_safe_login_pwd:
                currentIntent = new Intent(this, UpdateLoginPwdActivity.class);
                break;
            case R.id.rl_safe_pay_pwd:
                currentIntent = new Intent(this, UpdatePayPwdActivity.class);
                // Sends 1 only when payPwdState is 1. Any other stored value, for example 2, is
                // sent as 0.
                currentIntent.putExtra("status", payPwdState == 1 ? 1 : 0);
                break;
            default:
                // Unknown ids return early, so startActivity never runs with a stale or null
                // intent.
                return;
        }
        startActivity(currentIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read in onResume rather than initData, so changes made on the update screens appear when
        // the user comes back here.
        prefs = getSharedPreferences(PrefKeys.userInfoKey, Context.MODE_PRIVATE);
        String phone = prefs.getString("phone", "");
        // A non-empty phone is shown as its first three characters, four asterisks, then
        // everything from index 7. For example, 12345678901 becomes 123****8901. substring(7)
        // requires at least 7 characters.
        if (!StringUtils.isNullOrEmpty(phone)) {
            // Mask the four digits after the prefix
            tvSafePhone.setText(phone.substring(0, 3) + "****" + phone.substring(7));
        } else {
            tvSafePhone.setText("");
        }

        // Defaults to 0 when the key was never stored, which selects the set-password label and a
        // status of 0.
        payPwdState = prefs.getInt("havePayPwd", 0);
        tvSafePayPwd.setText(payPwdState == 1 ? "修改支付密码" : "设置支付密码");
    }
}
