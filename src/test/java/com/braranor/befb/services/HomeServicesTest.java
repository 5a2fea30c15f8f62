/*
 * Tests the eight home service screens through one routine, orderAndConsult. A plain user opens a
 * screen from its tile, must see only the plain pay row, makes the screen's choices through a
 * callback, enters text and orders, and the pay intent is checked against the order the backend
 * stored. The same server user is then made a member, the screen is rebuilt from the same intent,
 * it must show the member row, and confirming leads to the chat without a second order. View ids
 * are looked up by name from a per-screen prefix, so each layout's ids must follow that pattern.
 * Two more tests check the refusal toasts for missing input and the login prompt when the session
 * has expired.
 */
package com.braranor.befb.services;

import android.app.Activity;
import android.content.Intent;

import com.braranor.befb.R;
import com.braranor.befb.common.CommonMethod;
import com.braranor.befb.server.ServerOrder;
import com.braranor.befb.server.User;
import com.braranor.befb.ui.activitys.FBServiceActivity;
import com.braranor.befb.ui.activitys.PayActivity;
import com.braranor.befb.ui.activitys.faBao.LawPrivateServiceActivity;
import com.braranor.befb.ui.activitys.home.AccompanyActivity;
import com.braranor.befb.ui.activitys.home.FrameworkActivity;
import com.braranor.befb.ui.activitys.home.GuidanceActivity;
import com.braranor.befb.ui.activitys.home.KnowledgeActivity;
import com.braranor.befb.ui.activitys.home.LawBookActivity;
import com.braranor.befb.ui.activitys.home.LawyerHanActivity;
import com.braranor.befb.ui.activitys.home.LawyerLookActivity;
import com.braranor.befb.ui.activitys.home.PrivateLawyerActivity;
import com.braranor.befb.ui.activitys.rongYun.RongCustomerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The eight home service screens: options from the server, an order through the pay screen, a member's consultation. */
public class HomeServicesTest extends ServiceTestBase {

    /**
     * Sent as each order's description and checked afterwards as order.content.
     */
    private static final String TEXT = "对方拖欠货款三个月,请律师协助处理";

    /**
     * getIdentifier returns 0 when no id has that name, and the member-confirm fallback relies on
     * this.
     */
    private int id(String name) {
        return main.getResources().getIdentifier(name, "id", main.getPackageName());
    }

    /**
     * The option lists from the backend's service config, by service type and key; the screens'
     * pickers are expected to show exactly these.
     */
    private List<String> options(String type, String key) {
        return backend.service.types.get(type).options.get(key);
    }

    /**
     * Opens the screen from its home tile as a plain user, makes the choices, orders with the text and checks the
     * pay screen gets the order the server made; then, as a FaBao member on the server, consults instead.
     */
    private void orderAndConsult(int tile, Class<? extends Activity> screen, String p, Consumer<Activity> choose,
                                 String serviceType, String category, String address) throws Exception {
        User user = signedInUser("13800000001");
        openMain(R.id.tab_rb_home);
        tapHome(tile);
        Intent tileIntent = awaitStarted(screen);
        // Built from the captured tile intent so that the member pass below can rebuild the screen
        // from the same intent.
        Activity plain = Robolectric.buildActivity(screen, tileIntent).setup().get();
        awaitLoaded();
        assertTrue(shown(plain, id("rl_" + p + "_btn_pay_pt")) && !shown(plain, id("rl_" + p + "_btn_pay_vip")));
        choose.accept(plain);
        type(plain, id("edit_" + p + "_edit"), TEXT);
        click(plain, id("btn_" + p + "_left"));
        Intent pay = awaitStarted(PayActivity.class);
        // The order is looked up by the uid extra, and its order_no must match the pay intent's.
        ServerOrder order = backend.orders.get(pay.getStringExtra("uid"));
        assertEquals(order.orderNo, pay.getStringExtra("order_no"));
        // The expected cost is 100 for all eight screens.
        assertEquals(100f, pay.getFloatExtra("cost", 0), 0);
        // Category and address come from the callback's picks; for example, picking 18 then 2 on
        // the place picker must produce the address "广东省深圳市".
        assertEquals(Arrays.asList(user.phone, serviceType, category, address, TEXT),
                Arrays.asList(order.phone, order.serviceType, order.category, order.address, order.content));

        // Only the server-side user becomes a member, so the rebuilt screen has to learn this from
        // the server.
        user.vipStatus = 1;
        Activity member = Robolectric.buildActivity(screen, tileIntent).setup().get();
        awaitLoaded();
        assertTrue(shown(member, id("rl_" + p + "_btn_pay_vip")) && !shown(member, id("rl_" + p + "_btn_pay_pt")));
        choose.accept(member);
        int confirm = id("btn_" + p + "_vip_confirm");
        // Uses the id ending in "_vip_confirm" when it exists and otherwise the one ending in
        // "_vip_confir".
        click(member, confirm != 0 ? confirm : id("btn_" + p + "_vip_confir"));
        awaitStarted(RongCustomerActivity.class);
        // Still one order: consulting as a member creates none.
        assertEquals(1, backend.orders.size());
    }

    @Test
    public void lawBookOrdersAContractDocument() throws Exception {
        orderAndConsult(R.id.rl_home_hot_1, LawBookActivity.class, "lawBook", a -> {
            // pick returns the options the picker showed; the picks here must lead to the contract
            // type "租赁合同".
            assertEquals(options("1", "ContractType"), pick(a, R.id.ll_lawBook_type_choice, 1, 0));
            assertEquals(options("1", "Type"), pick(a, R.id.ll_lawBook_type_place, 0, 0));
            assertEquals("租赁合同", text(a, R.id.tv_lawBook_choice_type));
        }, "1", "租赁合同", "");
    }

