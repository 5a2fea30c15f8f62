package com.braranor.befb.orders;

import android.app.Dialog;
import android.widget.TextView;

import com.braranor.befb.R;
import com.braranor.befb.server.ServerOrder;
import com.braranor.befb.ui.activitys.PerfectInfoActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.braranor.befb.ui.activitys.order.OrderDescActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The lawyer's service orders: tab "服务" of my orders. */
public class ServiceOrdersTest extends OrderTestBase {

    /** A certified lawyer with orders taken (newest first) opens the service tab. */
    ServerOrder[] openServiceTab(int... statuses) throws Exception {
        signedInLawyer(1);
        ServerOrder[] taken = new ServerOrder[statuses.length];
        for (int i = 0; i < statuses.length; i++) {
            taken[i] = order("s" + i, "6", statuses[i], 100, 20 - i);
            taken[i].lawyerPhone = LAWYER;
            if (statuses[i] >= 3) {
                contract(taken[i], LAWYER, 40);
            }
        }
        openOrders(true);
        waitUntil(() -> count(list) == Math.min(5, statuses.length));
        return taken;
    }

    @Test
    public void serviceOrdersAreListedLoadedMoreAndOpened() throws Exception {
        openServiceTab(4, 4, 4, 4, 4, 7);
        assertEquals("订单编号: s0", text(rows(list).get(0), R.id.tv_item_order_num));
        assertEquals("律师会见", text(rows(list).get(0), R.id.tv_item_order_type_value));
        assertEquals("100.00元", text(rows(list).get(0), R.id.tv_item_order_money_value));
        assertEquals("进行中", text(rows(list).get(0), R.id.tv_item_order_top_right));
        pull(R.id.refresh_service_order).autoLoadMore();
        waitUntil(() -> count(list) == 6);
        assertEquals("已完成", text(rows(list).get(5), R.id.tv_item_order_top_right));

        rows(list).get(5).findViewById(R.id.rl_item_order).performClick();
        OrderDescActivity desc = open(OrderDescActivity.class, next(orders));
        waitUntil(() -> text(desc, R.id.tv_orderDescActivity_num_value).equals("NOs5"));
        assertEquals("已完成", text(desc, R.id.tv_orderDescActivity_type_value));
        assertEquals("40.00元", text(desc, R.id.tv_orderDescActivity_orderMoney_value));
        assertEquals("王律师", text(desc, R.id.tv_orderDescActivity_money_value));
    }

    @Test
    public void withdrawingAnOrderAfterConfirmingHandsItBack() throws Exception {
        ServerOrder o = openServiceTab(2, 4)[0];
        rows(list).get(0).findViewById(R.id.tv_item_order_btn_left).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否确认申请退单", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        dialog.findViewById(R.id.submit).performClick();
        waitToast("退单成功");
        assertEquals(1, o.status);
        assertEquals("", o.lawyerPhone);
        waitUntil(() -> count(list) == 1 && text(rows(list).get(0), R.id.tv_item_order_num).equals("订单编号: s1"));
    }

    /** Taps a button of the only row; the server's state and the row's label follow. */
    void tapRowButton(int status, boolean left, String toast, int newStatus, String label) throws Exception {
        ServerOrder o = openServiceTab(status)[0];
        rows(list).get(0).findViewById(left ? R.id.tv_item_order_btn_left : R.id.tv_item_order_btn_right).performClick();
        waitToast(toast);
        assertEquals(newStatus, o.status);
        waitUntil(() -> text(rows(list).get(0), R.id.tv_item_order_top_right).equals(label));
    }

    @Test
    public void completingAnOrderWaitsForTheCustomersCheck() throws Exception {
        tapRowButton(4, true, "订单已完成,等待用户验收", 9, "待验收");
    }

    @Test
    public void agreeingToARefundCancelsTheOrder() throws Exception {
        tapRowButton(5, true, "已同意退款", 8, "已取消");
    }

    @Test
    public void appealingARefundMovesTheOrderToAppealed() throws Exception {
        tapRowButton(5, false, "申诉已提交,请等待处理", 6, "订单申诉");
    }

