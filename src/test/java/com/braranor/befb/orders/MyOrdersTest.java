/*
 * Robolectric tests of the customer's own orders in the personal tab of OrderActivity. Each test
 * puts CUSTOMER's orders into the backend, opens the list from the Mine tab with
 * openOrders(false), and then checks the rows, paging, the detail, the pay screens, and the status
 * that a row button writes on the server. payFromList and myOrderIn hold the setup shared by the
 * pay tests and the action tests.
 */
package com.braranor.befb.orders;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.braranor.befb.R;
import com.braranor.befb.server.ServerOrder;
import com.braranor.befb.ui.activitys.PayActivity;
import com.braranor.befb.ui.activitys.order.MineOrderDescActivity;
import com.braranor.befb.ui.activitys.order.OrderDescActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** The customer's orders: Mine tab → 我的订单, tab "个人". */
public class MyOrdersTest extends OrderTestBase {

    @Test
    public void myOrdersAreListedRefreshedAndLoadedPageByPage() throws Exception {
        signedInUser(CUSTOMER);
        for (int i = 1; i <= 7; i++) {
            // Status i % 2 alternates between 1 and 0. u7 (status 1) reads "待完善" and u6 (status 0)
            // reads "未支付". Day i puts u7 first.
            order("u" + i, "2", i % 2, 50, i);
        }
        openOrders(false);
        waitUntil(() -> count(list) == 5);
        assertEquals("订单编号: u7", cell(list, 0, R.id.tv_item_order_num));
        // Service type "2" shows as "律师函".
        assertEquals("律师函", cell(list, 0, R.id.tv_item_order_type_value));
        assertEquals("2026-10-07 10:00:00", cell(list, 0, R.id.tv_item_order_time_value));
        assertEquals("50.00元", cell(list, 0, R.id.tv_item_order_money_value));
        assertEquals("待完善", cell(list, 0, R.id.tv_item_order_top_right));
        assertEquals("未支付", cell(list, 1, R.id.tv_item_order_top_right));
        View number = rows(list).get(0).findViewById(R.id.tv_item_order_num);
        // The order number is laid out left of the status label, so the two do not overlap.
        assertEquals(R.id.tv_item_order_top_right, ((RelativeLayout.LayoutParams) number.getLayoutParams()).getRule(RelativeLayout.LEFT_OF));
        pull(R.id.refresh_mine_order).autoLoadMore();
        waitUntil(() -> count(list) == 7);
        // Load-more appends u2 and u1, so u1 ends up at index 6.
        assertEquals("订单编号: u1", cell(list, 6, R.id.tv_item_order_num));
        backend.orders.get("u7").status = 7;
        pull(R.id.refresh_mine_order).autoRefresh();
        // A refresh reloads only the first page of five, and u7 now shows the label of status 7.
        waitUntil(() -> count(list) == 5 && cell(list, 0, R.id.tv_item_order_top_right).equals("已完成"));
    }

    @Test
    public void orderDetailShowsTheServersValues() throws Exception {
        signedInUser(CUSTOMER);
        // The detail shows the tail of 30 from the contract, not the amount of 50, together with
        // the contract's name, firm, address and mobile.
        contract(order("u5", "2", 4, 50, 5), 30);
        openOrders(false);
        waitUntil(() -> count(list) == 1);
        tap(0, R.id.rl_item_order);
        OrderDescActivity desc = open(OrderDescActivity.class, next(orders));
        waitUntil(() -> text(desc, R.id.tv_orderDescActivity_num_value).equals("NOu5"));
        shows(desc, R.id.tv_orderDescActivity_type_value, "进行中", R.id.tv_orderDescActivity_yf_value, "律师函",
                R.id.tv_orderDescActivity_orderMoney_value, "30.00元", R.id.tv_orderDescActivity_law_value, "2026-10-05 10:00:00",
                R.id.tv_orderDescActivity_ls_value, "朝阳律所大厦", R.id.tv_orderDescActivity_phone_value, "北京市 北京市 朝阳区",
                R.id.tv_orderDescActivity_money_value, "王律师", R.id.tv_orderDescActivity_tel_value, "13911112222");
        // labels reads the TextView just before each value view in its row.
        assertEquals(Arrays.asList("订单状态", "服务类型", "下单时间", "支付方式"), labels(desc, R.id.tv_orderDescActivity_type_value,
                R.id.tv_orderDescActivity_yf_value, R.id.tv_orderDescActivity_law_value, R.id.tv_orderDescActivity_city_value));
    }

