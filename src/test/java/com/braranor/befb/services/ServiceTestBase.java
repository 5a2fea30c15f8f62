package com.braranor.befb.services;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.braranor.befb.AppTestBase;
import com.braranor.befb.R;
import com.braranor.befb.common.CommonMethod;
import com.braranor.befb.server.User;
import com.braranor.befb.ui.activitys.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the service tests share: the tabs screen, started screens, pickers, dialogs and toasts. */
abstract class ServiceTestBase extends AppTestBase {

    static final String THREE_FREE_USES = "普通用户免费体验剩余次数3次,每次咨询时间为15分钟,结束后可继续使用次数";

    MainActivity main;

    /** A signed-in user whose session says FaBao member (vip_status 1). */
    User vipUser(String phone) {
        User user = signedInUser(phone);
        user.vipStatus = 1;
        return signIn(user);
    }

    User signIn(User user) {
        CommonMethod.saveLoginUserInfo(user.session(backend.newToken(user)).toString());
        return user;
    }

    /** The tabs screen, welcome pages skipped, on the given tab. */
    MainActivity openMain(int tab) {
        RuntimeEnvironment.getApplication().getSharedPreferences("system", 0).edit().putBoolean("isFirst", true).commit();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(tab).performClick();
        return main;
    }

    /** Taps a tile or button of the home list's header. */
    void tapHome(int id) {
        ListView list = main.findViewById(R.id.lv_home);
        ((HeaderViewListAdapter) list.getAdapter()).getView(0, null, list).findViewById(id).performClick();
    }

    /** Waits for an activity start the intent matches; other starts (e.g. permission requests) are passed over. */
    static Intent awaitStarted(Predicate<Intent> match) throws Exception {
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (match.test(i)) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    static Intent awaitStarted(Class<?> screen) throws Exception {
        return awaitStarted(i -> i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName()));
    }

    static <T extends Activity> T follow(Class<T> screen) throws Exception {
        return Robolectric.buildActivity(screen, awaitStarted(screen)).setup().get();
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** Waits until the screen's loading dialog is gone. */
    static void awaitLoaded() throws Exception {
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    static <T extends Activity> T openLoaded(Class<T> screen) throws Exception {
        T activity = open(screen);
        awaitLoaded();
        return activity;
    }

    static <T extends Activity> T tap(T activity, int id, String toast) throws Exception {
        click(activity, id);
        awaitToast(toast);
        return activity;
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Opens a picker by its row, picks (option1, option2), confirms, and returns what its first wheel offered. */
    static List<String> pick(Activity activity, int row, int option1, int option2) {
        click(activity, row);
        BasePickerView.PickerDialog dialog = (BasePickerView.PickerDialog) ShadowDialog.getLatestDialog();
        List<String> offered = Arrays.asList(firstWheel(dialog.getWindow().getDecorView()).getDisplayedValues());
        ((OptionsPickerView<?>) dialog.getPickerView()).setSelectOptions(option1, option2);
        dialog.getWindow().getDecorView().findViewWithTag("submit").performClick();
        return offered;
    }

    private static NumberPicker firstWheel(View view) {
        NumberPicker found = view instanceof NumberPicker ? (NumberPicker) view : null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = firstWheel(((ViewGroup) view).getChildAt(i));
        }
        return found;
    }

    /** The latest dialog, checked to say the text, answered with its confirm (R.id.submit) or cancel button. */
    static void answerDialog(String text, boolean confirm) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(text, ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        dialog.findViewById(confirm ? R.id.submit : R.id.cancel).performClick();
    }
}
