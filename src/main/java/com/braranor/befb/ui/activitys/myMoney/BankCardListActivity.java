/*
 * Lists the user's bound bank cards and lets the user add one. On start an adapter is set over
 * cardList and the presenter's submitCardBind call is made. Cards returned through showCards are
 * appended to that list and the adapter is refreshed. The add button opens BankCardAddActivity,
 * and a card it returns with result code 1008 is appended the same way. Item taps go to
 * CardItemClickListener, and the card-entry callbacks of CardListView do nothing here.
 */
package com.braranor.befb.ui.activitys.myMoney;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.braranor.befb.R;
import com.braranor.befb.base.BaseActivity;
import com.braranor.befb.mvp.presenter.wallet.WithdrawPresenter;
import com.braranor.befb.mvp.view.card.CardListView;
import com.braranor.befb.entity.Card;
import com.braranor.befb.ui.adapter.CardListAdapter;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.LoadingDialogManager;
import com.braranor.befb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 银行卡列表
 */
public class BankCardListActivity extends BaseActivity<CardListView, WithdrawPresenter<CardListView>> implements CardListView {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.btn_more)
    RelativeLayout btnMore;
    @BindView(R.id.lv_bankCardList)
    ListView lvBankCardList;

    /**
     * Passed to the adapter at start; each change to it here is followed by notifyDataSetChanged.
     */
    List<Card> cardList = new ArrayList<>();
    private CardListAdapter adapter;
    private Intent intent;


    @Override
    protected WithdrawPresenter createPresenter() {
        return new WithdrawPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bankcard_list;
    }

    @Override
    protected void initData() {
        tvBack.setText("取消");
        tvBack.setVisibility(View.VISIBLE);
        title.setText("选择银行卡");
        btnMore.setVisibility(View.VISIBLE);
        imgMore.setImageResource(R.mipmap.icon_bank_add);
        btnMore.setOnClickListener(this);
        btnBack.setOnClickListener(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code, so any child finishing with 1008
        // and data adds its "cardList" card. If BankCardAddActivity closes without a card it sets
        // no result, data is null, and the list stays as it is.
        if (resultCode == 1008 && null != data) {
            Card card = data.getParcelableExtra("cardList");
            cardList.add(card);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_more:
                intent = new Intent(BankCardListActivity.this, BankCardAddActivity.class);
                startActivityForResult(intent, 1009);//requestCode = 1009 ，走 onActivityResult；
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpClients.cancelCachedCallsByTag("CardListModel");
    }

    @Override
    protected void initView() {
        // The adapter must exist before the presenter call, because showCards refreshes it.
        adapter = new CardListAdapter(this, cardList);
        lvBankCardList.setAdapter(adapter);
        presenter.submitCardBind();              //获取CardBind
        lvBankCardList.setOnItemClickListener(new CardItemClickListener(this));
    }

    @Override
    public void showAddCardResult(String s) {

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
    public void showIdCardResult(String name) {

    }

    @Override
    public void hideLoading() {
        LoadingDialogManager.getInstance().dismissDialog();
    }

    @Override
    public String getCardNumber() {

        // This screen has no number field, so it returns null.
        return null;
    }


    @Override
    public void showCards(List<Card> card_bind_list) {
        // Appends rather than replaces, with no check for cards already listed.
        cardList.addAll(card_bind_list);
        adapter.notifyDataSetChanged();
    }
}
