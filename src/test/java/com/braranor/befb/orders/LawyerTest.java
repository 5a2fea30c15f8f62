/*
 * Robolectric tests that drive the lawyer's screens against the in-memory backend from the base
 * class. Each test puts users and orders into `backend`, opens a screen from the Mine tab or with
 * a direct intent, clicks through it, and then waits for toasts, list rows or backend state. The
 * service-tab and contract-form tests start from openServiceTab, and the contract-form tests then
 * go through openContractForm. The order-taking centre tests must call openCentre first, because
 * tab, list and pull read the `centre` field it sets. The certification tests fill LawFirmActivity
 * through fillForm, which fills the IMAGES slots in their array order.
 */
package com.braranor.befb.orders;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.braranor.befb.R;
import com.braranor.befb.server.ServerOrder;
import com.braranor.befb.server.User;
import com.braranor.befb.ui.MyTestActivity;
import com.braranor.befb.ui.activitys.LawFirmActivity;
import com.braranor.befb.ui.activitys.PerfectInfoActivity;
import com.braranor.befb.ui.activitys.ReceiptActivity;
import com.braranor.befb.ui.activitys.order.OrderDescActivity;
import com.braranor.befb.ui.activitys.order.ServiceOrderDescActivity;
import com.braranor.befb.ui.fragments.receipt.AllCaseFragment;
import com.braranor.befb.ui.fragments.receipt.MineCaseFragment;
import com.braranor.befb.utils.UserSession;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The lawyer's side: the service orders (Mine tab → 我的订单, tab "服务") and the contract form of a taken order, the
 * order-taking centre (Mine tab → 接单中心), the certification (Mine tab → 律所认证), and the screens nothing starts.
 */
public class LawyerTest extends OrderTestBase {

    /** A certified lawyer with taken orders in the given states (newest first) opens the service tab. */
    ServerOrder openServiceTab(int... statuses) throws Exception {
        // Status 1 is the certified state, so the service tab lists orders instead of refusing.
        signedInLawyer(1);
        for (int i = 0; i < statuses.length; i++) {
            // Day 20 - i makes s0 the newest order, and newer days list first, so s0 is row 0.
            // With six statuses the days run from 20 down to 15.
            ServerOrder o = order("s" + i, "6", statuses[i], 100, 20 - i);
            o.lawyerPhone = LAWYER;
            // A contract is added only from status 3 upward, with a tail of 40. This is where the
            // detail's "40.00元" and "王律师" come from.
            if (statuses[i] >= 3) {
                contract(o, 40);
            }
        }
        openOrders(true);
        // The first page shows at most five rows. Six statuses wait for 5 rows, and two statuses
        // wait for 2.
        waitUntil(() -> count(list) == Math.min(5, statuses.length));
        // The live backend object is returned so that tests can assert the status and phone that
        // the app's requests changed.
        return backend.orders.get("s0");
    }

    @Test
    public void serviceOrdersAreListedLoadedMoreAndOpened() throws Exception {
        // Only five rows fit the first page, so s5, the oldest order with status 7, appears only
        // after load-more, at row 5.
        openServiceTab(4, 4, 4, 4, 4, 7);
        assertEquals("订单编号: s0", cell(list, 0, R.id.tv_item_order_num));
        assertEquals("进行中", cell(list, 0, R.id.tv_item_order_top_right));
        pull(R.id.refresh_service_order).autoLoadMore();
        waitUntil(() -> count(list) == 6);
        assertEquals("已完成", cell(list, 5, R.id.tv_item_order_top_right));
        tap(5, R.id.rl_item_order);
        // next(orders) takes the intent that OrderActivity started from the row tap.
        OrderDescActivity desc = open(OrderDescActivity.class, next(orders));
        // The detail loads asynchronously, so the test waits for its number ("NO" + uid) before
        // reading the other fields.
        waitUntil(() -> text(desc, R.id.tv_orderDescActivity_num_value).equals("NOs5"));
        shows(desc, R.id.tv_orderDescActivity_type_value, "已完成", R.id.tv_orderDescActivity_orderMoney_value, "40.00元",
                R.id.tv_orderDescActivity_money_value, "王律师");
    }

