package com.braranor.befb;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.braranor.befb.common.CommonMethod;
import com.braranor.befb.server.BackendServer;
import com.braranor.befb.server.User;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh backend replacement, with the app pointed at it by the "befb.server" setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start();
        System.setProperty("befb.server", backend.url());
    }

    @After
    public void stopBackend() {
        System.clearProperty("befb.server");
        backend.stop();
    }

    /**
     * A user of the backend, signed in on the app the way a sign-in reply does it (the session the sign-in screens
     * save). The tests of the sign-in screens sign in through the screens instead.
     */
    protected User signedInUser(String phone) {
        User user = new User(phone, "secret123");
        user.name = "用户" + phone.substring(7);
        backend.users.put(phone, user);
        CommonMethod.saveLoginUserInfo(user.session(backend.newToken(user)).toString());
        return user;
    }

    /** Lets the main looper run what the network threads post to it until the condition holds (10 s at most). */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in 10 s");
            }
            Thread.sleep(20);
        }
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types the text into the EditText of that id. */
    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Waits for a toast with that text; the toasts are then forgotten, so the next wait needs a new one. */
    protected static void awaitToast(String text) throws Exception {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }
}
