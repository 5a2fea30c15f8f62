/*
 * Login screen that signs in with a phone number and SMS code, and also offers WeChat and QQ
 * authorization; the Alipay icon only shows a toast. Taps reach onClick, which calls the
 * presenter's sendBindCode or bindPhone. The ContactView methods supply phone, code and openId and
 * receive outcomes such as onCodeSent, onCheckSuccess, onCheckPartial and showCodeError. After a
 * code is sent, CodeTimerService is started with this screen's own action names, and
 * FastLoginTimerReceiver turns the matching local broadcasts into a countdown on the get-code
 * label. QQ authorization stores openId here and in the Tencent instance, and onDestroy undoes the
 * registrations and stops the timer service.
 */
package com.braranor.befb.ui.activitys;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.braranor.befb.R;
import com.braranor.befb.app.MyApplication;
import com.braranor.befb.base.BaseActivity;
import com.braranor.befb.account.presenter.BindPresenter;
import com.braranor.befb.mvp.view.contact.ContactView;
import com.braranor.befb.service.CodeTimerService;
import com.braranor.befb.utils.BackgroundExecutor;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.LoadingDialogManager;
import com.braranor.befb.utils.NetworkUtils;
import com.braranor.befb.utils.StatusBarUtils;
import com.braranor.befb.utils.ToastUtils;
import com.google.gson.Gson;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class FastLoginActivity extends BaseActivity<ContactView, BindPresenter<ContactView>> implements ContactView {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.edit_fastLogin_num)
    EditText editFastLoginNum;
    @BindView(R.id.tv_fastLogin_forget)
    TextView tvFastLoginForget;
    @BindView(R.id.edit_fastLogin_pwd)
    EditText editFastLoginPwd;
    @BindView(R.id.tv_fastLogin_k)
    TextView tvFastLoginK;
    @BindView(R.id.tv_fastLogin_register)
    TextView tvFastLoginRegister;
    @BindView(R.id.btn_fastLogin)
    Button btnFastLogin;
    @BindView(R.id.img_login_wx)
    ImageView imgLoginWx;
    @BindView(R.id.img_login_qq)
    ImageView imgLoginQq;
    @BindView(R.id.img_login_ali)
    ImageView imgLoginAli;

    private Intent timerIntent;
    private Intent loginIntent;
    private FastLoginTimerReceiver timerReceiver;
    /**
     * Created on the first WeChat tap and reused by later taps; onDestroy detaches it only if it
     * exists.
     */
    private IWXAPI wxApi;
    private Tencent tencent;
    /**
     * Null until QQ authorization completes; returned by getOpenId and passed to
     * BindingTelActivity as the "code" extra.
     */
    private String openId;
    /**
     * Weak, so closeInstance can reach this screen without keeping a destroyed activity in memory;
     * closeInstance does nothing once the activity is gone.
     */
    private static WeakReference<FastLoginActivity> activityRef;

    private String account = "";
    private String token = "";
    String TAG = "FastLoginActivity";
    private String privateKey = "YOUR_PRIVATE_KEY";
    private Runnable timeoutTask;
    /**
     * Package-private and never assigned in this class; onCheckPartial forwards whatever these
     * hold.
     */
    String qqUsername;
    String qqAvatar;

    public static void closeInstance() {
        if (activityRef != null && activityRef.get() != null) {
            activityRef.get().finish();
        }
    }

    @Override
    protected BindPresenter createPresenter() {
        return new BindPresenter<>();
    }

    /**
     * The activity listens to all eight views, so every tap ends up in onClick's switch on the
     * view id.
     */
    @Override
    protected void initData() {
        btnBack.setOnClickListener(this);
        tvFastLoginK.setOnClickListener(this);
        tvFastLoginRegister.setOnClickListener(this);
        btnFastLogin.setOnClickListener(this);
        tvFastLoginForget.setOnClickListener(this);
        imgLoginAli.setOnClickListener(this);
        imgLoginQq.setOnClickListener(this);
        imgLoginWx.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fastlogin;
    }

    @Override
    protected void initView() {
        // Each new instance overwrites the reference, so closeInstance reaches only the latest
        // screen.
        activityRef = new WeakReference<>(this);
        StatusBarUtils.setStatusBarDarkMode(this, true);

        // The filter accepts only the "fast" actions. They must match the startAction and
        // endAction extras sent in onCodeSent, or the countdown label never changes. The
        // receiver is unregistered in onDestroy.
        timerReceiver = new FastLoginTimerReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.braranor.befb.service.fast.START_TIME");
        filter.addAction("com.braranor.befb.service.fast.START_END");
        localBroadcastManager.registerReceiver(timerReceiver, filter);
        //QQ Login Service
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
    }

    /**
     * Hands the returned data to the QQ SDK with a fresh QqLoginListener, so the authorization
     * outcome arrives in its onComplete, onError or onCancel.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Tencent.onActivityResultData(requestCode, resultCode, data, new QqLoginListener());
        if (requestCode == 10100 && resultCode == 11101) {
            Tencent.handleResultData(data, new QqLoginListener());
        }
    }

    @Override
    public void onCodeSent(String msg) {
        ToastUtils.show(msg);
        // Kept in a field so onDestroy can stop the service; a second code request replaces it
        // with a new intent for the same service.
        timerIntent = new Intent(this, CodeTimerService.class);
        timerIntent.putExtra("startAction", "com.braranor.befb.service.fast.START_TIME");
        timerIntent.putExtra("endAction", "com.braranor.befb.service.fast.START_END");
        startService(timerIntent);
    }

    @Override
    public String getCode() {
        // The code is read from the field bound as editFastLoginPwd and trimmed, so empty input
        // gives an empty string.
        return editFastLoginPwd.getText().toString().trim();
    }

    @Override
    public String getPhone() {
        return editFastLoginNum.getText().toString().trim();
    }

    @Override
    public String getOpenId() {
        return openId;
    }

    @Override
    public void onCheckSuccess(String result) {
        ToastUtils.show(result);
        loginIntent = new Intent(this, MainActivity.class);
        startActivity(loginIntent);
        // Finishing here keeps Back in MainActivity from returning to the login form.
        finish();
    }

    /**
     * Unlike onCheckSuccess, this screen stays open, so leaving BindingTelActivity returns here;
     * openId travels as the "code" extra alongside tag 2.
     */
    @Override
    public void onCheckPartial(String result) {
        ToastUtils.show(result);
        Intent intent = new Intent(this, BindingTelActivity.class);
        intent.putExtra("tag", 2);
        intent.putExtra("code", openId);
        intent.putExtra("qq_username", qqUsername);
        intent.putExtra("qq_avatar", qqAvatar);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_fastLogin_forget:
                // Disabled at once to block repeat taps. The end broadcast or showCodeError
                // enables it again.
                tvFastLoginForget.setEnabled(false);
                presenter.sendBindCode();
                break;
            case R.id.btn_fastLogin:
                presenter.bindPhone();
                break;
            case R.id.img_login_wx:
                // Shown before the install check so the else branch can dismiss it again.
                LoadingDialogManager.getInstance().showLoadingDialog();
                if (wxApi == null) {
                    wxApi = WXAPIFactory.createWXAPI(MyApplication.getAppContext(), "YOUR_WX_APP_ID");
                    wxApi.registerApp("YOUR_WX_APP_ID");
                }

                if (wxApi.isWXAppInstalled()) {
                    final SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    // WeChat returns state unchanged in its authorization response, so the current
                    // time in milliseconds tags this request.
                    req.state = String.valueOf(System.currentTimeMillis());
                    wxApi.sendReq(req);
                } else {
                    ToastUtils.show("您还未安装微信客户端！");
                    LoadingDialogManager.getInstance().dismissDialog();
                }
                break;
            case R.id.img_login_qq:
                // While the Tencent session is still valid the tap does nothing: no dialog and no
                // login.
                if (!tencent.isSessionValid()) {
                    LoadingDialogManager.getInstance().showLoadingDialog();
                    tencent.login(this, "all", new QqLoginListener());
                }
                break;
            case R.id.img_login_ali:
                ToastUtils.show("暂未开放支付宝授权！");
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_fastLogin_k:
                loginIntent = new Intent(this, LoginActivity.class);
                startActivity(loginIntent);
                break;
            case R.id.tv_fastLogin_register:
                loginIntent = new Intent(this, RegisterActivity.class);
                startActivity(loginIntent);
                break;
        }
    }

    private class FastLoginTimerReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter set up in initView admits only these two actions, so getAction is never
            // null here.
            switch (intent.getAction()) {
                case "com.braranor.befb.service.fast.START_TIME":
                    tvFastLoginForget.setEnabled(false);
                    // The service's "time" extra is appended as given: "45" yields a label ending
                    // in "45s", and a missing extra shows as "null".
                    tvFastLoginForget.setText("重新获取" + intent.getStringExtra("time") + "s");
                    break;
                case "com.braranor.befb.service.fast.START_END":
                    tvFastLoginForget.setEnabled(true);
                    tvFastLoginForget.setText("获取验证码");
                    break;
            }
        }
    }

    /** Receives the QQ authorization result, stores the token and then requests the user's profile. */
    class QqLoginListener implements IUiListener {
        final FastLoginActivity activity = FastLoginActivity.this;

        private QqLoginListener() {}

        @Override
        public void onError(UiError error) {
            // Errors and cancellations only close the loading dialog and leave openId unchanged.
            Log.e(TAG, "onError: 错误" + error.errorMessage);
            LoadingDialogManager.getInstance().dismissDialog();
        }

        @Override
        public void onComplete(Object response) {
            // The SDK response is serialized with Gson, and the login fields are read from the
            // nameValuePairs object inside it.
            String json = new Gson().toJson(response);
            try {
                JSONObject object = new JSONObject(json);
                JSONObject values = new JSONObject(object.getString("nameValuePairs"));
                openId = values.getString("openid");
                // The openid and token go into the Tencent instance because getQQToken below
                // builds the profile request from them; expires_in is passed on as a string.
                tencent.setOpenId(openId);
                tencent.setAccessToken(values.getString("access_token"), values.getString("expires_in"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            QQToken authToken = tencent.getQQToken();
            new UserInfo(getApplicationContext(), authToken).getUserInfo(new QqUserInfoListener(this));
        }

        @Override
        public void onCancel() {
            LoadingDialogManager.getInstance().dismissDialog();
            Log.e(TAG, "onCancel: 取消");
        }
    }

    @Override
    public void showLoading() {
        LoadingDialogManager.getInstance().showLoadingDialog();
    }

    @Override
    public void showResult(Object o) {
        // The presenter's result must be a String, otherwise the cast throws; it becomes the toast
        // in loginSuccess.
        loginSuccess((String) o);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void hideLoading() {
        LoadingDialogManager.getInstance().dismissDialog();
    }

    @Override
    public void showCodeError(String result) {
        ToastUtils.show(result);
        // Re-enables the label that onClick disabled, so a failed request can be retried without
        // waiting for a countdown.
        tvFastLoginForget.setEnabled(true);
    }

    /**
     * Same flow as onCheckSuccess: toast, open MainActivity, close this screen.
     */
    public void loginSuccess(String result) {
        ToastUtils.show(result);
        loginIntent = new Intent(this, MainActivity.class);
        startActivity(loginIntent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // After super, each step releases something this screen started: the timer service if a
        // code was sent, the receiver from initView, network calls tagged "FastLoginModel", and
        // the WeChat API if it was created.
        super.onDestroy();
        if (timerIntent != null) {
            stopService(timerIntent);
        }
        localBroadcastManager.unregisterReceiver(timerReceiver);
        HttpClients.cancelCachedCallsByTag("FastLoginModel");
        BackgroundExecutor.getInstance().remove(timeoutTask);
        if (wxApi != null) {
            wxApi.detach();
        }
        NetworkUtils.release();
    }
}
