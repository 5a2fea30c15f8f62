package com.braranor.befb.orders;

import android.content.Intent;
import android.view.View;

import com.braranor.befb.R;
import com.braranor.befb.server.ServerOrder;
import com.braranor.befb.ui.activitys.PayActivity;
import com.braranor.befb.ui.activitys.order.MineOrderDescActivity;
import com.braranor.befb.ui.activitys.order.OrderDescActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

public class MyOrdersTest extends OrderTestBase {

    @Test
    public void myOrdersAreListedRefreshedAndLoadedPageByPage() throws Exception {
        signedInUser(CUSTOMER);
        for (int i = 1; i <= 7; i++) {
            order("u" + i, "2", i % 2, 50, i);
        }
        openOrders(false);
        waitUntil(() -> count(list) == 5);
        View first = rows(list).get(0);
        assertEquals("订单编号: u7", text(first, R.id.tv_item_order_num));
        assertEquals("律师函", text(first, R.id.tv_item_order_type_value));
        assertEquals("2026-10-07 10:00:00", text(first, R.id.tv_item_order_time_value));
        assertEquals("50.00元", text(first, R.id.tv_item_order_money_value));
        assertEquals("待完善", text(first, R.id.tv_item_order_top_right));
        assertEquals("未支付", text(rows(list).get(1), R.id.tv_item_order_top_right));

        SmartRefreshLayout refresh = pull(R.id.refresh_mine_order);
        refresh.autoLoadMore();
        waitUntil(() -> count(list) == 7);
        assertEquals("订单编号: u1", text(rows(list).get(6), R.id.tv_item_order_num));

        backend.orders.get("u7").status = 7;
        refresh.autoRefresh();
        waitUntil(() -> count(list) == 5 && text(rows(list).get(0), R.id.tv_item_order_top_right).equals("已完成"));
    }

    /** One order in a state; taps a button of its row; the server's state and the row's label follow. */
    void tapRowButton(int status, boolean left, String toast, int newStatus, String label) throws Exception {
        signedInUser(CUSTOMER);
        ServerOrder o = order("u1", "3", status, 80, 1);
        if (status != 1) {
            contract(o, LAWYER, 20);
        }
        openOrders(false);
        waitUntil(() -> count(list) == 1);
        rows(list).get(0).findViewById(left ? R.id.tv_item_order_btn_left : R.id.tv_item_order_btn_right).performClick();
        waitToast(toast);
        assertEquals(newStatus, o.status);
        waitUntil(() -> text(rows(list).get(0), R.id.tv_item_order_top_right).equals(label));
    }

    @Test
    public void askingForARefundMovesTheOrderToRefundAsked() throws Exception {
        tapRowButton(4, true, "退款申请已提交,等待律师处理", 5, "申请退款");
    }

    @Test
    public void appealingACancelledOrderMovesItToAppealed() throws Exception {
        tapRowButton(8, true, "申诉已提交,请等待处理", 6, "订单申诉");
    }

    @Test
    public void confirmingDoneMovesTheOrderToDone() throws Exception {
        tapRowButton(9, false, "订单已完成", 7, "已完成");
    }

    @Test
    public void orderDetailShowsTheServersValues() throws Exception {
        signedInUser(CUSTOMER);
        contract(order("u5", "2", 4, 50, 5), LAWYER, 30);
        openOrders(false);
        waitUntil(() -> count(list) == 1);
        rows(list).get(0).findViewById(R.id.rl_item_order).performClick();
        OrderDescActivity desc = open(OrderDescActivity.class, next(orders));
        waitUntil(() -> text(desc, R.id.tv_orderDescActivity_num_value).equals("NOu5"));
        assertEquals("进行中", text(desc, R.id.tv_orderDescActivity_type_value));
        assertEquals("律师函", text(desc, R.id.tv_orderDescActivity_yf_value));
        assertEquals("30.00元", text(desc, R.id.tv_orderDescActivity_orderMoney_value));
        assertEquals("2026-10-05 10:00:00", text(desc, R.id.tv_orderDescActivity_law_value));
        assertEquals("北京市朝阳区律所大厦", text(desc, R.id.tv_orderDescActivity_ls_value));
        assertEquals("北京市 北京市 朝阳区", text(desc, R.id.tv_orderDescActivity_phone_value));
        assertEquals("王律师", text(desc, R.id.tv_orderDescActivity_money_value));
        assertEquals("13911112222", text(desc, R.id.tv_orderDescActivity_tel_value));
    }

