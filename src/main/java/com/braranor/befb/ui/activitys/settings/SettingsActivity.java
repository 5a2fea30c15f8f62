/*
 * Presents the settings menu. Two rows open SafeActivity or MessageActivity, and the exit button
 * shows a CommonDialog only when the system preferences hold state "1". The class also serves as
 * the ShareEditor view for a PasswordResetPresenter: it maps loading callbacks to the shared
 * loading dialog and message callbacks to toasts. showResult runs logout, which writes state "0",
 * calls the Tencent logout, clears the UserSession preferences and closes the screen. prefs and
 * mTencent are both set in initView and both are used by logout.
 */
package com.braranor.befb.ui.activitys.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.braranor.befb.R;
import com.braranor.befb.base.BaseActivity;
import com.braranor.befb.account.PasswordResetPresenter;
import com.braranor.befb.mvp.view.share.ShareEditor;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.LoadingDialogManager;
import com.braranor.befb.utils.PrefKeys;
import com.braranor.befb.utils.ToastUtils;
import com.braranor.befb.utils.UserSession;
import com.braranor.befb.widget.dialog.CommonDialog;
import com.tencent.tauth.Tencent;

public class SettingsActivity extends BaseActivity<ShareEditor, PasswordResetPresenter<ShareEditor>> implements ShareEditor {
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rl_settings_safe)
    RelativeLayout rlSettingsSafe;
    @BindView(R.id.rl_settings_msg)
    RelativeLayout rlSettingsMsg;
    @BindView(R.id.btn_settings_exit)
    Button btnSettingsExit;
    /**
     * These are the system preferences. Their "state" key gates the exit button, and logout resets
     * it.
     */
    private SharedPreferences prefs;
    private Intent currentIntent;
    private Tencent mTencent;

    @Override
    public void showLoading() {
        LoadingDialogManager.getInstance().showLoadingDialog();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void hideLoading() {
        LoadingDialogManager.getInstance().dismissDialog();
    }

    @Override
    public void showResult(String msg) {
        logout(msg);
    }

    public void logout(String msg) {
        ToastUtils.show(msg);
        // apply writes in the background. A state of "0" makes any later exit tap show the toast
        // instead of the dialog.
        prefs.edit().putString("state", "0").apply();
        mTencent.logout(this);
        // Removes every key from the UserSession preferences, not just the login flag.
        UserSession.getInstance().getPreferences().edit().clear().apply();
        finish();
    }

    @Override
    protected PasswordResetPresenter createPresenter() {
        return new PasswordResetPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void initView() {
        prefs = getSharedPreferences(PrefKeys.systemKey, Context.MODE_PRIVATE);
        // Created in initView so that logout can use it. logout depends on initView having run
        // first.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
    }

    @Override
    protected void initData() {
        title.setText("设置");

        btnBack.setOnClickListener(this);
        rlSettingsSafe.setOnClickListener(this);
        rlSettingsMsg.setOnClickListener(this);
        btnSettingsExit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                return;
            case R.id.rl_settings_safe:
                currentIntent = new Intent(this, SafeActivity.class);
                break;
            case R.id.rl_settings_msg:
                currentIntent = new Intent(this, MessageActivity.class);
                break;
            case R.id.btn_settings_exit:
                // The default "" means a state never written counts as logged out, so only an
                // explicit "1" opens the dialog.
                if (prefs.getString("state", "").equals("1"))
                    new CommonDialog(this, "确定退出账号？", "确定", new DialogConfirmListener(this)).show();
                else ToastUtils.show("请登录后再执行退出");
                // Returns in both branches, so no activity is started after the dialog or the
                // toast.
                return;
            default:
                return;
        }
        startActivity(currentIntent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending calls registered under the "SettingModel" tag once the screen is gone.
        HttpClients.cancelCachedCallsByTag("SettingModel");
    }
}
