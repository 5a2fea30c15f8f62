package com.braranor.befb.orders;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.braranor.befb.AppTestBase;
import com.braranor.befb.R;
import com.braranor.befb.common.CommonMethod;
import com.braranor.befb.server.ServerOrder;
import com.braranor.befb.server.User;
import com.braranor.befb.ui.activitys.MainActivity;
import com.braranor.befb.ui.activitys.order.OrderActivity;
import com.braranor.befb.utils.UserSession;
import com.google.gson.JsonArray;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Orders on the server, the start screen's Mine tab, and reading what lists and screens show. */
abstract class OrderTestBase extends AppTestBase {

    static final String CUSTOMER = "13800000001";
    static final String LAWYER = "13900000002";
    /** A 1x1 PNG image. */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    ActivityController<MainActivity> main;
    OrderActivity orders;
    RecyclerView list;

    /** A lawyer signed in as the sign-in stores one; lawyerStatus 1 certified, 3 not yet applied. */
    User signedInLawyer(int lawyerStatus) {
        User lawyer = signedInUser(LAWYER);
        lawyer.userType = "1";
        lawyer.lawyerStatus = lawyerStatus;
        CommonMethod.saveLoginUserInfo(lawyer.session(UserSession.getInstance().getToken()).toString());
        return lawyer;
    }

    /** An order of the customer made on the given day (newer days list first). */
    ServerOrder order(String uid, String type, int status, float amount, int day) {
        ServerOrder o = new ServerOrder();
        o.uid = uid;
        o.orderNo = "NO" + uid;
        o.phone = CUSTOMER;
        o.serviceType = type;
        o.status = status;
        o.amount = amount;
        o.address = "北京市 朝阳区";
        o.createTime = String.format("2026-10-%02d 10:00:00", day);
        backend.orders.put(uid, o);
        return o;
    }

    /** The contract the lawyer filled in for the order (tail money in yuan). */
    static ServerOrder contract(ServerOrder o, float tail) {
        o.lawyerPhone = LAWYER;
        o.tailAmount = tail;
        o.extra.addProperty("lawer", "王律师");
        o.extra.addProperty("law_firm", "朝阳律所大厦");
        o.extra.addProperty("address", "北京市 北京市 朝阳区");
        o.extra.addProperty("mobile", "13911112222");
        o.extra.add("contract", new JsonArray());
        return o;
    }

    /** The start screen's Mine tab: taps one of its rows and returns the intent that starts. */
    Intent fromMineTab(int row) {
        RuntimeEnvironment.getApplication().getSharedPreferences("system", 0).edit().putBoolean("isFirst", true).commit();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.tab_rb_mine).performClick();
        main.get().findViewById(row).performClick();
        return next(main.get());
    }

    /** My orders from the Mine tab, on its tab "个人" or "服务". */
    void openOrders(boolean serviceTab) throws Exception {
        orders = open(OrderActivity.class, fromMineTab(R.id.rl_mine_list_3));
        if (serviceTab) {
            orders.findViewById(R.id.tv_order_fw).performClick();
        }
        int id = serviceTab ? R.id.lv_serviceOrder : R.id.lv_mineOrder;
        waitUntil(() -> orders.findViewById(id) != null);
        list = orders.findViewById(id);
    }

    SmartRefreshLayout pull(int id) {
        return orders.findViewById(id);
    }

    /** Taps a view of a row of the order list. */
    void tap(int row, int id) {
        rows(list).get(row).findViewById(id).performClick();
    }

    /** Taps a button of the only order; the server's state and the row's label follow. */
    void tapOnly(boolean left, String toast, int newStatus, String label) throws Exception {
        waitUntil(() -> count(list) == 1);
        tap(0, left ? R.id.tv_item_order_btn_left : R.id.tv_item_order_btn_right);
        waitToast(toast);
        assertEquals(newStatus, backend.orders.values().iterator().next().status);
        waitUntil(() -> cell(list, 0, R.id.tv_item_order_top_right).equals(label));
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        return intent;
    }

    /** The rows a list shows (laid out tall enough to show them all). */
    static List<View> rows(ViewGroup list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 30000);
        java.util.List<View> rows = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    static String cell(ViewGroup list, int row, int id) {
        return text(rows(list).get(row), id);
    }

    static int count(ViewGroup list) {
        return rows(list).size();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Asserts the texts a screen shows: view id, text, view id, text... */
    /** The labels that stand before these value views in their rows. */
    static List<String> labels(Activity activity, int... valueIds) {
        List<String> labels = new ArrayList<>();
        for (int id : valueIds) {
            View value = activity.findViewById(id);
            ViewGroup row = (ViewGroup) value.getParent();
            labels.add(((TextView) row.getChildAt(row.indexOfChild(value) - 1)).getText().toString());
        }
        return labels;
    }

    static void shows(Activity activity, Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            assertEquals(idsAndTexts[i + 1], text(activity, (Integer) idsAndTexts[i]));
        }
    }

    /**
     * Taps an image slot and hands the picker's result back as the system would (a real image file under the app's
     * files dir), then waits for the upload's answer (the loading dialog goes).
     */
    static void pickImage(Activity activity, int slot, String name) throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        activity.findViewById(slot).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        File file = new File(activity.getFilesDir(), name);
        Files.write(file.toPath(), PNG);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Taps an image slot, and the picker answers without an image. */
    static void pickNothing(Activity activity, int slot) {
        activity.findViewById(slot).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        assertEquals("图片选择失败", ShadowToast.getTextOfLatestToast());
    }

    /** Chooses in the picker the screen just showed (options, or year, month, day) and confirms. */
    static void choose(int... options) {
        BasePickerView.PickerDialog dialog = (BasePickerView.PickerDialog) ShadowDialog.getLatestDialog();
        if (dialog.getPickerView() instanceof TimePickerView) {
            Calendar date = Calendar.getInstance();
            date.set(options[0], options[1] - 1, options[2]);
            ((TimePickerView) dialog.getPickerView()).setDate(date);
        } else {
            ((OptionsPickerView<?>) dialog.getPickerView()).setSelectOptions(options[0], options[1], options.length > 2 ? options[2] : 0);
        }
        dialog.getWindow().getDecorView().findViewWithTag("submit").performClick();
    }

    static void waitToast(String text) throws Exception {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