    @Test
    public void withdrawingAnOrderAfterConfirmingHandsItBack() throws Exception {
        // s0 (status 2) is row 0 and s1 (status 4) is row 1.
        ServerOrder o = openServiceTab(2, 4);
        tap(0, R.id.tv_item_order_btn_left);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否确认申请退单", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        dialog.findViewById(R.id.submit).performClick();
        waitToast("退单成功");
        // The withdrawal puts the order back to status 1 and empties lawyerPhone, so the service
        // list drops s0 and s1 moves up to row 0.
        assertEquals(1, o.status);
        assertEquals("", o.lawyerPhone);
        waitUntil(() -> count(list) == 1 && cell(list, 0, R.id.tv_item_order_num).equals("订单编号: s1"));
    }

    @Test
    public void completingAnOrderWaitsForTheCustomersCheck() throws Exception {
        openServiceTab(4);
        // On a status-4 order the left button moves the server to 9, and the row then reads "待验收".
        tapOnly(true, "订单已完成,等待用户验收", 9, "待验收");
    }

    @Test
    public void agreeingToARefundCancelsTheOrder() throws Exception {
        openServiceTab(5);
        // On a status-5 order the left button sets status 8, shown as "已取消".
        tapOnly(true, "已同意退款", 8, "已取消");
    }

    @Test
    public void appealingARefundMovesTheOrderToAppealed() throws Exception {
        openServiceTab(5);
        // On the same status-5 order the right button sets status 6 instead.
        tapOnly(false, "申诉已提交,请等待处理", 6, "订单申诉");
    }

    /** The contract form of the taken order s0, from its row's right button. */
    PerfectInfoActivity openContractForm() throws Exception {
        // The right button of the taken row 0 opens the contract form for s0. A test must have
        // opened the service tab before calling this.
        tap(0, R.id.tv_item_order_btn_right);
        PerfectInfoActivity form = open(PerfectInfoActivity.class, next(orders));
        // Service type "6" shows as "律师会见", and the amount 100 shows as "100.00元".
        shows(form, R.id.tv_perfect_num_value, "订单编号: s0", R.id.tv_perfect_type_value, "律师会见", R.id.tv_perfect_yf_value, "100.00元");
        return form;
    }

    @Test
    public void contractInfoIsLoadedFilledWithImagesAndACityAndSubmitted() throws Exception {
        ServerOrder o = openServiceTab(2);
        JsonObject certification = new JsonObject();
        certification.addProperty("address", "杭州市西湖区文三路1号");
        certification.addProperty("tel", "057188886666");
        // With a certification stored for the lawyer, the form prefills its address and phone
        // fields from it.
        backend.order.certifications.put(LAWYER, certification);
        PerfectInfoActivity form = openContractForm();
        waitUntil(() -> text(form, R.id.tv_perfect_ls_value).equals("杭州市西湖区文三路1号"));
        assertEquals("057188886666", text(form, R.id.tv_perfect_phone_value));
        // Slots 1, 2 and 4 are filled. The file names are built from the slot ids, so the three
        // files differ.
        for (int slot : new int[]{R.id.img_perfect_choice_1, R.id.img_perfect_choice_2, R.id.img_perfect_choice_4}) {
            pickImage(form, slot, slot + ".png");
        }
        form.findViewById(R.id.tv_perfect_city_value).performClick();
        // Picker indices 10, 0 and 2 choose the province, city and district that the next
        // assertion expects.
        choose(10, 0, 2);
        assertEquals("浙江省 杭州市 西湖区", text(form, R.id.tv_perfect_city_value));
        type(form, R.id.tv_perfect_law_value, "李律师");
        type(form, R.id.tv_perfect_money_value, "300");
        // The button is enabled once three images are in. A later test shows it stays disabled
        // with only two.
        assertTrue(form.findViewById(R.id.btn_perfect_pay).isEnabled());
        form.findViewById(R.id.btn_perfect_pay).performClick();
        waitToast("合同信息提交成功");
        assertTrue(form.isFinishing());
        assertEquals(3, o.status);
        assertEquals(300f, o.tailAmount, 0.001);
        assertEquals("李律师", o.extra.get("lawer").getAsString());
        assertEquals("浙江省 杭州市 西湖区", o.extra.get("address").getAsString());
        // The HashSet removes duplicates, so a size of 3 proves that three different uploaded
        // images were sent in the contract array.
        assertEquals(3, new HashSet<>(Arrays.asList(new Gson().fromJson(o.extra.get("contract"), String[].class))).size());
        // The row of s0 now reads "待支付", the label of status 3.
        waitUntil(() -> cell(list, 0, R.id.tv_item_order_top_right).equals("待支付"));
    }

