/*
 * Tests buying FaBao plans: a service screen's offer or the FaBao tab leads to a plan screen whose
 * buy button makes the backend create a plan order, and the pay screen's extras are compared with
 * that order. One test expects the server to refuse an order that carries no plan type and to
 * store nothing. Another checks that the online-service screen opens the chat only for members.
 */
package com.braranor.befb.services;

import android.content.Intent;
import android.widget.TextView;

import com.braranor.befb.R;
import com.braranor.befb.server.ServerOrder;
import com.braranor.befb.ui.activitys.PayActivity;
import com.braranor.befb.ui.activitys.faBao.LawAdviserActivity;
import com.braranor.befb.ui.activitys.faBao.LawPrivateServiceActivity;
import com.braranor.befb.ui.activitys.faBao.OpeningFaBaoActivity;
import com.braranor.befb.ui.activitys.faBao.ZHServiceActivity;
import com.braranor.befb.ui.activitys.home.KnowledgeActivity;
import com.braranor.befb.ui.activitys.rongYun.RongCustomerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** The FaBao plans, bought through the pay screen, and the online service kept for FaBao members. */
public class FaBaoPlansTest extends ServiceTestBase {

    /** The pay screen's order, checked against the plan order the server made. */
    private void assertPlanPaid(String plan, float price) throws Exception {
        Intent pay = awaitStarted(PayActivity.class);
        // The backend's order map is keyed by uid, so the order is found by matching the order_no
        // the pay screen received.
        ServerOrder order = backend.orders.values().stream()
                .filter(o -> o.orderNo.equals(pay.getStringExtra("order_no"))).findFirst().get();
        // On the server: service type "9", the plan id, the price, and the phone "13800000011".
        // Every caller must sign in that user, because the phone is fixed here.
        assertEquals(Arrays.asList("9", plan, price, "13800000011"),
                Arrays.asList(order.serviceType, order.extra.get("plan").getAsString(), order.amount, order.phone));
        // List equality compares the boxed values with equals, so moneyType must be exactly 3 and
        // the cost must equal the price exactly as a float.
        assertEquals(Arrays.asList(order.serviceName, 3, price), Arrays.asList(pay.getStringExtra("type"),
                pay.getIntExtra("moneyType", 0), pay.getFloatExtra("cost", 0)));
    }

    @Test
    public void privateLegalServiceOfferedByAServiceScreenIsBoughtThroughPay() throws Exception {
        signedInUser("13800000011");
        openMain(R.id.tab_rb_home);
        tapHome(R.id.rl_home_hot_8);
        click(follow(KnowledgeActivity.class), R.id.btn_knowledge_right);
        OpeningFaBaoActivity offer = follow(OpeningFaBaoActivity.class);
        assertEquals("法宝", text(offer, R.id.title));
        click(offer, R.id.rl_openingFB_item_sr);
        click(follow(LawPrivateServiceActivity.class), R.id.btn_lawPrivate_buy);
        // The private legal service is plan "0" at 168.
        assertPlanPaid("0", 168f);
    }

    @Test
    public void enterpriseAdviserPlanOrderCarriesNoPlanType_theServerRefusesIt() throws Exception {
        signedInUser("13800000011");
        openMain(R.id.tab_rb_faBao);
        click(main, R.id.rl_faBao_item_qy);
        LawAdviserActivity adviser = follow(LawAdviserActivity.class);
        // The expected toast is the server's refusal, and the order count staying at 0 shows that
        // nothing was stored.
        tap(adviser, R.id.btn_lawAdviser_buy, "套餐不存在");
        assertEquals(0, backend.orders.size());
    }

    @Test
    public void onlineServiceLetsOnlyFaBaoMembersIn() throws Exception {
        signedInUser("13800000011");
        openMain(R.id.tab_rb_faBao);
        click(main, R.id.rl_faBao_item_zh);
        Intent tile = awaitStarted(ZHServiceActivity.class);
        click(Robolectric.buildActivity(ZHServiceActivity.class, tile).setup().get(), R.id.btn_zhService_buy);
        // A non-member gets the members-only tip dialog instead of the chat.
        assertEquals("该功能仅限开通法宝服务用户使用",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_tipsConfirm_title)).getText().toString());
        // Drains every activity start recorded on the application and asserts that none of them is
        // the chat; an intent with no component is compared as an empty string.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNotEquals(RongCustomerActivity.class.getName(), i.getComponent() == null ? "" : i.getComponent().getClassName());
        }

        // After a member signs in, the same tile intent is reused, and the buy button must now
        // start the chat.
        vipUser("13800000012");
        click(Robolectric.buildActivity(ZHServiceActivity.class, tile).setup().get(), R.id.btn_zhService_buy);
        awaitStarted(RongCustomerActivity.class);
    }
}