    /** Taps a pay button of the order's row, then the pay button of the order's pay screen. */
    Intent payFromList(ServerOrder o, int button) throws Exception {
        openOrders(false);
        waitUntil(() -> count(list) == 1);
        rows(list).get(0).findViewById(button).performClick();
        MineOrderDescActivity pay = open(MineOrderDescActivity.class, next(orders));
        waitUntil(() -> text(pay, R.id.tv_orderDesc_num_value).equals(o.orderNo));
        pay.findViewById(R.id.btn_orderDesc_pay).performClick();
        Intent intent = next(pay);
        assertEquals(PayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(o.uid, intent.getStringExtra("uid"));
        assertEquals(o.serviceType, intent.getStringExtra("service_order"));
        assertEquals(o.orderNo, intent.getStringExtra("order_no"));
        assertEquals("律师函", intent.getStringExtra("type"));
        return intent;
    }

    @Test
    public void payingAnUnpaidOrderOpensThePayScreenWithTheAdvance() throws Exception {
        signedInUser(CUSTOMER);
        Intent pay = payFromList(order("u1", "2", 0, 50, 1), R.id.tv_item_order_btn_left);
        assertEquals(1, pay.getIntExtra("moneyType", 0));
        assertEquals(50f, pay.getFloatExtra("cost", 0), 0.001);
    }

    @Test
    public void payingTheTailOpensThePayScreenWithTheTailMoney() throws Exception {
        signedInUser(CUSTOMER);
        ServerOrder o = order("u1", "2", 3, 50, 1);
        contract(o, LAWYER, 30);
        Intent pay = payFromList(o, R.id.tv_item_order_btn_right);
        assertEquals(2, pay.getIntExtra("moneyType", 0));
        assertEquals(30f, pay.getFloatExtra("cost", 0), 0.001);
    }

    @Test
    public void myOrdersReportAnEmptyListTheEndALostSessionAndLawyersOnly() throws Exception {
        signedInUser(CUSTOMER);
        openOrders(false);
        waitToast("暂无数据");
        assertEquals(0, count(list));
        for (int i = 1; i <= 5; i++) {
            order("u" + i, "1", 0, 10, i);
        }
        pull(R.id.refresh_mine_order).autoRefresh();
        waitUntil(() -> count(list) == 5);
        pull(R.id.refresh_mine_order).autoLoadMore();
        waitToast("暂无更多数据");
        backend.tokens.clear();
        pull(R.id.refresh_mine_order).autoRefresh();
        waitToast("登录已失效,请重新登录");
        assertEquals(5, count(list));
        orders.findViewById(R.id.tv_order_fw).performClick();
        waitToast("服务订单只有律师可查看");
    }

    @Test
    public void anActionOrADetailTheServerRefusesShowsItsMessage() throws Exception {
        signedInUser(CUSTOMER);
        contract(order("u1", "3", 4, 80, 1), LAWYER, 20);
        openOrders(false);
        waitUntil(() -> count(list) == 1);
        backend.orders.get("u1").status = 7;
        rows(list).get(0).findViewById(R.id.tv_item_order_btn_left).performClick();
        waitToast("当前订单状态不能进行此操作");
        assertEquals(7, backend.orders.get("u1").status);
        backend.orders.remove("u1");
        rows(list).get(0).findViewById(R.id.rl_item_order).performClick();
        OrderDescActivity desc = open(OrderDescActivity.class, next(orders));
        waitToast("订单不存在");
        assertEquals("", text(desc, R.id.tv_orderDescActivity_num_value));
    }
}
