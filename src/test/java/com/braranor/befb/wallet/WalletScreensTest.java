/*
 * Robolectric tests of the wallet's normal paths: showing the balance, withdrawing to a chosen
 * bank card, adding a card, and browsing the trade list with its tabs, refresh and paging. Backend
 * data is set up through walletUser, card and backend.wallet.record. Screens are then opened
 * directly or reached by following the activity a click starts. When a screen is opened for a
 * result, the test keeps the request intent and hands the child's result back with receiveResult,
 * because Robolectric does not pass it between the two activities by itself. Money crosses the
 * backend in fen, so withdrawing 200 yuan is stored as 20000.
 */
package com.braranor.befb.wallet;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.braranor.befb.R;
import com.braranor.befb.server.User;
import com.braranor.befb.server.WalletRoutes;
import com.braranor.befb.ui.activitys.MainActivity;
import com.braranor.befb.ui.activitys.myMoney.BankCardAddActivity;
import com.braranor.befb.ui.activitys.myMoney.BankCardListActivity;
import com.braranor.befb.ui.activitys.myMoney.MyMoneyActivity;
import com.braranor.befb.ui.activitys.myMoney.OutCostActivity;
import com.braranor.befb.ui.activitys.myMoney.TradeDescActivity;
import com.braranor.befb.ui.activitys.myMoney.TradeListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class WalletScreensTest extends WalletTestBase {

    @Test
    public void theWalletShowsTheBalance() throws Exception {
        walletUser("13800000011", true, "123456", 123.45f);
        // commit writes the flag synchronously, so it is already in the "system" preferences when
        // MainActivity is built on the next line.
        RuntimeEnvironment.getApplication().getSharedPreferences("system", 0).edit().putBoolean("isFirst", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The wallet is reached through the mine tab and its second list entry, which starts
        // MyMoneyActivity. The balance 123.45 is then expected with two decimals.
        main.findViewById(R.id.tab_rb_mine).performClick();
        main.findViewById(R.id.rl_mine_list_2).performClick();
        MyMoneyActivity wallet = follow(main, MyMoneyActivity.class);
        waitUntil(() -> text(wallet, R.id.tv_myMoney_ye_value).equals("¥ 123.45"));
    }

    @Test
    public void withdrawingToAPickedCardLowersTheBalanceAndRecordsIt() throws Exception {
        User user = walletUser("13800000012", true, "123456", 500);
        // Two cards are bound. The withdraw screen shows the first one by default, recognisable by
        // its last four digits 0123, and the second one is then picked from the list.
        card(user, "6222021234567890123");
        WalletRoutes.Card picked = card(user, "6228481234567894567");
        MyMoneyActivity wallet = Robolectric.buildActivity(MyMoneyActivity.class).setup().get();
        waitUntil(() -> text(wallet, R.id.tv_myMoney_ye_value).equals("¥ 500.00"));
        wallet.findViewById(R.id.rl_myMoney_out).performClick();
        OutCostActivity outCost = follow(wallet, OutCostActivity.class);
        assertEquals("500.00", text(outCost, R.id.tv_outCost_ye_value));
        waitUntil(() -> text(outCost, R.id.tv_outCost_card_no).equals("中国工商银行-储蓄卡 (0123)"));

        outCost.findViewById(R.id.rl_outCost_no_ali).performClick();
        // The request intent is kept so that the card list's result can be handed back to outCost
        // further down.
        Intent pickCard = shadowOf(outCost).peekNextStartedActivityForResult().intent;
        BankCardListActivity list = follow(outCost, BankCardListActivity.class);
        ListView cards = list.findViewById(R.id.lv_bankCardList);
        waitUntil(() -> cards.getAdapter().getCount() == 2);
        assertEquals("中国农业银行-储蓄卡 (4567)", rowText(cards, 1, R.id.tv_item_bankCard_title));
        // Tapping row 1 returns the second card, ending in 4567, and closes the list.
        cards.performItemClick(null, 1, 1);
        assertTrue(list.isFinishing());
        shadowOf(outCost).receiveResult(pickCard, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("中国农业银行-储蓄卡 (4567)", text(outCost, R.id.tv_outCost_card_no));

        // 200 of the 500 balance is withdrawn. The balance falls to 300, and the trade is stored
        // as type 1 with 20000 fen and the picked card's uid.
        outCost.<EditText>findViewById(R.id.edit_outCost_money).setText("200");
        outCost.findViewById(R.id.btn_outCost).performClick();
        enterPayPassword("123456");
        waitUntil(outCost::isFinishing);
        assertEquals("提现申请已提交", toast());
        assertEquals(300f, user.balance, 0.001);
        WalletRoutes.Trade trade = backend.wallet.tradesOf(user.phone).get(0);
        assertEquals(1, trade.type);
        assertEquals(20000, trade.fen);
        assertEquals(picked.uid, trade.cardUid);
    }

    @Test
    public void anAddedBankCardShowsInTheList() throws Exception {
        User user = walletUser("13800000013", true, "123456", 0);
        BankCardListActivity list = Robolectric.buildActivity(BankCardListActivity.class).setup().get();
        ListView cards = list.findViewById(R.id.lv_bankCardList);

        list.findViewById(R.id.btn_more).performClick();
        // The request intent is kept so that the add screen's result can be handed back to the
        // list further down.
        Intent addCard = shadowOf(list).peekNextStartedActivityForResult().intent;
        BankCardAddActivity add = follow(list, BankCardAddActivity.class);
        waitUntil(() -> text(add, R.id.tv_bankAdd_tips_name).equals("张三"));
        // The add button stays disabled until a card number is entered.
        assertFalse(add.findViewById(R.id.btn_bankAdd).isEnabled());
        add.<EditText>findViewById(R.id.edit_bankAdd_no).setText("6217001234567890");
        assertTrue(add.findViewById(R.id.btn_bankAdd).isEnabled());
        add.findViewById(R.id.btn_bankAdd).performClick();
        waitUntil(add::isFinishing);
        assertEquals("添加成功", toast());

        // Once the result is passed back, the list holds the new card, shown by bank name and the
        // last four digits 7890, and the backend stored the full number.
        shadowOf(list).receiveResult(addCard, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        assertEquals(1, cards.getAdapter().getCount());
        assertEquals("中国建设银行-储蓄卡 (7890)", rowText(cards, 0, R.id.tv_item_bankCard_title));
        assertEquals("6217001234567890", backend.wallet.cardsOf(user).get(0).number);
    }

    @Test
    public void theTradesListHasTabsRefreshAndLoadMore_aRowOpensTheTrade() throws Exception {
        // 12 payments, then 5 withdrawals, then 3 incomes: the list shows the newest first.
        walletUser("13800000014", true, "123456", 0);
        for (int i = 0; i < 20; i++) {
            // Indices 0–11 give type 0 (payment, 10000 fen), 12–16 give type 1 (withdrawal, 5000
            // fen) and 17–19 give type 2 (income, 10000 fen). The fourth argument is taken from
            // {1, 0, 2} by type. payType is 2 only for payments and -1 otherwise, set on the trade
            // that record returns.
            int type = i < 12 ? 0 : i < 17 ? 1 : 2;
            backend.wallet.record("13800000014", type, type == 1 ? 5000 : 10000, new int[]{1, 0, 2}[type], "NO" + i).payType = type == 0 ? 2 : -1;
        }
        MyMoneyActivity wallet = Robolectric.buildActivity(MyMoneyActivity.class).setup().get();
        wallet.findViewById(R.id.rl_myMoney_desc).performClick();
        TradeListActivity trades = follow(wallet, TradeListActivity.class);
        ListView rows = trades.findViewById(R.id.lv_tradeDesc);
        SmartRefreshLayout refresh = trades.findViewById(R.id.refresh_tradeList);
        // The first page holds 15 of the 20 trades, newest first. Rows 0–2 are the incomes
        // NO19–NO17, rows 3–7 are the withdrawals NO16–NO12 and rows 8–14 are the payments
        // NO11–NO5.
        waitUntil(() -> rows.getAdapter().getCount() == 15);
        assertEquals("完成订单", rowText(rows, 0, R.id.tv_item_tradeDesc_title));
        assertEquals("+100.00元", rowText(rows, 0, R.id.tv_item_tradeDesc_money));
        assertEquals("服务类型：律师函", rowText(rows, 0, R.id.tv_item_tradeDesc_desc));
        assertEquals("提现", rowText(rows, 3, R.id.tv_item_tradeDesc_title));
        assertEquals("服务类型：法律文书", rowText(rows, 14, R.id.tv_item_tradeDesc_desc));

        // Row 8 is therefore NO11. It is a payment with payType 2, which the detail screen shows
        // as paid from the balance.
        rows.performItemClick(null, 8, 8);
        TradeDescActivity detail = follow(trades, TradeDescActivity.class);
        waitUntil(() -> text(detail, R.id.tv_tradeDesc_num_value).equals("NO11"));
        assertEquals("支付订单", text(detail, R.id.tv_tradeDesc_type_value));
        assertEquals("余额", text(detail, R.id.tv_tradeDesc_fs_value));
        assertEquals("支付金额", text(detail, R.id.tv_tradeDesc_money_tips));
        assertEquals("100.00元", text(detail, R.id.tv_tradeDesc_money_value));
        assertEquals("法律文书", text(detail, R.id.tv_tradeDesc_service_value));

        // Loading more adds the last 5 trades for 20 in total. A second load finds nothing new,
        // and the count stays 20.
        assertTrue(refresh.autoLoadMore());
        waitUntil(() -> rows.getAdapter().getCount() == 20);
        assertTrue(refresh.autoLoadMore());
        settle();
        assertEquals(20, rows.getAdapter().getCount());

        // The outgoing tab has 17 trades (12 payments and 5 withdrawals) and shows a first page of
        // 15. Row 14 there is NO2, a payment shown with a minus sign.
        trades.findViewById(R.id.tv_tradeDesc_out).performClick();
        waitUntil(() -> rows.getAdapter().getCount() == 15);
        assertEquals("-100.00元", rowText(rows, 14, R.id.tv_item_tradeDesc_money));
        // The incoming tab holds only the 3 incomes, and refreshing it keeps exactly 3 rows
        // instead of adding duplicates.
        trades.findViewById(R.id.tv_tradeDesc_enter).performClick();
        waitUntil(() -> rows.getAdapter().getCount() == 3);
        assertTrue(refresh.autoRefresh());
        settle();
        assertEquals(3, rows.getAdapter().getCount());
    }
}