    @Test
    public void contractInfoIsLoadedFilledWithImagesAndACityAndSubmitted() throws Exception {
        ServerOrder o = openServiceTab(2)[0];
        JsonObject certification = new JsonObject();
        certification.addProperty("address", "杭州市西湖区文三路1号");
        certification.addProperty("tel", "057188886666");
        backend.order.certifications.put(LAWYER, certification);
        rows(list).get(0).findViewById(R.id.tv_item_order_btn_right).performClick();
        PerfectInfoActivity form = open(PerfectInfoActivity.class, next(orders));
        assertEquals("订单编号: s0", text(form, R.id.tv_perfect_num_value));
        assertEquals("律师会见", text(form, R.id.tv_perfect_type_value));
        assertEquals("100.00元", text(form, R.id.tv_perfect_yf_value));
        waitUntil(() -> text(form, R.id.tv_perfect_ls_value).equals("杭州市西湖区文三路1号"));
        assertEquals("057188886666", text(form, R.id.tv_perfect_phone_value));

        int[] slots = {R.id.img_perfect_choice_1, R.id.img_perfect_choice_2, R.id.img_perfect_choice_4};
        for (int i = 0; i < slots.length; i++) {
            pickImage(form, slots[i], "contract" + i + ".png");
        }
        form.findViewById(R.id.tv_perfect_city_value).performClick();
        choose(1, 0, 2);
        assertEquals("浙江省 杭州市 西湖区", text(form, R.id.tv_perfect_city_value));
        type(form, R.id.tv_perfect_law_value, "李律师");
        type(form, R.id.tv_perfect_money_value, "300");
        assertTrue(form.findViewById(R.id.btn_perfect_pay).isEnabled());
        form.findViewById(R.id.btn_perfect_pay).performClick();
        waitToast("合同信息提交成功");
        assertTrue(form.isFinishing());
        assertEquals(3, o.status);
        assertEquals(300f, o.tailAmount, 0.001);
        assertEquals("李律师", o.extra.get("lawer").getAsString());
        assertEquals("浙江省 杭州市 西湖区", o.extra.get("address").getAsString());
        assertEquals(3, new HashSet<>(Arrays.asList(new Gson().fromJson(o.extra.get("contract"), String[].class))).size());
        waitUntil(() -> text(rows(list).get(0), R.id.tv_item_order_top_right).equals("待支付"));
    }

    @Test
    public void contractFormNeedsThreeImagesAndANameAndShowsTheServersRefusals() throws Exception {
        ServerOrder o = openServiceTab(2)[0];
        rows(list).get(0).findViewById(R.id.tv_item_order_btn_right).performClick();
        PerfectInfoActivity form = open(PerfectInfoActivity.class, next(orders));
        waitUntil(() -> text(form, R.id.tv_perfect_phone_value).equals(LAWYER));
        type(form, R.id.tv_perfect_ls_value, "杭州市西湖区文三路1号");
        type(form, R.id.tv_perfect_law_value, "  ");
        type(form, R.id.tv_perfect_money_value, "300");
        form.findViewById(R.id.tv_perfect_city_value).performClick();
        choose(0, 0, 0);
        pickImage(form, R.id.img_perfect_choice_1, "a.png");
        pickImage(form, R.id.img_perfect_choice_2, "b.png");
        assertFalse(form.findViewById(R.id.btn_perfect_pay).isEnabled());
        pickImage(form, R.id.img_perfect_choice_3, "c.png");
        form.findViewById(R.id.btn_perfect_pay).performClick();
        waitToast("请输入律师姓名");
        type(form, R.id.tv_perfect_law_value, "李律师");
        o.status = 5;
        form.findViewById(R.id.btn_perfect_pay).performClick();
        waitToast("当前订单状态不能完善合同");
        assertFalse(form.isFinishing());
        assertFalse(o.extra.has("contract"));
        backend.tokens.clear();
        pickImage(form, R.id.img_perfect_choice_4, "d.png");
        waitToast("登录已失效,请重新登录");
    }
}
