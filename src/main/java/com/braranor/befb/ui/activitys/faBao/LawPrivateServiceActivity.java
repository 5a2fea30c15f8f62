/*
 * Shows the private legal service offer, lets a logged-in user start buying it and hands off to
 * the payment screen. A buy click checks login, asks the presenter to load a contract type and
 * disables the button. The presenter answers through showResult, which calls share to open the pay
 * activity with the fixed price, or through showMessage, which shows the error. Both paths turn
 * the button back on. A static weak reference to the latest instance lets other code close it
 * through finishActivity.
 */
package com.braranor.befb.ui.activitys.faBao;

import android.graphics.Paint;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.braranor.befb.R;
import com.braranor.befb.base.BaseActivity;
import com.braranor.befb.common.CommonMethod;
import com.braranor.befb.card.TypePresenter;
import com.braranor.befb.mvp.view.type.TypeProvider;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.LoadingDialogManager;
import com.braranor.befb.utils.ToastUtils;
import com.braranor.befb.utils.UserSession;

import java.lang.ref.WeakReference;

/**
 * 开通法宝——私人法律服务
 */

public class LawPrivateServiceActivity extends BaseActivity<TypeProvider, TypePresenter<TypeProvider>> implements TypeProvider {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.btn_lawPrivate_buy)
    Button btnLawPrivateBuy;
    @BindView(R.id.tv_lawPrivate_card_desc)
    TextView tvLawPrivateCardDesc;
    @BindView(R.id.tv_lawPrivate_card_desc2)
    TextView tvLawPrivateCardDesc2;
    @BindView(R.id.tv_lawPrivate_card_yanJa)
    TextView tvLawPrivateCardYanJa;
    @BindView(R.id.rl_lawPrivate_fw_1)
    RelativeLayout rlLawPrivateFw1;
    @BindView(R.id.rl_lawPrivate_fw_2)
    RelativeLayout rlLawPrivateFw2;
    @BindView(R.id.rl_lawPrivate_fw_3)
    RelativeLayout rlLawPrivateFw3;
    @BindView(R.id.rl_lawPrivate_fw_4)
    RelativeLayout rlLawPrivateFw4;
    @BindView(R.id.rl_lawPrivate_fw_5)
    RelativeLayout rlLawPrivateFw5;
    @BindView(R.id.rl_lawPrivate_fw_6)
    RelativeLayout rlLawPrivateFw6;
    @BindView(R.id.rl_lawPrivate_fw_7)
    RelativeLayout rlLawPrivateFw7;

    /**
     * The price is used twice: it is shown as "¥168" in initData and passed to startPayActivity in
     * share, so changing it here keeps both in step.
     */
    private int price=168;

    private String shareUrl = "";

    /**
     * Static so finishActivity needs no instance; weak so this field does not keep a destroyed
     * activity alive.
     */
    private static WeakReference<LawPrivateServiceActivity> activityRef;

    /**
     * Finishes the instance last recorded by initData, and does nothing when none was recorded or
     * it has been collected.
     */
    public static void finishActivity() {
        if (activityRef != null && activityRef.get() != null) {
            activityRef.get().finish();
        }
    }

    @Override
    protected TypePresenter createPresenter() {
        return new TypePresenter<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lawprivate;
    }

    @Override
    protected void initListener() {
        btnBack.setOnClickListener(this);
        btnLawPrivateBuy.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Records this instance as the one finishActivity will close; a newer instance replaces
        // it.
        activityRef = new WeakReference<>(this);
        //添加抹去线
        tvLawPrivateCardYanJa.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // With price 168 this shows "¥168".
        tvLawPrivateCardDesc2.setText("¥"+price);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_lawPrivate_buy:
                //判断是否登录
                if (CommonMethod.checkLoggedIn(LawPrivateServiceActivity.this)) {
                    // A true result from checkLoggedIn ends the click here, before the login
                    // status check below.
                    return;
                }
                //判断登录状态，"1"为已登录
                if (UserSession.getInstance().getLoginStatus().equals("1")){
                    //调用合同类型接口
                        presenter.loadContractType();
                        // Disabled right after the request starts so repeated taps cannot send
                        // more calls; showMessage or share enables it again.
                        btnLawPrivateBuy.setEnabled(false);
                    }else {
                    // Any login status other than "1" lands here, and no request is sent.
                    ToastUtils.showToast("请登陆");
                }


                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Runs the base teardown first, then cancels pending calls cached under the tag
        // "FaBaoModel".
        super.onDestroy();
        //取消法宝相关的网络请求
        HttpClients.cancelCachedCallsByTag("FaBaoModel");
    }

    @Override
    public void showLoading() {
        LoadingDialogManager.getInstance().showLoadingDialog();
    }

    @Override
    public void showResult(String bean) {

        // The result string is used as the type id that share passes to the payment screen.
        String typeId = (String) bean;
        share(typeId);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(msg);
        // Re-enables the buy button that onClick disabled, so the user can retry after an error.
        btnLawPrivateBuy.setEnabled(true);
    }

    @Override
    public void hideLoading() {
        LoadingDialogManager.getInstance().dismissDialog();
    }

    @Override
    public String getType() {
        // Returns the fixed type string "0" to whoever asks through TypeProvider.
        return "0";
    }


    public void share(String typeId) {

        // Opens payment with the title, the empty share URL, the codes "9" and 3, the price 168
        // and the type id; the last three arguments are empty strings.
        CommonMethod.startPayActivity(LawPrivateServiceActivity.this, "私人法律服务", shareUrl, "9", 3,price,
                typeId, "", "", "");
        // Re-enables the buy button once the pay screen has been started.
        btnLawPrivateBuy.setEnabled(true);

    }

}
