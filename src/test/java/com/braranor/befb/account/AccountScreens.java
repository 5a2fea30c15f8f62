/*
 * Helpers shared by the sign-in screen tests: seeding backend users, building the activity an
 * intent names, tapping and waiting for a toast, checking the saved session, and building the
 * reply intent that WXEntryActivity receives from WeChat. The tap helpers reset the toast shadow
 * before clicking. The toast they wait for must therefore come from that tap, not from an earlier
 * one.
 */
package com.braranor.befb.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.braranor.befb.AppTestBase;
import com.braranor.befb.server.User;
import com.braranor.befb.utils.UserSession;
import com.braranor.befb.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the tests of the sign-in screens share: opening screens, typing, tapping, and WeChat's side. */
abstract class AccountScreens extends AppTestBase {

    /**
     * Eleven digits; the tests derive invalid and unregistered numbers from it by dropping or
     * changing a digit.
     */
    static final String PHONE = "13812345678";

    /**
     * Puts the user in the backend's map under its phone, replacing any earlier user with that
     * phone. The name comes from the last four digits: PHONE gives substring(7) = "5678". The
     * returned object is the one held in the map, so a caller's later field changes reach the
     * backend.
     */
    User user(String phone, String password, String type) {
        User user = new User(phone, password);
        user.name = "用户" + phone.substring(7);
        user.userType = type;
        backend.users.put(phone, user);
        return user;
    }

    /** The activity an intent started, created and resumed as Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        // A null intent means the tap started no screen; asserting here gives a clear message
        // instead of a NullPointerException on getComponent.
        assertNotNull("no screen was started", intent);
        // The class is loaded from the intent's component name, so only explicit intents can be
        // opened this way.
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    static Intent next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so a second call returns the next
        // start or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps a view, then waits until the toast says what is expected. */
    static void tap(Activity activity, int id, String toast) throws Exception {
        tap(activity.getWindow().getDecorView(), id, toast);
    }

    /**
     * Takes a View so that dialogs, whose views are not in the activity's window, can be tapped
     * the same way.
     */
    static void tap(View screen, int id, String toast) throws Exception {
        ShadowToast.reset();
        screen.findViewById(id).performClick();
        waitUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    static void assertSignedIn(String phone) {
        // A signed-in session is login state "1" plus the phone saved in the session's
        // preferences.
        assertEquals("1", UserSession.getInstance().getLoginState());
        assertEquals(phone, UserSession.getInstance().getPreferences().getString("phone", ""));
    }

    /** The intent WeChat sends back to the app's WXEntryActivity after a sign-in request. */
    static Intent wechatReply(int errCode, String code) {
        // The response is written into the extras with the SDK's own toBundle, so WXEntryActivity
        // reads back exactly this errCode and code.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String wechat = "com.tencent.mm";
        int sdkVersion = 638058496;
        // The checksum extra is computed from the same sdkVersion and package values that are put
        // in the two extras above it, so all three stay consistent when either value changes.
        return new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", wechat)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(null, sdkVersion, wechat));
    }
}