    @Test
    public void contractFormNeedsThreeImagesAndANameAndShowsTheServersRefusal() throws Exception {
        ServerOrder o = openServiceTab(2);
        PerfectInfoActivity form = openContractForm();
        // No certification is stored here, so the phone field falls back to the lawyer's own
        // number.
        waitUntil(() -> text(form, R.id.tv_perfect_phone_value).equals(LAWYER));
        type(form, R.id.tv_perfect_ls_value, "杭州市西湖区文三路1号");
        // A name made only of spaces passes the field but is refused when the form is submitted.
        type(form, R.id.tv_perfect_law_value, "  ");
        type(form, R.id.tv_perfect_money_value, "300");
        form.findViewById(R.id.tv_perfect_city_value).performClick();
        choose(0, 0, 0);
        pickImage(form, R.id.img_perfect_choice_1, "a.png");
        // A second pick into slot 1 still leaves only two slots filled.
        pickImage(form, R.id.img_perfect_choice_1, "a2.png");
        pickImage(form, R.id.img_perfect_choice_2, "b.png");
        pickNothing(form, R.id.img_perfect_choice_3);
        // With slot 3 answered without an image, two images are not enough, and the button stays
        // disabled.
        assertFalse(form.findViewById(R.id.btn_perfect_pay).isEnabled());
        pickImage(form, R.id.img_perfect_choice_3, "c.png");
        form.findViewById(R.id.btn_perfect_pay).performClick();
        waitToast("请输入律师姓名");
        type(form, R.id.tv_perfect_law_value, "李律师");
        // The server moves the order to status 5 behind the form's back, so the next submit is
        // refused by the server and not by the form.
        o.status = 5;
        form.findViewById(R.id.btn_perfect_pay).performClick();
        waitToast("当前订单状态不能完善合同");
        assertFalse(form.isFinishing());
        // After the refusal the form stays open and nothing is written to the order.
        assertFalse(o.extra.has("contract"));
    }

    /**
     * Set by openCentre; tab, list and pull read it.
     */
    ReceiptActivity centre;

    void openCentre(int paidOrders) {
        signedInLawyer(1);
        for (int i = 1; i <= paidOrders; i++) {
            // Paid orders p1 to pN have status 1 and type "1", and day i makes the higher numbers
            // list first.
            order("p" + i, "1", 1, 20, i);
        }
        // Order x is already taken by another lawyer, and no centre test ever lists it.
        // openCentre(0) shows an empty pool.
        order("x", "1", 2, 20, 28).lawyerPhone = "13700000003";
        centre = open(ReceiptActivity.class, fromMineTab(R.id.rl_mine_list_jd));
    }

