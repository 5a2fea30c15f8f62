package com.braranor.befb.orders;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braranor.befb.AppTestBase;
import com.braranor.befb.R;
import com.braranor.befb.common.CommonMethod;
import com.braranor.befb.server.ServerOrder;
import com.braranor.befb.server.User;
import com.braranor.befb.ui.activitys.MainActivity;
import com.braranor.befb.utils.UserSession;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Orders on the server, the start screen's Mine tab, and reading what a list or screen shows. */
abstract class OrderTestBase extends AppTestBase {

    static final String CUSTOMER = "13800000001";
    static final String LAWYER = "13900000002";
    ActivityController<MainActivity> main;

    /** A lawyer signed in on the app; lawyerStatus 1 certified, 3 not yet applied. */
    User signedInLawyer(int lawyerStatus) {
        User lawyer = signedInUser(LAWYER);
        lawyer.userType = "1";
        lawyer.lawyerStatus = lawyerStatus;
        CommonMethod.saveLoginUserInfo(lawyer.session(UserSession.getInstance().getToken()).toString());
        return lawyer;
    }

    /** An order of the customer on the server, made on the given day (newer days list first). */
    ServerOrder order(String uid, String type, int status, float amount, int day) {
        ServerOrder o = new ServerOrder();
        o.uid = uid;
        o.orderNo = "NO" + uid;
        o.phone = CUSTOMER;
        o.serviceType = type;
        o.status = status;
        o.amount = amount;
        o.content = "合同纠纷咨询";
        o.address = "北京市 朝阳区";
        o.createTime = String.format("2026-10-%02d 10:00:00", day);
        backend.orders.put(uid, o);
        return o;
    }

    /** The contract a lawyer filled in for a taken order (tail money in yuan). */
    static void contract(ServerOrder o, String lawyerPhone, float tail) {
        o.lawyerPhone = lawyerPhone;
        o.tailAmount = tail;
        o.extra.addProperty("lawer", "王律师");
        o.extra.addProperty("law_firm", "北京市朝阳区律所大厦");
        o.extra.addProperty("address", "北京市 北京市 朝阳区");
        o.extra.addProperty("mobile", "13911112222");
        o.extra.add("contract", new com.google.gson.JsonArray());
    }

    /** The start screen's Mine tab: taps one of its rows and returns the intent that starts. */
    Intent fromMineTab(int row) {
        RuntimeEnvironment.getApplication().getSharedPreferences("system", 0).edit().putBoolean("isFirst", true).commit();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.tab_rb_mine).performClick();
        main.get().findViewById(row).performClick();
        return shadowOf(main.get()).getNextStartedActivity();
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
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    static int count(ViewGroup list) {
        return rows(list).size();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void waitToast(String text) throws Exception {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