    @Test
    public void lawyerHanOrdersALawyersLetter() throws Exception {
        orderAndConsult(R.id.rl_home_hot_2, LawyerHanActivity.class, "lawyerHan", a -> {
            assertEquals(options("2", "Type"), pick(a, R.id.ll_lawyerHan_type_choice, 0, 0));
            assertTrue(pick(a, R.id.ll_lawyerHan_type_place, 18, 2).contains("广东省"));
        }, "2", "催款律师函", "广东省深圳市");
    }

    @Test
    public void lawyerLookOrdersAVisit() throws Exception {
        orderAndConsult(R.id.rl_home_hot_3, LawyerLookActivity.class, "lawyerLook",
                a -> pick(a, R.id.ll_lawyerLook_type_place, 0, 0), "6", "0", "北京市北京市");
    }

    @Test
    public void accompanyOrdersBusinessAccompaniment() throws Exception {
        orderAndConsult(R.id.rl_home_hot_4, AccompanyActivity.class, "accompany",
                a -> pick(a, R.id.ll_accompany_type_place, 18, 5), "7", "1", "广东省佛山市");
    }

    @Test
    public void privateLawyerOrdersAPrivateLawyer() throws Exception {
        orderAndConsult(R.id.rl_home_hot_5, PrivateLawyerActivity.class, "privateLawyer",
                a -> pick(a, R.id.ll_privateLawyer_type_place, 18, 2), "8", "2", "广东省深圳市");
    }

    @Test
    public void guidanceOrdersLitigationGuidance() throws Exception {
        orderAndConsult(R.id.rl_home_hot_6, GuidanceActivity.class, "guidance",
                a -> assertEquals(options("3", "Type"), pick(a, R.id.ll_guidance_type_choice, 1, 0)), "3", "劳动仲裁", "");
    }

    @Test
    public void frameworkOrdersEquityStructure() throws Exception {
        // Framework and knowledge make no choices, and their categories come out as "0" and "1".
        orderAndConsult(R.id.rl_home_hot_7, FrameworkActivity.class, "framework", a -> { }, "4", "0", "");
    }

    @Test
    public void knowledgeOrdersIntellectualProperty() throws Exception {
        orderAndConsult(R.id.rl_home_hot_8, KnowledgeActivity.class, "knowledge", a -> { }, "5", "1", "");
    }

    @Test
    public void screensRefuseOrdersWithoutTheirChoicesOrText() throws Exception {
        signedInUser("13800000002");
        // tap returns the activity, so the checks on one screen chain together; each expected
        // toast names the first missing input.
        LawBookActivity book = tap(openLoaded(LawBookActivity.class), R.id.btn_lawBook_left, "请选择服务类型");
        tap(book, R.id.btn_lawBook_vip_confirm, "");
        pick(book, R.id.ll_lawBook_type_choice, 0, 0);
        // With the service type now chosen, the contract type is the next missing input reported.
        tap(book, R.id.btn_lawBook_vip_confirm, "请选择合同类型");
        LawyerHanActivity letter = tap(openLoaded(LawyerHanActivity.class), R.id.btn_lawyerHan_left, "请选择律师函类型");
        tap(letter, R.id.btn_lawyerHan_vip_confirm, "");
        pick(letter, R.id.ll_lawyerHan_type_choice, 0, 0);
        tap(letter, R.id.btn_lawyerHan_left, "请选择委托地点");
        tap(tap(openLoaded(GuidanceActivity.class), R.id.btn_guidance_left, "请选择案件类型"), R.id.btn_guidance_vip_confirm, "");
        tap(openLoaded(PrivateLawyerActivity.class), R.id.btn_privateLawyer_left, "请选择委托地点");
        tap(openLoaded(KnowledgeActivity.class), R.id.btn_knowledge_left, "请填写需求描述");
        // None of the refused attempts may reach the server as an order.
        assertTrue(backend.orders.isEmpty());
    }

    @Test
    public void expiredSessionIsReportedByEveryServiceCall() throws Exception {
        signedInUser("13800000003");
        // Clearing the backend's tokens makes the saved session unknown to the server; each
        // service call after this must show the login prompt.
        backend.tokens.clear();
        FrameworkActivity framework = open(FrameworkActivity.class);
        awaitToast(CommonMethod.getLoginPrompt());
        type(framework, R.id.edit_framework_edit, TEXT);
        tap(framework, R.id.btn_framework_left, CommonMethod.getLoginPrompt());
        LawPrivateServiceActivity plan = tap(open(LawPrivateServiceActivity.class), R.id.btn_lawPrivate_buy, CommonMethod.getLoginPrompt());
        // After the refused purchase the buy button must be enabled again.
        assertTrue(plan.findViewById(R.id.btn_lawPrivate_buy).isEnabled());
        // Entering a card number on this screen is expected to call the server too, so the login
        // prompt follows.
        type(open(FBServiceActivity.class), R.id.edit_fbService_num, "6228000000000001");
        awaitToast(CommonMethod.getLoginPrompt());
        openMain(R.id.tab_rb_home);
        tapHome(R.id.btn_home_zx);
        answerDialog(THREE_FREE_USES, true);
        awaitToast(CommonMethod.getLoginPrompt());
        assertTrue(backend.orders.isEmpty());
    }
}
