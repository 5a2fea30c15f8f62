package com.braranor.befb.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.braranor.befb.ui.activitys.FastLoginActivity;
import com.braranor.befb.ui.activitys.PayActivity;
import com.braranor.befb.ui.activitys.rongYun.RongCustomerActivity;
import com.braranor.befb.utils.ToastUtils;
import com.braranor.befb.utils.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * What many screens share: the session after sign-in, the user texts of errors, and the screens that are
 * started only from here (sign-in, pay, the consultation chat).
 */
public class CommonMethod {

    /** The user text of a transport error. */
    public static String getErrorMessage(IOException e) {
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时,请稍后重试";
        }
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            return "网络连接失败,请检查网络";
        }
        return "网络异常,请稍后重试";
    }

    /** The text for a reply that says the user is not signed in (code 4601). */
    public static String getLoginPrompt() {
        return "登录已失效,请重新登录";
    }

    /** True when nobody is signed in; then it says so and opens the sign-in screen. */
    public static boolean checkLoggedIn(Context context) {
        if ("1".equals(UserSession.getInstance().getLoginState())) {
            return false;
        }
        ToastUtils.show("请先登录");
        Intent intent = new Intent(context, FastLoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }

    /** Saves the "data" of a sign-in reply as the session every screen reads. */
    public static void saveLoginUserInfo(String dataJson) {
        JSONObject data;
        try {
            data = new JSONObject(dataJson);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        UserSession session = UserSession.getInstance();
        SharedPreferences.Editor editor = session.getPreferences().edit();
        editor.putString("token", data.optString("token"));
        editor.putString("phone", data.optString("mobile"));
        editor.putString("name", data.optString("username"));
        editor.putString("picture", data.optString("avatar"));
        editor.putString("userType", data.optString("user_type", "0"));
        editor.putInt("lawyer_status", data.optInt("lawyer_status", 3));
        editor.putInt("paper_status", data.optInt("paper_status", 0));
        editor.putInt("havePayPwd", data.optInt("have_pay_pwd", 0));
        editor.putInt("vip_status", data.optInt("vip_status", 0));
        editor.putInt("card_status", data.optInt("card_status", 0));
        editor.putString("member_type", data.optString("member_type"));
        editor.putInt("exp_nums", data.optInt("exp_nums", 0));
        editor.apply();
        session.getAppPrefs().edit().putString("state", "1").apply();
    }

    /** The pay screen for an order. */
    public static void startPayActivity(Context context, String type, String uid, String serviceOrder, int moneyType, float cost,
                                        String orderNo, String time, String address, String desc) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("uid", uid);
        intent.putExtra("service_order", serviceOrder);
        intent.putExtra("moneyType", moneyType);
        intent.putExtra("cost", cost);
        intent.putExtra("order_no", orderNo);
        intent.putExtra("time", time);
        intent.putExtra("address", address);
        intent.putExtra("desc", desc);
        context.startActivity(intent);
    }

    /** The online consultation chat. */
    public static void startOnlineService(Context context) {
        context.startActivity(new Intent(context, RongCustomerActivity.class));
    }

    /** The consultation chat about a service (the chat screen takes no details of it). */
    public static void startKefuChat(Context context, String serviceOrder, String time, String address, String uid, String desc) {
        startOnlineService(context);
    }

    /** After an order is paid: its consultation chat; the pay screen closes. */
    public static void startServiceByType(Activity activity, String serviceOrder, String uid, String time, String address, String desc) {
        startKefuChat(activity, serviceOrder, time, address, uid, desc);
        PayActivity.finishExistingInstance();
    }
}
