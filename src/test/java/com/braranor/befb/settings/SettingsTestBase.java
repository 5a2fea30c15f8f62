package com.braranor.befb.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.EditText;

import com.braranor.befb.AppTestBase;
import com.braranor.befb.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Steps of the settings area's tests: the Mine tab, the screens each tap starts, typing, toasts, the network. */
public abstract class SettingsTestBase extends AppTestBase {
    private static NetworkInfo network;

    /** Taps a row of the Mine tab (past the first-launch pages) and opens the screen it starts. */
    protected <T extends Activity> T mine(int row, Class<T> next) {
        RuntimeEnvironment.getApplication().getSharedPreferences("system", 0).edit().putBoolean("isFirst", true).commit();
        Activity main = Robolectric.buildActivity(com.braranor.befb.ui.activitys.MainActivity.class).setup().get();
        main.findViewById(R.id.tab_rb_mine).performClick();
        return tap(main, row, next);
    }

    /** Taps the view of that id and opens the screen the tap started, which must be of that class. */
    protected <T extends Activity> T tap(Activity from, int id, Class<T> next) {
        click(from, id);
        return open(from, next);
    }

    protected <T extends Activity> T open(Activity from, Class<T> next) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the texts into the EditTexts of those ids. */
    protected static void type(Activity activity, int[] ids, String... texts) {
        for (int i = 0; i < ids.length; i++) {
            ((EditText) activity.findViewById(ids[i])).setText(texts[i]);
        }
    }

    /** Takes the device off the network, or puts it back on. */
    protected static void online(boolean on) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!on) {
            network = manager.getActiveNetworkInfo();
        }
        shadowOf(manager).setActiveNetworkInfo(on ? network : null);
    }
}
