/*
 * Collects a bank card number and hands the bound card back to the screen that opened it. On start
 * the presenter's submitTransfer call is made and a CardNumberWatcher is attached to the number
 * field. The submit button turns on only when cardNoValid and bankNameResolved are both true, and
 * bankNameResolved is set when a name arrives through showIdCardResult. Pressing submit calls
 * submitWithdraw. The showCards reply closes the screen, passing the first card back under result
 * code 1008, the code BankCardListActivity checks for.
 */
package com.braranor.befb.ui.activitys.myMoney;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.braranor.befb.R;
import com.braranor.befb.base.BaseActivity;
import com.braranor.befb.mvp.presenter.wallet.WithdrawPresenter;
import com.braranor.befb.mvp.view.card.CardListView;
import com.braranor.befb.entity.Card;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.LoadingDialogManager;
import com.braranor.befb.utils.ToastUtils;
import com.braranor.befb.widget.dialog.TipsConfirmDialog;

import java.util.List;

/**
 * 绑定银行卡
 */
public class BankCardAddActivity extends BaseActivity<CardListView, WithdrawPresenter<CardListView>> implements CardListView {


    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_bankAdd_tips_name)
    TextView tvBankAddTipsName;
    @BindView(R.id.img_bankAdd_tips)
    ImageView imgBankAddTips;
    @BindView(R.id.edit_bankAdd_no)
    EditText editBankAddNo;
    @BindView(R.id.btn_bankAdd)
    Button btnBankAdd;

    /**
     * Nothing in this class assigns it, so it stays false unless code outside the class sets it;
     * it is one of the two flags updateSubmitButton needs.
     */
    boolean cardNoValid = false;
    /**
     * Becomes true only in showIdCardResult. Nothing in this class sets it back to false.
     */
    private boolean bankNameResolved = false;

    /**
     * Recomputes the button from both flags: white on blue and enabled only when both hold,
     * otherwise gray and disabled. For example, a valid number with no bank name resolved yet
     * still leaves it off. Call it after changing either flag, since nothing else here refreshes
     * the button.
     */
    final void updateSubmitButton() {
        if (cardNoValid && bankNameResolved) {
            btnBankAdd.setTextColor(getResources().getColor(R.color.colorWhite));
            btnBankAdd.setBackgroundResource(R.drawable.selector_rect_all_blue);
            btnBankAdd.setEnabled(true);
        } else {
            btnBankAdd.setTextColor(getResources().getColor(R.color.colorTime));
            btnBankAdd.setBackgroundResource(R.drawable.rect_5_all_lightgray_no);
            btnBankAdd.setEnabled(false);
        }
    }


    @Override
    protected WithdrawPresenter createPresenter() {
        return new WithdrawPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_add;
    }

    @Override
    protected void initData() {
        tvBack.setVisibility(View.VISIBLE);
        tvBack.setText("取消");
        title.setText("添加银行卡");
        btnBack.setOnClickListener(this);
        imgBankAddTips.setOnClickListener(this);
        btnBankAdd.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.img_bankAdd_tips:
                TipsConfirmDialog tipsConfirmDialog = new TipsConfirmDialog(this, "为保证账户资金安全,只能绑定认证用户本人银行卡");
                tipsConfirmDialog.show();
                break;
            case R.id.btn_bankAdd:
                //添加回掉
                presenter.submitWithdraw();
                break;


        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpClients.cancelCachedCallsByTag("AddCardModel");
    }

    @Override
    protected void initView() {
        presenter.submitTransfer();
        editBankAddNo.addTextChangedListener(new CardNumberWatcher(this));
    }

    @Override
    public void showAddCardResult(String s) {
        ToastUtils.show(s);
    }

    @Override
    public void showIdCardResult(String name) {
        tvBankAddTipsName.setText(name);
        // Set before updateSubmitButton so the refresh sees the new flag.
        bankNameResolved = true;
        updateSubmitButton();
    }

    @Override
    public void showLoading() {
        LoadingDialogManager.getInstance().showLoadingDialog();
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
    public String getCardNumber() {
        // Trims only leading and trailing whitespace: " 6222 0212 " becomes "6222 0212", and inner
        // spaces stay.
        return editBankAddNo.getText().toString().trim();
    }

    @Override
    public void showCards(List<Card> card_bind_list) {
        // With an empty list no result is set, so the caller gets Android's default canceled
        // result with null data and adds nothing; either way the screen closes.
        if (card_bind_list.size() != 0) {
            Card card = card_bind_list.get(0);
            Intent intent = new Intent();
            intent.putExtra("cardList", card);
            // 1008 and the key "cardList" are what BankCardListActivity.onActivityResult matches
            // and reads back.
            setResult(1008, intent);
        }
        finish();
    }



}
