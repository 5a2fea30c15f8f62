/*
 * Online customer-service chat screen that meters free consultations. On open, initView registers
 * a local receiver for two chat-service actions. When the "isHome" setting is set, it consumes
 * that flag and copies an experience count of 1 to 3 into freeCount. On the end action, the
 * receiver shows either a dialog to buy the service or one offering another free use, whose
 * confirm path goes through CaptchaPresenter. showResult calls consumeFreeCount, which starts
 * RongTimeService and decrements and stores the count. Back, by key or button, asks for
 * confirmation, and onDestroy stops the service and unregisters the receiver.
 */
package com.braranor.befb.ui.activitys.rongYun;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.braranor.befb.R;
import com.braranor.befb.base.BaseActivity;
import com.braranor.befb.captcha.CaptchaPresenter;
import com.braranor.befb.mvp.view.splash.SplashView;
import com.braranor.befb.service.RongTimeService;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.SoftInputHeightAdjuster;
import com.braranor.befb.utils.ToastUtils;
import com.braranor.befb.utils.UserSession;
import com.braranor.befb.widget.dialog.CommonDialog;

public class RongCustomerActivity extends BaseActivity<SplashView, CaptchaPresenter<SplashView>> implements SplashView {


    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.title)
    TextView title;
    /**
     * Set only by startRongService; null means the timing service was never started, which
     * onDestroy checks before stopping it.
     */
    private Intent serviceIntent;
    private String tipMessage;
    private String TAG = "RongCustomerActivity";
    /**
     * Free uses left on this screen; stays 0 unless initView found the isHome flag and an
     * experience count of 1, 2 or 3.
     */
    private int freeCount = 0;
    /**
     * Kept in a field so onDestroy can unregister the same instance initView registered.
     */
    private ServiceStateReceiver receiver;


    @Override
    protected CaptchaPresenter createPresenter() {
        return new CaptchaPresenter<SplashView>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rong_customer;
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (serviceIntent != null){
            stopService(serviceIntent);
        }
        localBroadcastManager.unregisterReceiver(receiver);
        HttpClients.cancelCachedCallsByTag("RongChatModel");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the first down event of a back press opens the dialog, and returning true stops
            // the default finish. Held-key repeats fall through to super.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                showExitDialog();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initView() {
        //键盘监听
        SoftInputHeightAdjuster.attach(this);

        title.setText("在线客服");
        // The toolbar back button shows the same exit confirmation as the hardware back key.
        btnBack.setOnClickListener(new ExitClickListener(this));

        final Intent intent = getIntent();
        //注册广播接收
        receiver = new ServiceStateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.braranor.befb.SERVICE.RONG_CHAT.START_TIME");
        filter.addAction("com.braranor.befb.SERVICE.RONG_CHAT.START_END");
        // Registered on the local broadcast manager, so only broadcasts sent through that manager
        // in this process arrive.
        localBroadcastManager.registerReceiver(receiver, filter);

        boolean isHome = UserSession.getInstance().getSettingPrefs().getBoolean("isHome", false);
        if (isHome) {
                    // The flag is cleared at once, so a later open of this screen without it being
                    // set again keeps freeCount at 0.
                    UserSession.getInstance().getSettingPrefs().edit().putBoolean("isHome", false).apply();
                    int count = UserSession.getInstance().getExperienceCount();
                    // Example: a count of 2 sets freeCount to 2 and the matching tip. A count of 0
                    // or above 3 returns with freeCount 0 and no tip.
                    if (count == 3) {
                        tipMessage = "新用户免费体验3次,咨询时间结束可继续使用次数";
                        freeCount = 3;
                    } else if (UserSession.getInstance().getExperienceCount() == 2) {
                        tipMessage = "新用户免费体验2次,咨询时间结束可继续使用次数";
                        freeCount = 2;
                    } else if (UserSession.getInstance().getExperienceCount() == 1) {
                        tipMessage = "新用户免费体验1次,咨询时间结束可继续使用次数";
                        freeCount = 1;
                    } else {
                        return;
                    }

        }
    }

    /**
     * Package-private so ExitClickListener can call it; onKeyDown uses it too.
     */
    final void showExitDialog() {
               new CommonDialog(this, "确定退出在线客服？", "确定", new ExitDialogListener(this)).show();

    }

    /**
     * 接收从服务返回的消息
     */
    class ServiceStateReceiver extends BroadcastReceiver {

        /**
         * Exposes the outer activity to OpenFaBaoListener and ConsultPayListener, which hold only
         * this receiver.
         */
        final RongCustomerActivity activity = RongCustomerActivity.this;

        private ServiceStateReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                // The start-time action is accepted but needs no handling here.
                case "com.braranor.befb.SERVICE.RONG_CHAT.START_TIME":

                    break;
                case "com.braranor.befb.SERVICE.RONG_CHAT.START_END":
                    // freeCount is read when the broadcast arrives, so uses already consumed
                    // count. With 2 left, the message shows 2 and the answer goes to
                    // ConsultPayListener; with 0, OpenFaBaoListener handles it.
                    if (freeCount == 0) {
                        new CommonDialog(RongCustomerActivity.this,
                                 "该免费次数以用尽,如需再次使用,请开通法宝服务,不限咨询时间,尽可享受更多法律相关优惠", "确定",new OpenFaBaoListener(this)).show();
                    } else {
                        new CommonDialog(RongCustomerActivity.this,
                                 "咨询时间用尽还剩" + freeCount + "次, 是否继续使用免费咨询次数？", "确定",new ConsultPayListener(this)).show();
                    }
                    break;
            }
        }


    }


    private void startRongService() {
        serviceIntent = new Intent(RongCustomerActivity.this, RongTimeService.class);
        // Keeping the intent lets onDestroy stop exactly this service.
        startService(serviceIntent);
    }

    @Override
    public void showResult(String data) {
        // The result text is passed on unchanged, and consumeFreeCount does not look at it, so any
        // result counts as one use.
        String result = (String) data;
        consumeFreeCount(result);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    public void consumeFreeCount(String result) {

            startRongService();
            // Example: with 3 left, one call starts the service and stores 2 under "exp_nums" in
            // the experience prefs.
            freeCount--;
            UserSession.getInstance().getExperiencePrefs().edit().putInt("exp_nums", freeCount).apply();

    }

}
