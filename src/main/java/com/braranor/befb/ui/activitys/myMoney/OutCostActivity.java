/*
 * Runs a withdrawal from the wallet balance to a chosen bank card. On start it shows and stores
 * the float balance passed as "cost" and calls the presenter's loadChannels. A card reported
 * through showCard, or one picked in BankCardListActivity under request code 2019, fills the card
 * row and card_id. The button checks the typed whole-yuan amount against the balance and against
 * zero. It then opens a pay-password dialog or, if no pay password is set, sends the user to set
 * one. getAccount, getAmount and getChannel expose card_id, the typed amount and the fixed channel
 * 2 through CardDetailView.
 */
package com.braranor.befb.ui.activitys.myMoney;

import android.content.Intent;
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
import com.braranor.befb.base.BaseActivity;
import com.braranor.befb.mvp.presenter.wallet.ChannelPresenter;
import com.braranor.befb.mvp.view.card.CardDetailView;
import com.braranor.befb.entity.Card;
import com.braranor.befb.ui.activitys.settings.UpdatePayPwdActivity;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.LoadingDialogManager;
import com.braranor.befb.utils.NetworkUtils;
import com.braranor.befb.utils.ToastUtils;
import com.braranor.befb.utils.UserSession;
import com.braranor.befb.widget.dialog.PayPwdDialog;

/**
 * 转出
 */
public class OutCostActivity extends BaseActivity<CardDetailView, ChannelPresenter<CardDetailView>> implements CardDetailView {


    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_outCost_ye_value)
    TextView tvOutCostYeValue;
    @BindView(R.id.rl_outCost_money)
    RelativeLayout rlOutCostMoney;
    @BindView(R.id.img_outCost)
    ImageView imgOutCost;
    @BindView(R.id.tv_outCost_card_no)
    TextView tvOutCostCardNo;
    @BindView(R.id.rl_outCost_no_ali)
    RelativeLayout rlOutCostNoAli;
    @BindView(R.id.edit_outCost_money)
    EditText editOutCostMoney;
    @BindView(R.id.btn_outCost)
    Button btnOutCost;

    private Intent intent;
    /**
     * Empty until showCard or a picked card sets it; getAccount returns it as is, so an empty
     * string means no card has been chosen yet.
     */
    private String card_id = "";
    /**
     * The float extra "cost". The amount is compared as a float too, so all of 123.45 may be
     * withdrawn.
     */
    private float available_balance;

    @Override
    public String getAccount() {
        return card_id;
    }

    @Override
    protected ChannelPresenter createPresenter() {
        return new ChannelPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_outcost;
    }

    @Override
    protected void initData() {
        title.setText("提现");

        btnBack.setOnClickListener(this);
        rlOutCostNoAli.setOnClickListener(this);
        btnOutCost.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requestCode is checked. Data is null when the list screen closes without returning
        // anything, and then the row stays as it was.
        if (requestCode == 2019 && data != null) {
            Card card = data.getParcelableExtra("card");
            imgOutCost.setImageResource(R.mipmap.icon_bank_g);
            // Keeps the last four characters: "6222021234567890" gives "7890", so the row reads
            // name-note (7890). A number shorter than four characters makes substring throw.
            String cardNumber = card.getCardNumber().substring((card.getCardNumber().length()) - 4, (card.getCardNumber().length()));
            tvOutCostCardNo.setText(card.getCardName() + "-" + card.getCardNote() + " (" + cardNumber + ")");
            card_id = card.getCardId();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.rl_outCost_no_ali:
                startActivityForResult(new Intent(this, BankCardListActivity.class), 2019);
                break;
            case R.id.btn_outCost:
                Log.e("editOutCostMoney", "onClick: " + editOutCostMoney.getText().toString().trim());
                if (!editOutCostMoney.getText().toString().trim().equals("")) {
                    // Text that isn't a whole number of yuan is treated as no amount entered.
                    double amount;
                    try {
                        amount = Integer.valueOf(editOutCostMoney.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        ToastUtils.show("请输入金额");
                        // This break leaves the whole switch, so no further checks run for text
                        // that does not parse.
                        break;
                    }
                    // The whole-yuan amount is compared with the float balance: with 123.45
                    // available, "124" is refused and "123" passes. Zero is checked only after
                    // this.
                    if ((float) amount > available_balance) {
                        ToastUtils.show("提现金额大于可用余额");
                    } else if (amount == 0) {
                        ToastUtils.show("提现金额不能为0");
                    } else {
                        // A "havePayPwd" preference that was never saved reads as 0, which opens
                        // the set-password screen with status 0 instead of the dialog.
                        int havePayPwd = UserSession.getInstance().getPreferences().getInt("havePayPwd",0);
                        if (havePayPwd == 1) {
                            // The fee shown is 1% of the amount, so 100 yuan shows a fee of 1.0
                            // before formatting. The dialog gets an OutCostConfirmListener bound
                            // to this activity.
                            PayPwdDialog payPwdDialog = new PayPwdDialog(OutCostActivity.this, "提现金额: " + NetworkUtils.formatMoney((float) amount) + "元,服务费: " + NetworkUtils.formatMoney((float) ((amount) * 0.01)) + "元", new OutCostConfirmListener(OutCostActivity.this));
                            payPwdDialog.show();
                        } else {
                            ToastUtils.show("请设置支付密码");
                            intent = new Intent(this, UpdatePayPwdActivity.class);
                            intent.putExtra("status", 0);
                            startActivity(intent);
                        }
                    }
                } else {
                    ToastUtils.show("请输入金额");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpClients.cancelCachedCallsByTag("OutCostModel");
    }

    @Override
    public int getAmount() {
        // Parsed like the click check, which lets only whole yuan through.
        return Integer.parseInt(editOutCostMoney.getText().toString().trim());
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            tvOutCostYeValue.setText("" + NetworkUtils.formatMoney(intent.getFloatExtra("cost", 0)));
            // Defaults to 0 when the extra is absent, which makes any positive amount fail the
            // balance check.
            available_balance = intent.getFloatExtra("cost",0);
        }
        presenter.loadChannels();

    }

    @Override
    public void showLoading() {
        LoadingDialogManager.getInstance().showLoadingDialog();
    }

    @Override
    public void showCard(Card card) {
        rlOutCostNoAli.setVisibility(View.VISIBLE);
        imgOutCost.setImageResource(R.mipmap.icon_bank_g);
        String cardNumber = card.getCardNumber().substring((card.getCardNumber().length()) - 4, (card.getCardNumber().length()));
        tvOutCostCardNo.setText(card.getCardName() + "-" + card.getCardNote() + " (" + cardNumber + ")");
        card_id = card.getCardId();
    }

    @Override
    public void showResult(String data) {
        finishWithMessage((String) data);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
        // Clears the amount after every message, so the user must type it again before another
        // withdrawal.
        editOutCostMoney.getText().clear();
    }

    @Override
    public void hideLoading() {
        LoadingDialogManager.getInstance().dismissDialog();
    }

    @Override
    public void showDetail(String s) {

        LoadingDialogManager.getInstance().dismissDialog();
        // Receiving showDetail is what moves on to submitAmount; the detail string itself is not
        // used.
        presenter.submitAmount();
    }

    @Override
    public void showError(String s) {
        LoadingDialogManager.getInstance().dismissDialog();
        ToastUtils.show(s);
    }

    @Override
    public int getChannel() {
        return 2;
    }

    public void finishWithMessage(String message){
        ToastUtils.show(message);
        finish();
    }
}
