/*
 * Robolectric tests of the wallet's refusal paths: paying, withdrawing, adding a bank card and
 * listing trades. Users are created through walletUser with or without real-name status, a pay
 * password and a balance. The screens are then driven, and each test asserts the toast shown and
 * where the app navigates. It also asserts that backend state (balance, paid flag, trades, outside
 * pays, cards) stayed unchanged. Several refusals are made one after another on the same screen,
 * so the tests also check that the screen stays usable afterwards, for example with Pay enabled
 * again.
 */
package com.braranor.befb.wallet;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.braranor.befb.R;
import com.braranor.befb.server.ServerOrder;
import com.braranor.befb.server.User;
import com.braranor.befb.ui.activitys.PayActivity;
import com.braranor.befb.ui.activitys.myMoney.BankCardAddActivity;
import com.braranor.befb.ui.activitys.myMoney.MyMoneyActivity;
import com.braranor.befb.ui.activitys.myMoney.OutCostActivity;
import com.braranor.befb.ui.activitys.myMoney.TradeListActivity;
import com.braranor.befb.ui.activitys.settings.UpdatePayPwdActivity;
import com.braranor.befb.ui.activitys.userInfo.ValidateActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class WalletErrorsTest extends WalletTestBase {

    @Test
    public void payingNeedsARealNameAndAPayPassword() throws Exception {
        User unverified = walletUser("13800000021", false, "123456", 300);
        PayActivity pay = openPay(order(unverified, 100));
        // An unverified user who chooses WeChat is refused with a real-name toast and sent to
        // ValidateActivity with isFromPay set.
        payWith(pay, 1);
        assertEquals("请实名认证", toast());
        Intent next = started(pay, ValidateActivity.class);
        assertTrue(next.getBooleanExtra("isFromPay", false));

        // An empty pay password counts as not set. Paying from the balance then opens
        // UpdatePayPwdActivity with status 0 and leaves the 300 untouched.
        User noPayPassword = walletUser("13800000022", true, "", 300);
        pay = openPay(order(noPayPassword, 100));
        payWith(pay, 0);
        assertEquals("请设置支付密码", toast());
        next = started(pay, UpdatePayPwdActivity.class);
        assertEquals(0, next.getIntExtra("status", -1));
        assertEquals(300f, noPayPassword.balance, 0.001);
    }

    @Test
    public void thePayScreenShowsTheServersRefusals() throws Exception {
        User user = walletUser("13800000023", true, "123456", 50);
        ServerOrder order = order(user, 100);
        PayActivity pay = openPay(order);
        ListView choices = pay.findViewById(R.id.lv_pay);
        View payButton = pay.findViewById(R.id.btn_pay);
        // Too little balance: the row says so, and Pay stays off while it is chosen.
        assertEquals(View.VISIBLE, choices.getAdapter().getView(0, null, choices).findViewById(R.id.tv_item_pay_cost_no).getVisibility());
        assertFalse(payButton.isEnabled());

        // The balance is 300 only while the second screen opens, so the balance row is usable. It
        // is then put back to 50, so the server, which sees the balance at pay time, refuses with
        // a shortage toast, after which Pay is enabled again.
        user.balance = 300;
        PayActivity payAgain = openPay(order);
        user.balance = 50;
        payWith(payAgain, 0);
        enterPayPassword("123456");
        waitUntil(() -> "余额不足".equals(toast()));
        assertTrue(payAgain.findViewById(R.id.btn_pay).isEnabled());

        // With enough balance, a wrong pay password is refused too. Neither attempt changed the
        // paid flag, the 300 balance or the empty trade list.
        user.balance = 300;
        payWith(payAgain, 0);
        enterPayPassword("654321");
        waitUntil(() -> "支付密码错误".equals(toast()));
        assertFalse(order.paid);
        assertEquals(300f, user.balance, 0.001);
        assertTrue(backend.wallet.trades.isEmpty());

        // Marking the order paid on the backend stops the WeChat attempt at an already-paid toast
        // before any outside pay is created, and Pay is enabled again.
        order.paid = true;
        payWith(payAgain, 1);
        waitUntil(() -> "订单已支付".equals(toast()));
        assertTrue(payAgain.findViewById(R.id.btn_pay).isEnabled());
        assertTrue(backend.wallet.outsidePays.isEmpty());

        // Clearing the backend tokens signs the user out. After the login-expired toast the new
        // pay screen has an empty pay list and Pay disabled.
        backend.tokens.clear();
        PayActivity signedOut = startPay(order);
        waitUntil(() -> "登录已失效,请重新登录".equals(toast()));
        assertEquals(0, ((ListView) signedOut.findViewById(R.id.lv_pay)).getAdapter().getCount());
        assertFalse(signedOut.findViewById(R.id.btn_pay).isEnabled());
    }

    @Test
    public void withdrawalChecksTheRealNameTheAmountThePasswordAndTheCard() throws Exception {
        // An unverified user tapping withdraw gets the real-name toast and no screen is started.
        walletUser("13800000024", false, "123456", 100);
        MyMoneyActivity wallet = Robolectric.buildActivity(MyMoneyActivity.class).setup().get();
        waitUntil(() -> text(wallet, R.id.tv_myMoney_ye_value).equals("¥ 100.00"));
        wallet.findViewById(R.id.rl_myMoney_out).performClick();
        assertEquals("请实名认证", toast());
        assertNull(shadowOf(wallet).getNextStartedActivity());

        User user = walletUser("13800000025", true, "123456", 100);
        MyMoneyActivity verified = Robolectric.buildActivity(MyMoneyActivity.class).setup().get();
        waitUntil(() -> text(verified, R.id.tv_myMoney_ye_value).equals("¥ 100.00"));
        verified.findViewById(R.id.rl_myMoney_out).performClick();
        // With no card bound, the withdraw screen still opens but asks for a card to be added
        // first.
        OutCostActivity outCost = follow(verified, OutCostActivity.class);
        waitUntil(() -> "请先添加银行卡".equals(toast()));
        EditText amount = outCost.findViewById(R.id.edit_outCost_money);
        View withdraw = outCost.findViewById(R.id.btn_outCost);
        // The amount field has no decimal flag, and the check list below shows that 12.5 gets the
        // same toast as an empty amount.
        assertEquals(0, amount.getInputType() & InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Each pair is an input and the toast it must produce: empty, more than the 100 balance,
        // zero, and a decimal.
        String[][] checks = {{"", "请输入金额"}, {"101", "提现金额大于可用余额"}, {"0", "提现金额不能为0"}, {"12.5", "请输入金额"}};
        for (String[] check : checks) {
            amount.setText(check[0]);
            withdraw.performClick();
            assertEquals(check[1], toast());
        }

        amount.setText("50");
        withdraw.performClick();
        // The wrong password is refused. With the right one the request still fails because no
        // card is chosen. The amount field is cleared, the screen stays open, the balance stays
        // 100 and no trade is stored.
        enterPayPassword("111111");
        waitUntil(() -> "支付密码错误".equals(toast()));
        withdraw.performClick();
        enterPayPassword("123456");
        waitUntil(() -> "请选择银行卡".equals(toast()));
        assertEquals("", amount.getText().toString());
        assertFalse(outCost.isFinishing());
        assertEquals(100f, user.balance, 0.001);
        assertTrue(backend.wallet.trades.isEmpty());
    }

    @Test
    public void bankCardsNeedARealNameAndANewNumber_tradesShowNoStaleRows() throws Exception {
        walletUser("13800000026", false, "123456", 0);
        BankCardAddActivity add = Robolectric.buildActivity(BankCardAddActivity.class).setup().get();
        // For an unverified user, the add-card screen shows a real-name failure toast when it
        // loads, and entering a number does not enable the add button.
        waitUntil(() -> "实名认证失败请重新认证".equals(toast()));
        add.<EditText>findViewById(R.id.edit_bankAdd_no).setText("6222021234567890123");
        assertFalse(add.findViewById(R.id.btn_bankAdd).isEnabled());

        User user = walletUser("13800000027", true, "123456", 0);
        // The card is bound on the backend first, so adding the same number again is refused with
        // an already-bound toast and the user keeps exactly 1 card.
        card(user, "6222021234567890123");
        BankCardAddActivity addAgain = Robolectric.buildActivity(BankCardAddActivity.class).setup().get();
        waitUntil(() -> text(addAgain, R.id.tv_bankAdd_tips_name).equals("张三"));
        addAgain.<EditText>findViewById(R.id.edit_bankAdd_no).setText("6222021234567890123");
        addAgain.findViewById(R.id.btn_bankAdd).performClick();
        waitUntil(() -> "该银行卡已绑定".equals(toast()));
        assertFalse(addAgain.isFinishing());
        assertEquals(1, backend.wallet.cardsOf(user).size());

        // One trade is recorded directly on the backend, so the list shows one row. After
        // sign-out, switching to the outgoing tab fails with the login-expired toast, and the list
        // must drop the old row rather than keep showing it.
        backend.wallet.record(user.phone, 0, 10000, 1, "NO1");
        TradeListActivity trades = Robolectric.buildActivity(TradeListActivity.class).setup().get();
        ListView rows = trades.findViewById(R.id.lv_tradeDesc);
        waitUntil(() -> rows.getAdapter().getCount() == 1);
        assertEquals(1, shownRows(rows));
        backend.tokens.clear();
        trades.findViewById(R.id.tv_tradeDesc_out).performClick();
        waitUntil(() -> "登录已失效,请重新登录".equals(toast()));
        assertEquals(0, shownRows(rows));
    }
}
