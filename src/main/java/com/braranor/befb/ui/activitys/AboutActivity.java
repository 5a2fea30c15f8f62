/*
 * Shows the app version on the About screen and opens the description screen in one of two modes.
 * initView sends the presenter request and fills the label from a cached preference, or from the
 * installed package's versionName if there is none, then checks for updates. The JSON reply
 * updates both the label and the cached preference. Tapping either of the two rows starts
 * AboutDescActivity with a status extra of 1 or 2.
 */
package com.braranor.befb.ui.activitys;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.braranor.befb.R;
import com.braranor.befb.base.BaseActivity;
import com.braranor.befb.account.ResetPresenter;
import com.braranor.befb.mvp.view.share.ShareEditor;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.ToastUtils;
import com.braranor.befb.utils.UserSession;
import com.braranor.befb.utils.updateApp.UpdateManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the app version and opens the two description pages. The version response from the
 * presenter arrives in showResult.
 */
public class AboutActivity extends BaseActivity<ShareEditor, ResetPresenter<ShareEditor>> implements ShareEditor {
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_mine_gy_title)
    TextView version;
    @BindView(R.id.rl_mine_gy_xy)
    RelativeLayout rlMineGyXy;
    @BindView(R.id.rl_mine_gy_zc)
    RelativeLayout rlMineGyZc;
    @BindView(R.id.rl_mine_gy_phone)
    RelativeLayout rlMineGyPhone;
    /**
     * Rebuilt on each row tap; the two rows differ only in the status extra.
     */
    private Intent descIntent;

    @Override
    public void showLoading() {

    }

    @Override
    public void showResult(String obj) {
        // The result is the response's data field, a JSON object in text form.
        saveVersionFromJson(obj);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void hideLoading() {

    }
    //获取本地版本号
    public static String getVersionName(Context context) {
        return getPackageInfo2(context).versionName;
    }

    //获取本地包信息
    private static PackageInfo getPackageInfo2(Context context) {
        // Stays null, and is returned as null, when the package manager reports the package name
        // as not found.
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
            return pi;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pi;
    }
    public void saveVersionFromJson(String jsonData) {

        try {
            // Throws JSONException when the text is not a JSON object or has no "version" key, and
            // the catch then leaves the label and the stored value unchanged. For
            // {"version":"2.1"} the label reads "不二法宝 Version 2.1" and the preference "version"
            // becomes "2.1".
            JSONObject userInfoJson = new JSONObject(jsonData);
            String version1 = userInfoJson.getString("version");

            version.setText("不二法宝 Version " + version1);
            // initView shows this stored value on the next visit.
            UserSession.getInstance().getPreferences().edit()
                    .putString("version", userInfoJson.getString("version"))
                    .apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    @Override
    protected ResetPresenter createPresenter() {
        return new ResetPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData() {
        title.setText("关于不二法宝");
        btnBack.setOnClickListener(this);
        rlMineGyXy.setOnClickListener(this);
        rlMineGyZc.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.rl_mine_gy_xy:
                // Status 1 here and 2 for the other row is the only difference AboutDescActivity
                // receives between the two rows.
                descIntent = new Intent(this, AboutDescActivity.class);
                descIntent.putExtra("status", 1);
                startActivity(descIntent);
                break;
            case R.id.rl_mine_gy_zc:
                descIntent = new Intent(this, AboutDescActivity.class);
                descIntent.putExtra("status", 2);
                startActivity(descIntent);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending HTTP calls registered under this tag when the screen is destroyed.
        HttpClients.cancelCachedCallsByTag("ServiceVersionAndXYModel");
    }

    @Override
    protected void initView() {
        // The request is sent first, and the label set below shows the cached or local version
        // until a reply replaces it through showResult.
        presenter.resetPassword();
        // An empty string, which is also the default when nothing is stored, means no server
        // version has been saved yet, so the installed package's versionName is shown instead.
        if (UserSession.getInstance().getPreferences().getString("version", "").equals("")) {
            version.setText("不二法宝 Version " + getVersionName(this));
        } else {
            version.setText("不二法宝 Version " + UserSession.getInstance().getPreferences().getString("version", ""));
        }
        UpdateManager.getInstance(this).checkUpdate();
    }
}