    /** Taps a pay button of the only order, then the pay button of its pay screen: the pay screen opens for it. */
    Intent payFromList(ServerOrder o, int button) throws Exception {
        openOrders(false);
        waitUntil(() -> count(list) == 1);
        tap(0, button);
        // A pay button on a row opens MineOrderDescActivity for that order, and its own pay button
        // then starts PayActivity.
        MineOrderDescActivity pay = open(MineOrderDescActivity.class, next(orders));
        waitUntil(() -> text(pay, R.id.tv_orderDesc_num_value).equals(o.orderNo));
        assertEquals(Arrays.asList("律所", "律师姓名"), labels(pay, R.id.tv_orderDesc_law_value, R.id.tv_orderDesc_ls_value));
        pay.findViewById(R.id.btn_orderDesc_pay).performClick();
        Intent intent = next(pay);
        assertEquals(PayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(o.uid, intent.getStringExtra("uid"));
        assertEquals(o.serviceType, intent.getStringExtra("service_order"));
        assertEquals(o.orderNo, intent.getStringExtra("order_no"));
        assertEquals("律师函", intent.getStringExtra("type"));
        // The intent is returned so that each caller can check the moneyType and cost that belong
        // to its button.
        return intent;
    }

    @Test
    public void payingAnUnpaidOrderOpensThePayScreenWithTheAdvance() throws Exception {
        signedInUser(CUSTOMER);
        // An unpaid order (status 0) pays the advance: moneyType 1, and the cost is the amount of
        // 50.
        Intent pay = payFromList(order("u1", "2", 0, 50, 1), R.id.tv_item_order_btn_left);
        assertEquals(1, pay.getIntExtra("moneyType", 0));
        assertEquals(50f, pay.getFloatExtra("cost", 0), 0.001);
    }

    @Test
    public void payingTheTailOpensThePayScreenWithTheTailMoney() throws Exception {
        signedInUser(CUSTOMER);
        // At status 3 the right button pays the tail: moneyType 2, and the cost is the tail of 30.
        Intent pay = payFromList(contract(order("u1", "2", 3, 50, 1), 30), R.id.tv_item_order_btn_right);
        assertEquals(2, pay.getIntExtra("moneyType", 0));
        assertEquals(30f, pay.getFloatExtra("cost", 0), 0.001);
    }

    /** The customer's only order, taken by the lawyer, in the given state. */
    void myOrderIn(int status) throws Exception {
        signedInUser(CUSTOMER);
        // Type "3", amount 80, tail 20, taken by LAWYER through the contract.
        contract(order("u1", "3", status, 80, 1), 20);
        openOrders(false);
    }

    @Test
    public void askingForARefundMovesTheOrderToRefundAsked() throws Exception {
        myOrderIn(4);
        // Status 4 and the left button lead to status 5, "申请退款".
        tapOnly(true, "退款申请已提交,等待律师处理", 5, "申请退款");
    }

    @Test
    public void appealingACancelledOrderMovesItToAppealed() throws Exception {
        myOrderIn(8);
        // Status 8 and the left button lead to status 6.
        tapOnly(true, "申诉已提交,请等待处理", 6, "订单申诉");
    }

    @Test
    public void confirmingDoneMovesTheOrderToDone() throws Exception {
        myOrderIn(9);
        // Status 9 and the right button lead to status 7, "已完成".
        tapOnly(false, "订单已完成", 7, "已完成");
    }

    @Test
    public void myOrdersReportAnEmptyListTheEndALostSessionAndLawyersOnly() throws Exception {
        signedInUser(CUSTOMER);
        openOrders(false);
        waitToast("暂无数据");
        for (int i = 1; i <= 5; i++) {
            order("u" + i, "1", 0, 10, i);
        }
        pull(R.id.refresh_mine_order).autoRefresh();
        waitUntil(() -> count(list) == 5);
        pull(R.id.refresh_mine_order).autoLoadMore();
        // Five orders fill exactly one page, so load-more finds nothing more.
        waitToast("暂无更多数据");
        backend.tokens.clear();
        pull(R.id.refresh_mine_order).autoRefresh();
        waitToast("登录已失效,请重新登录");
        // A failed refresh keeps the rows already shown.
        assertEquals(5, count(list));
        orders.findViewById(R.id.tv_order_fw).performClick();
        // A customer who opens the service tab is refused with a toast.
        waitToast("服务订单只有律师可查看");
    }

    @Test
    public void anActionOrADetailTheServerRefusesShowsItsMessage() throws Exception {
        myOrderIn(4);
        waitUntil(() -> count(list) == 1);
        // The server's status changes before the tap, so the server refuses the action and status
        // 7 stays.
        backend.orders.get("u1").status = 7;
        tap(0, R.id.tv_item_order_btn_left);
        waitToast("当前订单状态不能进行此操作");
        assertEquals(7, backend.orders.get("u1").status);
        backend.orders.remove("u1");
        tap(0, R.id.rl_item_order);
        OrderDescActivity desc = open(OrderDescActivity.class, next(orders));
        waitToast("订单不存在");
        // When the order no longer exists, the detail shows the server's message and leaves its
        // fields empty.
        assertEquals("", text(desc, R.id.tv_orderDescActivity_num_value));
    }
}
