/*
 * Shows two purchasable plan cards, lets the user pick one and starts payment for it. A
 * PlanClickListener on each card resets both cards, highlights the chosen one, swaps the nine
 * description lines and stores that plan's seconds, couponId and type in fields. The buy button
 * asks the presenter to loadContractType and disables itself; showResult, one of the TypeProvider
 * callbacks, passes its string to submitOrder as the order id, which opens the pay screen with the
 * stored plan values. The button comes back on in submitOrder or showMessage.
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

public class LawAdviserActivity extends BaseActivity<TypeProvider, TypePresenter<TypeProvider>>
        implements TypeProvider {
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_lawAdviser_card_title)
    TextView tvLawAdviserCardTitle;
    @BindView(R.id.tv_lawAdviser_card_desc)
    TextView tvLawAdviserCardDesc;
    @BindView(R.id.tv_lawAdviser_card_yanJa)
    TextView tvLawAdviserCardYanJa;
    @BindView(R.id.tv_lawAdviser_bz_title)
    TextView tvLawAdviserBzTitle;
    @BindView(R.id.tv_lawAdviser_bz_yj)
    TextView tvLawAdviserBzYj;
    @BindView(R.id.tv_lawAdviser_bz_money)
    TextView tvLawAdviserBzMoney;
    @BindView(R.id.tv_lawAdviser_bz_year)
    TextView tvLawAdviserBzYear;
    @BindView(R.id.rl_lawAdviser_bz)
    RelativeLayout rlLawAdviserBz;
    @BindView(R.id.tv_lawAdviser_sj_title)
    TextView tvLawAdviserSjTitle;
    @BindView(R.id.tv_lawAdviser_sj_yj)
    TextView tvLawAdviserSjYj;
    @BindView(R.id.tv_lawAdviser_sj_money)
    TextView tvLawAdviserSjMoney;
    @BindView(R.id.tv_lawAdviser_sj_year)
    TextView tvLawAdviserSjYear;
    @BindView(R.id.rl_lawAdviser_sj)
    RelativeLayout rlLawAdviserSj;
    @BindView(R.id.tv_lawAdviser_sm_desc_1)
    TextView tvLawAdviserSmDesc1;
    @BindView(R.id.tv_lawAdviser_sm_desc_2)
    TextView tvLawAdviserSmDesc2;
    @BindView(R.id.tv_lawAdviser_sm_desc_3)
    TextView tvLawAdviserSmDesc3;
    @BindView(R.id.tv_lawAdviser_sm_desc_4)
    TextView tvLawAdviserSmDesc4;
    @BindView(R.id.tv_lawAdviser_sm_desc_5)
    TextView tvLawAdviserSmDesc5;
    @BindView(R.id.tv_lawAdviser_sm_desc_6)
    TextView tvLawAdviserSmDesc6;
    @BindView(R.id.tv_lawAdviser_sm_desc_7)
    TextView tvLawAdviserSmDesc7;
    @BindView(R.id.tv_lawAdviser_sm_desc_8)
    TextView tvLawAdviserSmDesc8;
    @BindView(R.id.tv_lawAdviser_sm_desc_9)
    TextView tvLawAdviserSmDesc9;
    @BindView(R.id.rl_lawAdviser_zk)
    RelativeLayout rlLawAdviserZk;
    @BindView(R.id.btn_lawAdviser_buy)
    Button btnLawAdviserBuy;
    @BindView(R.id.rl_lawAdviser_title)
    RelativeLayout rlLawAdviserTitle;

    /**
     * Set by PlanClickListener (1980 for the rl_lawAdviser_bz card, 3600 for rl_lawAdviser_sj) and
     * forwarded to the pay screen by submitOrder; stays 0 until a card is selected.
     */
    private int seconds;
    /**
     * Forwarded by submitOrder; reassigned on every plan selection.
     */
    private String couponId;
    /**
     * Exposed through getType; reassigned on every plan selection.
     */
    private String type = "";

    /**
     * Weak handle to the most recently created instance, set in initView, so closeExisting can
     * finish it without keeping a destroyed activity reachable.
     */
    private static WeakReference<LawAdviserActivity> instance;

    /**
     * Finishes the last-created instance if it is still referenced; does nothing when none was
     * created or it has been collected.
     */
    public static void closeExisting() {
        if (instance != null && instance.get() != null) {
            instance.get().finish();
        }
    }

    @Override
    protected TypePresenter createPresenter() {
        return new TypePresenter<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lawadviser;
    }

    /**
     * The two plan listeners must be attached before the performClick below, otherwise the initial
     * selection would run no handler and seconds would stay 0.
     */
    @Override
    protected void initListeners() {
        btnBack.setOnClickListener(this);
        rlLawAdviserSj.setOnClickListener(new PlanClickListener());
        rlLawAdviserBz.setOnClickListener(new PlanClickListener());
        // 默认为标准
        rlLawAdviserBz.performClick();
        btnLawAdviserBuy.setOnClickListener(this);
    }

    /**
     * Records this as the current instance for closeExisting and strikes through both Yj price
     * labels; setFlags sets each paint's flags to exactly the strike-through bit.
     */
    @Override
    protected void initView() {
        instance = new WeakReference<>(this);
        tvLawAdviserBzYj.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvLawAdviserSjYj.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Handles back and buy clicks only; the plan cards use PlanClickListener instead.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_lawAdviser_buy:
                // When checkLoggedIn returns true the click ends here and the button stays
                // enabled.
                if (CommonMethod.checkLoggedIn(this)) {
                    return;
                }
                // A request is made only when the member type matches the compared literal;
                // disabling the button blocks duplicate requests from repeated taps until
                // submitOrder or showMessage re-enables it.
                if (UserSession.getInstance().getMemberType().equals("")) {
                    presenter.loadContractType();
                    btnLawAdviserBuy.setEnabled(false);
                } else {
                    ToastUtils.show("");
                }
                break;
        }
    }

    /**
     * TypeProvider accessor; returns the value last set by PlanClickListener.
     */
    @Override
    public String getType() {
        return type;
    }

    /**
     * Shared by both plan cards: resetPriceColors first returns every card to its unselected look,
     * then the chosen card's four texts turn white, it gets the pressed background, its values are
     * stored and its description set is loaded. A click from any other view only resets the cards.
     */
    private class PlanClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            resetPriceColors();
            switch (v.getId()) {
                case R.id.rl_lawAdviser_bz:
                    tvLawAdviserBzTitle.setTextColor(getResources().getColor(R.color.colorWhite));
                    tvLawAdviserBzMoney.setTextColor(getResources().getColor(R.color.colorWhite));
                    tvLawAdviserBzYear.setTextColor(getResources().getColor(R.color.colorWhite));
                    tvLawAdviserBzYj.setTextColor(getResources().getColor(R.color.colorWhite));
                    rlLawAdviserBz.setBackgroundResource(R.mipmap.icon_qy_vip_pressed);
                    seconds = 1980;
                    couponId = "";
                    type = "";
                    showDescriptions();
                    break;
                case R.id.rl_lawAdviser_sj:
                    tvLawAdviserSjYj.setTextColor(getResources().getColor(R.color.colorWhite));
                    tvLawAdviserSjMoney.setTextColor(getResources().getColor(R.color.colorWhite));
                    tvLawAdviserSjYear.setTextColor(getResources().getColor(R.color.colorWhite));
                    tvLawAdviserSjTitle.setTextColor(getResources().getColor(R.color.colorWhite));
                    rlLawAdviserSj.setBackgroundResource(R.mipmap.icon_qy_vip_pressed);
                    seconds = 3600;
                    couponId = "";
                    type = "";
                    showLevelDescriptions();
                    break;
            }
        }
    }

    /**
     * Unselected look for both cards: all eight price and title texts in law_private_sm and normal
     * backgrounds; runs before each highlight so only one card appears selected.
     */
    private void resetPriceColors() {
        tvLawAdviserBzYj.setTextColor(getResources().getColor(R.color.law_private_sm));
        tvLawAdviserSjYj.setTextColor(getResources().getColor(R.color.law_private_sm));
        tvLawAdviserBzMoney.setTextColor(getResources().getColor(R.color.law_private_sm));
        tvLawAdviserBzYear.setTextColor(getResources().getColor(R.color.law_private_sm));
        tvLawAdviserSjMoney.setTextColor(getResources().getColor(R.color.law_private_sm));
        tvLawAdviserSjYear.setTextColor(getResources().getColor(R.color.law_private_sm));
        tvLawAdviserBzTitle.setTextColor(getResources().getColor(R.color.law_private_sm));
        tvLawAdviserSjTitle.setTextColor(getResources().getColor(R.color.law_private_sm));
        rlLawAdviserBz.setBackgroundResource(R.mipmap.icon_qy_vip_normal);
        rlLawAdviserSj.setBackgroundResource(R.mipmap.icon_qy_vip_normal);
    }

    /**
     * Fills the nine description lines with the desc_1 to desc_9 strings used for the
     * rl_lawAdviser_bz plan.
     */
    private void showDescriptions() {
        tvLawAdviserSmDesc1.setText(getResources().getString(R.string.string_fb_qy_fw_sm_desc_1));
        tvLawAdviserSmDesc2.setText(getResources().getString(R.string.string_fb_qy_fw_sm_desc_2));
        tvLawAdviserSmDesc3.setText(getResources().getString(R.string.string_fb_qy_fw_sm_desc_3));
        tvLawAdviserSmDesc4.setText(getResources().getString(R.string.string_fb_qy_fw_sm_desc_4));
        tvLawAdviserSmDesc5.setText(getResources().getString(R.string.string_fb_qy_fw_sm_desc_5));
        tvLawAdviserSmDesc6.setText(getResources().getString(R.string.string_fb_qy_fw_sm_desc_6));
        tvLawAdviserSmDesc7.setText(getResources().getString(R.string.string_fb_qy_fw_sm_desc_7));
        tvLawAdviserSmDesc8.setText(getResources().getString(R.string.string_fb_qy_fw_sm_desc_8));
        tvLawAdviserSmDesc9.setText(getResources().getString(R.string.string_fb_qy_fw_sm_desc_9));
    }

    /**
     * Fills the same nine lines from the level_1 to level_9 strings, used for the rl_lawAdviser_sj
     * plan.
     */
    private void showLevelDescriptions() {
        tvLawAdviserSmDesc1.setText(getResources().getString(R.string.string_fb_qy_fw_sm_desc_level_1));
        tvLawAdviserSmDesc2.setText(getResources().getString(R.string.string_fb_qy_fw_sm_desc_level_2));
        tvLawAdviserSmDesc3.setText(getResources().getString(R.string.string_fb_qy_fw_sm_desc_level_3));
        tvLawAdviserSmDesc4.setText(getResources().getString(R.string.string_fb_qy_fw_sm_desc_level_4));
        tvLawAdviserSmDesc5.setText(getResources().getString(R.string.string_fb_qy_fw_sm_desc_level_5));
        tvLawAdviserSmDesc6.setText(getResources().getString(R.string.string_fb_qy_fw_sm_desc_level_6));
        tvLawAdviserSmDesc7.setText(getResources().getString(R.string.string_fb_qy_fw_sm_desc_level_7));
        tvLawAdviserSmDesc8.setText(getResources().getString(R.string.string_fb_qy_fw_sm_desc_level_8));
        tvLawAdviserSmDesc9.setText(getResources().getString(R.string.string_fb_qy_fw_sm_desc_level_9));
    }

    /**
     * After the base teardown, cancels cached HTTP calls held under the given tag.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpClients.cancelCachedCallsByTag("");
    }

    /**
     * Opens the pay screen with the stored couponId and seconds, the fixed value 3 and the order
     * id, then re-enables buy so a later purchase is possible.
     */
    public void submitOrder(String orderId) {
        CommonMethod.startPayActivity(this,
                "",
                "",
                couponId,
                3
                , seconds, orderId,
                "",
                "",
                "");
        btnLawAdviserBuy.setEnabled(true);
    }

    /**
     * Goes through the shared LoadingDialogManager singleton, the same one PayDialogCallback uses.
     */
    @Override
    public void showLoading() {
        LoadingDialogManager.getInstance().showLoadingDialog();
    }

    /**
     * Shows the message and re-enables buy, ending the disabled state set in onClick.
     */
    @Override
    public void showMessage(String msg) {
        ToastUtils.show(msg);
        btnLawAdviserBuy.setEnabled(true);
    }

    @Override
    public void hideLoading() {
        LoadingDialogManager.getInstance().dismissDialog();
    }

    /**
     * Treats the string result as the order id and moves on to payment.
     */
    @Override
    public void showResult(String data) {
        submitOrder((String) data);
    }
}
