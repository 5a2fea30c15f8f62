package com.braranor.befb.orders;

import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.braranor.befb.R;
import com.braranor.befb.server.ServerOrder;
import com.braranor.befb.ui.activitys.ReceiptActivity;
import com.braranor.befb.ui.activitys.order.OrderDescActivity;
import com.braranor.befb.ui.fragments.receipt.AllCaseFragment;
import com.braranor.befb.ui.fragments.receipt.MineCaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The order-taking centre of a certified lawyer (Mine tab → 接单中心), both tabs. */
public class OrderTakingCentreTest extends OrderTestBase {

    ReceiptActivity centre;

    void openCentre(int paidOrders) {
        signedInLawyer(1);
        for (int i = 1; i <= paidOrders; i++) {
            order("p" + i, "1", 1, 20, i);
        }
        order("x", "1", 2, 20, 28).lawyerPhone = "13700000003";
        centre = open(ReceiptActivity.class, fromMineTab(R.id.rl_mine_list_jd));
    }

    Fragment tab(Class<?> type) {
        for (Fragment fragment : centre.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError(type + " not shown");
    }

    ListView list(Class<?> type) {
        return tab(type).getView().findViewById(R.id.lv_mineCase);
    }

    @Test
    public void casesToTakeAreListedRefreshedAndLoadedMoreOnBothTabs() throws Exception {
        openCentre(12);
        waitUntil(() -> count(list(MineCaseFragment.class)) == 10);
        ListView mine = list(MineCaseFragment.class);
        assertEquals("p12", text(rows(mine).get(0), R.id.tv_mineCase_num_value));
        assertEquals("法律文书", text(rows(mine).get(0), R.id.tv_mineCase_tips_value));
        assertEquals("2026-10-12 10:00:00", text(rows(mine).get(0), R.id.tv_mineCase_time_value));
        SmartRefreshLayout refresh = tab(MineCaseFragment.class).getView().findViewById(R.id.refresh_mine_case);
        refresh.autoLoadMore();
        waitUntil(() -> count(mine) == 12);
        assertEquals("p1", text(rows(mine).get(11), R.id.tv_mineCase_num_value));
        order("p13", "1", 1, 20, 13);
        refresh.autoRefresh();
        waitUntil(() -> count(mine) == 10 && text(rows(mine).get(0), R.id.tv_mineCase_num_value).equals("p13"));

        centre.findViewById(R.id.tv_receipt_fw).performClick();
        ListView all = list(AllCaseFragment.class);
        waitUntil(() -> count(all) == 10);
        assertEquals("p12", text(rows(all).get(0), R.id.tv_mineCase_num_value));
        ((SmartRefreshLayout) tab(AllCaseFragment.class).getView().findViewById(R.id.refresh_mine_case)).autoRefresh();
        waitUntil(() -> text(rows(all).get(0), R.id.tv_mineCase_num_value).equals("p13"));
    }

    @Test
    public void takingACaseGivesItToTheLawyerAndACaseDetailOpens() throws Exception {
        openCentre(2);
        ListView mine = list(MineCaseFragment.class);
        waitUntil(() -> count(mine) == 2);
        rows(mine).get(0).findViewById(R.id.btn_item_mineCase).performClick();
        waitToast("接单成功,请完善合同信息");
        ServerOrder taken = backend.orders.get("p2");
        assertEquals(LAWYER, taken.lawyerPhone);
        assertEquals(2, taken.status);
        waitUntil(() -> count(mine) == 1);

        rows(mine).get(0).findViewById(R.id.rl_item_mineCase_desc).performClick();
        OrderDescActivity desc = open(OrderDescActivity.class, next(centre));
        waitUntil(() -> text(desc, R.id.tv_orderDescActivity_num_value).equals("NOp1"));
        assertEquals("待完善", text(desc, R.id.tv_orderDescActivity_type_value));
        assertEquals("20.00元", text(desc, R.id.tv_orderDescActivity_orderMoney_value));
    }

    @Test
    public void centreReportsARevokedCertificationAnEmptyPoolTheEndAndACaseTakenMeanwhile() throws Exception {
        openCentre(0);
        ListView mine = list(MineCaseFragment.class);
        SmartRefreshLayout refresh = tab(MineCaseFragment.class).getView().findViewById(R.id.refresh_mine_case);
        waitToast("暂无数据");
        backend.users.get(LAWYER).lawyerStatus = 2;
        refresh.autoRefresh();
        waitToast("请先完成律师认证");
        backend.users.get(LAWYER).lawyerStatus = 1;
        order("p1", "4", 1, 20, 1);
        refresh.autoRefresh();
        waitUntil(() -> count(mine) == 1);
        refresh.autoLoadMore();
        waitToast("暂无更多数据");
        backend.orders.get("p1").lawyerPhone = "13700000003";
        rows(mine).get(0).findViewById(R.id.btn_item_mineCase).performClick();
        waitToast("该订单已被接单");
        refresh.autoRefresh();
        waitUntil(() -> count(mine) == 0);
    }
}
