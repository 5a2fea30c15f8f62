/*
 * Robolectric tests of the order pay screen, driven against the backend object inherited from
 * WalletTestBase. Each test creates a wallet user and an order, opens PayActivity for it and
 * chooses a pay-list row by position: 0 is the balance, 1 is WeChat and 2 is Alipay, as the first
 * test's titles show. It then checks the toast, the Pay button, the order's paid flag and what the
 * backend recorded. The backend keeps money in fen, so a price of 100 yuan is recorded as 10000.
 */
package com.braranor.befb.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.braranor.befb.R;
import com.braranor.befb.server.ServerOrder;
import com.braranor.befb.server.User;
import com.braranor.befb.server.WalletRoutes;
import com.braranor.befb.ui.activitys.PayActivity;
import com.braranor.befb.ui.activitys.rongYun.RongCustomerActivity;
import com.braranor.befb.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class PayScreenTest extends WalletTestBase {

    @Test
    public void payScreenShowsThePriceAndTheThreeChoices() throws Exception {
        User user = walletUser("13800000001", true, "123456", 123.45f);
        // The price 88.5 is expected back with two decimals and the 元 suffix, and the balance row
        // carries the balance 123.45 with two decimals.
        PayActivity pay = openPay(order(user, 88.5f));

        assertEquals("¥ 88.50元", text(pay, R.id.tv_pay_value));
        assertEquals("法律文书", text(pay, R.id.tv_pay_type_value));
        ListView choices = pay.findViewById(R.id.lv_pay);
        assertEquals("账户余额：123.45", rowText(choices, 0, R.id.tv_item_pay_title));
        // The shortage label on the balance row stays GONE because the balance of 123.45 is not
        // below the price of 88.5. WalletErrorsTest checks the VISIBLE case.
        assertEquals(View.GONE, choices.getAdapter().getView(0, null, choices).findViewById(R.id.tv_item_pay_cost_no).getVisibility());
        assertEquals("微信支付", rowText(choices, 1, R.id.tv_item_pay_title));
        assertEquals("支付宝支付", rowText(choices, 2, R.id.tv_item_pay_title));
        // No row is chosen when the screen opens, so Pay starts disabled. Clicking row 1 (WeChat)
        // is enough to enable it.
        assertFalse(pay.findViewById(R.id.btn_pay).isEnabled());
        choices.performItemClick(null, 1, 1);
        assertTrue(pay.findViewById(R.id.btn_pay).isEnabled());
    }

    @Test
    public void payFromTheBalanceTakesTheAmountMarksTheOrderPaidAndOpensTheChat() throws Exception {
        User user = walletUser("13800000002", true, "123456", 100);
        ServerOrder order = order(user, 100);
        PayActivity pay = openPay(order);
        ((ListView) pay.findViewById(R.id.lv_pay)).performItemClick(null, 0, 0);
        assertTrue("a balance equal to the price is enough", pay.findViewById(R.id.btn_pay).isEnabled());

        // Paying from the balance asks for the pay password. The screen only finishes after the
        // payment went through, so waiting on isFinishing puts the checks below after the server's
        // reply.
        payWith(pay, 0);
        enterPayPassword("123456");
        waitUntil(pay::isFinishing);

        assertEquals("支付成功", toast());
        started(pay, RongCustomerActivity.class);
        // 100 minus 100 leaves 0. The order moves to status 1 and a trade is stored for the user.
        assertEquals(0f, user.balance, 0.001);
        assertTrue(order.paid);
        assertEquals(1, order.status);
        WalletRoutes.Trade trade = backend.wallet.tradesOf(user.phone).get(0);
        // The trade links the order number, type 0 for a payment and 10000 fen for the 100 yuan
        // price. Joining all three into one string shows every value together when the assertion
        // fails.
        assertEquals(order.orderNo + " 0 10000", trade.infoUid + " " + trade.type + " " + trade.fen);
    }

    @Test
    public void weChatPayMakesTheOrderOnTheServerAndWeChatsAnswerReachesThePayScreen() throws Exception {
        User user = walletUser("13800000003", true, "123456", 0);
        ServerOrder order = order(user, 100);
        PayActivity pay = openPay(order);
        View payButton = pay.findViewById(R.id.btn_pay);

        payWith(pay, 1);
        // The server-side pay order appears asynchronously, so the test polls for it before
        // reading its channel (1 for WeChat) and amount.
        waitUntil(() -> !backend.wallet.outsidePays.isEmpty());
        WalletRoutes.OutsidePay outside = backend.wallet.outsidePays.get(0);
        assertEquals(1, outside.channel);
        assertEquals(10000, outside.fen);
        // No WeChat here: the SDK opens nothing, the pay screen waits for WeChat's answer with Pay disabled.
        settle();
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertFalse(pay.isFinishing());
        assertFalse(payButton.isEnabled());

        // Building WXPayEntryActivity from the crafted intent plays WeChat's reply. errCode -2 is
        // handled as a cancel: a toast is shown, the entry activity closes itself and Pay is
        // enabled again so the user can retry.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, weChatPayAnswer(-2, outside.prepayId)).setup().get();
        assertEquals("微信支付取消", toast());
        assertTrue(entry.isFinishing());
        assertTrue(payButton.isEnabled());

        // A retry creates a second server pay order instead of reusing the first, and Pay is
        // disabled again while WeChat's answer is awaited.
        payButton.performClick();
        waitUntil(() -> backend.wallet.outsidePays.size() == 2);
        waitUntil(() -> !payButton.isEnabled());
        // errCode -1 is shown as a failure. The order stays unpaid and the pay screen stays open
        // with Pay enabled.
        Robolectric.buildActivity(WXPayEntryActivity.class, weChatPayAnswer(-1, outside.prepayId)).setup();
        assertEquals("微信支付失败", toast());
        assertTrue(payButton.isEnabled());
        assertFalse(order.paid);
        assertFalse(pay.isFinishing());
    }

    /** The intent WeChat starts the app's WXPayEntryActivity with, carrying a pay answer. */
    private static Intent weChatPayAnswer(int errCode, String prepayId) {
        // toBundle writes the response fields into the extras bundle that travels on the returned
        // intent.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = prepayId;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // The checksum extra is computed by a.a from these same content, version and package
        // values. Change them together with the matching extras, or the extras and the checksum
        // disagree.
        String content = "weixin://pay", weChat = "com.tencent.mm";
        int sdkVersion = 638058496;
        return new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", weChat)
                .putExtra("_mmessage_checksum", a.a(content, sdkVersion, weChat));
    }

    @Test
    public void alipayThroughTheStandInStaysUnpaid() throws Exception {
        User user = walletUser("13800000004", true, "123456", 0);
        ServerOrder order = order(user, 100);
        PayActivity pay = openPay(order);

        // Choosing row 2 still records an outside pay on the backend, with channel 0 where WeChat
        // uses 1. The test then polls until the cancel toast appears.
        payWith(pay, 2);
        waitUntil(() -> "支付宝支付取消".equals(toast()));

        assertEquals(0, backend.wallet.outsidePays.get(0).channel);
        // After the cancel, Pay is enabled again, the order stays unpaid and the screen stays
        // open.
        assertTrue(pay.findViewById(R.id.btn_pay).isEnabled());
        assertFalse(order.paid);
        assertFalse(pay.isFinishing());
    }
}