    Fragment tab(Class<?> type) {
        // The fragment is found by its class among those the manager holds. Both tabs use the same
        // layout ids, so the class is what tells them apart.
        for (Fragment fragment : centre.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        // Thrown when no fragment of that class is attached, for example before the tab has been
        // opened.
        throw new AssertionError(type + " not shown");
    }

    ListView list(Class<?> type) {
        return tab(type).getView().findViewById(R.id.lv_mineCase);
    }

    SmartRefreshLayout pull(Class<?> type) {
        return tab(type).getView().findViewById(R.id.refresh_mine_case);
    }

    @Test
    public void casesToTakeAreListedRefreshedAndLoadedMoreOnBothTabs() throws Exception {
        // Twelve paid orders give a first page of ten, p12 down to p3.
        openCentre(12);
        waitUntil(() -> count(list(MineCaseFragment.class)) == 10);
        ListView mine = list(MineCaseFragment.class);
        assertEquals("p12", cell(mine, 0, R.id.tv_mineCase_num_value));
        assertEquals("法律文书", cell(mine, 0, R.id.tv_mineCase_tips_value));
        // Day 12 of the order becomes the row's time "2026-10-12 10:00:00", and type "1" shows as
        // "法律文书".
        assertEquals("2026-10-12 10:00:00", cell(mine, 0, R.id.tv_mineCase_time_value));
        SmartRefreshLayout refresh = pull(MineCaseFragment.class);
        refresh.autoLoadMore();
        // Load-more adds p2 and p1, so p1 is the last row, at index 11.
        waitUntil(() -> count(mine) == 12);
        assertEquals("p1", cell(mine, 11, R.id.tv_mineCase_num_value));
        order("p13", "1", 1, 20, 13);
        refresh.autoRefresh();
        // A refresh reloads only the first page. The count falls back to 10, with the new p13 on
        // top.
        waitUntil(() -> count(mine) == 10 && cell(mine, 0, R.id.tv_mineCase_num_value).equals("p13"));

        // This click switches to the all-cases tab, which also pages ten rows at a time.
        centre.findViewById(R.id.tv_receipt_fw).performClick();
        ListView all = list(AllCaseFragment.class);
        waitUntil(() -> count(all) == 10);
        pull(AllCaseFragment.class).autoRefresh();
        waitUntil(() -> cell(all, 0, R.id.tv_mineCase_num_value).equals("p13"));
    }

    @Test
    public void takingACaseGivesItToTheLawyerAndACaseDetailOpens() throws Exception {
        openCentre(2);
        ListView mine = list(MineCaseFragment.class);
        waitUntil(() -> count(mine) == 2);
        // Row 0 is p2, the newer order.
        rows(mine).get(0).findViewById(R.id.btn_item_mineCase).performClick();
        waitToast("接单成功,请完善合同信息");
        assertEquals(LAWYER, backend.orders.get("p2").lawyerPhone);
        // Taking the order writes the lawyer's phone and status 2 into the backend, and the list
        // drops the order.
        assertEquals(2, backend.orders.get("p2").status);
        waitUntil(() -> count(mine) == 1);

        rows(mine).get(0).findViewById(R.id.rl_item_mineCase_desc).performClick();
        OrderDescActivity desc = open(OrderDescActivity.class, next(centre));
        waitUntil(() -> text(desc, R.id.tv_orderDescActivity_num_value).equals("NOp1"));
        // p1 is still at status 1, which the detail shows as "待完善", with its amount of 20.
        shows(desc, R.id.tv_orderDescActivity_type_value, "待完善", R.id.tv_orderDescActivity_orderMoney_value, "20.00元");
    }

    @Test
    public void centreReportsARevokedCertificationAnEmptyPoolTheEndAndACaseTakenMeanwhile() throws Exception {
        openCentre(0);
        ListView mine = list(MineCaseFragment.class);
        SmartRefreshLayout refresh = pull(MineCaseFragment.class);
        // both tabs answer "暂无数据" first, so that a late answer doesn't cover the next toast
        waitUntil(() -> ShadowToast.shownToastCount() == 2);
        // The empty pool answers with this toast.
        waitToast("暂无数据");
        // Status 2 makes the next refresh fail with "请先完成律师认证". It is set back to 1 before
        // anything else runs.
        backend.users.get(LAWYER).lawyerStatus = 2;
        refresh.autoRefresh();
        waitToast("请先完成律师认证");
        backend.users.get(LAWYER).lawyerStatus = 1;
        // A single order fills less than a page, so the next load-more reports "暂无更多数据".
        order("p1", "4", 1, 20, 1);
        refresh.autoRefresh();
        waitUntil(() -> count(mine) == 1);
        refresh.autoLoadMore();
        waitToast("暂无更多数据");
        // Another lawyer takes p1 on the server while the row is still shown, so taking it fails.
        // A refresh then empties the list.
        backend.orders.get("p1").lawyerPhone = "13700000003";
        rows(mine).get(0).findViewById(R.id.btn_item_mineCase).performClick();
        waitToast("该订单已被接单");
        refresh.autoRefresh();
        waitUntil(() -> count(mine) == 0);
    }

    /**
     * Seven image slots of the certification form, in the order fillForm fills them; index 6 is
     * left for the last test.
     */
    static final int[] IMAGES = {R.id.img_lawFirm_add_xkz, R.id.img_lawFirm_add_zr_1, R.id.img_lawFirm_add_zr_2,
            R.id.img_lawFirm_add_zyz, R.id.img_lawFirm_add_other_1, R.id.img_lawFirm_add_other_2, R.id.img_lawFirm_add_hh};

    /**
     * The hint of the domain field reports how many domains can still be chosen.
     */
    static String hint(LawFirmActivity form) {
        return ((TextView) form.findViewById(R.id.edit_lawFirm_ly)).getHint().toString();
    }

    /** The form: six fields, three domains of which one is taken off again, the date, and images. */
    LawFirmActivity fillForm(int images) throws Exception {
        LawFirmActivity form = open(LawFirmActivity.class, fromMineTab(R.id.rl_mine_list_ls));
        type(form, R.id.edit_lawFirm_name, "杭州明理律师事务所");
        type(form, R.id.edit_lawFirm_personNum, "33010120150001");
        type(form, R.id.edit_lawFirm_type, "合伙所");
        type(form, R.id.edit_lawFirm_address, "杭州市西湖区文三路1号");
        type(form, R.id.edit_lawFirm_phone, "057188886666");
        type(form, R.id.edit_lawFirm_desc, "专注民商事诉讼");
        // Three domains are chosen with the picker. After the third, the hint says the limit is
        // reached and the field is disabled.
        for (int[] domain : new int[][]{{0, 8}, {1, 1}, {2, 1}}) {
            form.findViewById(R.id.edit_lawFirm_ly).performClick();
            choose(domain);
        }
        assertEquals("最多选择3个领域", hint(form));
        assertFalse(form.findViewById(R.id.edit_lawFirm_ly).isEnabled());
        ((ViewGroup) ((ViewGroup) form.findViewById(R.id.fl_lawFirm_choice)).getChildAt(0)).getChildAt(1).performClick();
        // Taking off the first chip re-enables the choice with one place left. The two later
        // domains are the ones that reach the server.
        assertEquals("还能选择1个领域", hint(form));
        form.findViewById(R.id.edit_lawFirm_time).performClick();
        // The month is given from 1, and choose turns it into Calendar's month by subtracting 1,
        // so 6 shows as "-06-".
        choose(2015, 6, 1);
        assertEquals("2015-06-01", text(form, R.id.edit_lawFirm_time));
        for (int i = 0; i < images; i++) {
            pickImage(form, IMAGES[i], "licence" + i + ".png");
        }
        return form;
    }

    @Test
    public void aLawyerAppliesAndTheMineTabShowsTheReviewThenTheServersVerdict() throws Exception {
        // Status 3 is the not-yet-applied state that lets the form be submitted.
        User lawyer = signedInLawyer(3);
        LawFirmActivity form = fillForm(7);
        assertTrue(form.findViewById(R.id.btn_lawFirm_submits).isEnabled());
        form.findViewById(R.id.btn_lawFirm_submits).performClick();
        waitToast("提交成功,请等待审核");
        assertTrue(form.isFinishing());
        // A submitted application sets the backend status to 0, which the Mine tab shows as "审核中".
        assertEquals(0, lawyer.lawyerStatus);
        JsonObject sent = backend.order.certifications.get(LAWYER);
        assertEquals("杭州明理律师事务所", sent.get("law_firm").getAsString());
        assertEquals("刑事行政类刑事辩护,涉外类国际贸易", sent.get("field").getAsString());
        assertEquals("2015-06-01", sent.get("date").getAsString());
        // Each image is uploaded in its own request, so seven images give seven uploadImg lines in
        // the backend log.
        assertEquals(7, backend.log().stream().filter(line -> line.contains("uploadImg")).count());

        // Pausing and resuming makes the Mine tab read the user again. After the server sets
        // status 1, the tab shows "已认证" and saves 1 in the preferences.
        main.pause().resume();
        assertEquals("审核中", text(main.get(), R.id.tv_mine_list_ls_status));
        lawyer.lawyerStatus = 1;
        main.pause().resume();
        waitUntil(() -> text(main.get(), R.id.tv_mine_list_ls_status).equals("已认证"));
        assertEquals(1, UserSession.getInstance().getPreferences().getInt("lawyer_status", 0));
    }

    @Test
    public void certificationNeedsAllSevenImagesOnTheServer() throws Exception {
        User lawyer = signedInLawyer(3);
        LawFirmActivity form = fillForm(6);
        // Six of the seven images leave the submit button disabled, and a picker answer without an
        // image changes nothing.
        assertFalse(form.findViewById(R.id.btn_lawFirm_submits).isEnabled());
        pickNothing(form, IMAGES[6]);
        assertFalse(form.findViewById(R.id.btn_lawFirm_submits).isEnabled());
        String token = UserSession.getInstance().getToken();
        // Without its token on the server, the seventh upload fails with the lost-session toast.
        // The token is then put back.
        backend.tokens.remove(token);
        pickImage(form, IMAGES[6], "partner.png");
        waitToast("登录已失效,请重新登录");
        backend.tokens.put(token, LAWYER);
        form.findViewById(R.id.btn_lawFirm_submits).performClick();
        // The server holds only six images, so it refuses the application, and the status stays at
        // 3.
        waitToast("请上传全部7张认证图片");
        assertFalse(form.isFinishing());
        assertEquals(3, lawyer.lawyerStatus);
    }

    @Test
    public void serviceOrderInfoShowsTheOrderItIsStartedWith() throws Exception {
        signedInLawyer(1);
        // This activity is started directly with the uid extra, and no screen starts it.
        order("s1", "7", 4, 60, 1).lawyerPhone = LAWYER;
        ServiceOrderDescActivity info = open(ServiceOrderDescActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ServiceOrderDescActivity.class).putExtra("uid", "s1"));
        assertEquals("订单信息", text(info, R.id.title));
        waitUntil(() -> text(info, R.id.tv_orderDesc_num_value).equals("NOs1"));
        assertEquals("进行中", text(info, R.id.tv_orderDesc_type_value));
    }

    @Test
    public void photoGridOpensTheViewerAtTheTappedPhotoAndATapClosesIt() throws Exception {
        // MyTestActivity is built on its own. Its grid shows seven photos.
        MyTestActivity test = Robolectric.buildActivity(MyTestActivity.class).setup().get();
        GridView grid = test.findViewById(R.id.gridView);
        assertEquals(7, count(grid));
        // Tapping photo index 2 opens the pager at item 2, and the index text counts from 1, so it
        // reads "3/7".
        grid.performItemClick(rows(grid).get(2), 2, 2);
        ViewPager pager = test.findViewById(R.id.pager_faLvQuestion);
        View index = test.findViewById(R.id.tv_columns);
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals("3/7", text(test, R.id.tv_columns));
        assertEquals(2, pager.getCurrentItem());
        // Tapping the shown page hides both the pager and its index.
        rows(pager).get(0).performClick();
        assertEquals(View.GONE, pager.getVisibility());
        assertEquals(View.GONE, index.getVisibility());
    }
}
