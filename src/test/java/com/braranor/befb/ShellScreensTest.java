/*
 * Drives MainActivity, and then every activity in the manifest, through Robolectric against the
 * backend that AppTestBase starts, checking the app's shell rather than any one feature. The first
 * test relies on the preferences written by the welcome flow carrying over to a second
 * MainActivity built in the same test. The tab test writes "isFirst" into the "system" preferences
 * before launching, so it never goes through the welcome pages. The manifest test builds each
 * activity and tears it down before building the next, so only one is alive at a time.
 */
package com.braranor.befb;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.braranor.befb.entity.LawyerInfo;
import com.braranor.befb.ui.activitys.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ShellScreensTest extends AppTestBase {

    @Test
    public void firstLaunchShowsWelcomePagesThenTabs_laterLaunchGoesStraightToTabs() throws Exception {
        // Robolectric gives each test a fresh application, so this launch sees no saved
        // preferences and must show the welcome overlay with its three pages.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View overlay = main.findViewById(R.id.fl_main);
        ViewPager welcome = main.findViewById(R.id.vp_welcome);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals(3, welcome.getAdapter().getCount());

        // Jumps to the last page (index 2) without animation; the welcome button is only waited
        // for once it is shown there.
        welcome.setCurrentItem(2, false);
        waitUntil(() -> main.findViewById(R.id.btn_welcome) != null && main.findViewById(R.id.btn_welcome).isShown());
        main.findViewById(R.id.btn_welcome).performClick();
        main.findViewById(R.id.btn_welcome).performClick();
        ViewPager content = main.findViewById(R.id.vp_main_content);
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals(4, content.getAdapter().getCount());

        // A second MainActivity in the same test shares the application's preferences, so it must
        // skip the overlay and show the four tab pages at once.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.fl_main).getVisibility());
        assertEquals(4, ((ViewPager) again.findViewById(R.id.vp_main_content)).getAdapter().getCount());
    }

    @Test
    public void tappingEachTabShowsItsPage() {
        RuntimeEnvironment.getApplication().getSharedPreferences("system", 0).edit().putBoolean("isFirst", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager content = main.findViewById(R.id.vp_main_content);
        // Tabs and expected pages are paired by index (faBao→1, newLaw→2, mine→3, home→0); home
        // comes last so the home list is on screen for the final check.
        int[] tabs = {R.id.tab_rb_faBao, R.id.tab_rb_newLaw, R.id.tab_rb_mine, R.id.tab_rb_home};
        int[] pages = {1, 2, 3, 0};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            assertEquals(pages[i], content.getCurrentItem());
        }
        assertTrue(main.findViewById(R.id.lv_home).isShown());
    }

    @Test
    public void everyActivityOfTheManifestOpens() throws Exception {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        ActivityInfo[] activities = packageManager.getPackageInfo("com.braranor.befb", PackageManager.GET_ACTIVITIES).activities;
        // A bound of 50 makes an empty or cut-short activity list fail, instead of letting the
        // loop pass without opening anything.
        assertTrue(activities.length > 50);
        for (ActivityInfo info : activities) {
            Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), info.name);
            // These two screens get an empty LawyerInfo under "order"; every other screen opens
            // with an intent that only names its class.
            if (info.name.endsWith("PerfectInfoActivity") || info.name.endsWith("MineOrderDescActivity")) {
                intent.putExtra("order", new LawyerInfo());
            }
            @SuppressWarnings("unchecked")
            ActivityController<Activity> controller = Robolectric.buildActivity(
                    (Class<Activity>) Class.forName(info.name), intent).setup();
            // The class name is the assertion message, so a failure names the screen; a screen
            // that throws during setup fails the test before this line.
            assertTrue(info.name, controller.get().getWindow().getDecorView().getRootView() != null);
            // The activity is paused, stopped and destroyed before the loop builds the next one.
            controller.pause().stop().destroy();
        }
    }
}
