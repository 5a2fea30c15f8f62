/*
 * Robolectric tests of the app shell: the update check and download at start, the home and new-law
 * article lists with paging and refresh, the article screen, double-back exit, the logged-out Mine
 * tab, crash logging, server error messages and offline behaviour. skipWelcome runs first so that
 * startMain lands on the main screen. Each test then changes the backend's shell data (articles,
 * banners, version, error text) and waits for the UI to follow. The static helpers read rows
 * through the adapter, search view trees for a text, count banner pages and send real touch
 * events, so header offsets and layout are exercised as on a device.
 */
package com.braranor.befb.shell;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.braranor.befb.AppTestBase;
import com.braranor.befb.R;
import com.braranor.befb.server.ShellRoutes;
import com.braranor.befb.service.UpdateAPPService;
import com.braranor.befb.ui.activitys.FastLoginActivity;
import com.braranor.befb.ui.activitys.MainActivity;
import com.braranor.befb.ui.activitys.home.NewsDescActivity;
import com.braranor.befb.utils.CrashHandler;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** On a phone-sized screen, where the home list shows rows below its tall header. */
@Config(qualifiers = "w360dp-h740dp")
public class ShellJobsTest extends AppTestBase {

    /**
     * The shared application, used for preferences, system services, started services and
     * activities, and external storage paths.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Must run before any MainActivity is built, so that the first-launch pages are skipped.
     */
    @Before
    public void skipWelcome() {
        app.getSharedPreferences("system", 0).edit().putBoolean("isFirst", true).commit();
    }

    /** The start screen, past the permission request it makes at start. */
    static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drops whatever the start launched, so each test's getNextStartedActivity sees only what
        // the test itself triggers.
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    /** The title a list row shows. */
    static String row(ListView list, int position) {
        // Builds a fresh row view from the adapter instead of reading a laid-out child, so
        // off-screen rows can be read. Positions are adapter positions, which include the home
        // list's header, so on home position 1 is the first article.
        View view = list.getAdapter().getView(position, null, list);
        return ((TextView) view.findViewById(R.id.tv_item_home_title)).getText().toString();
    }

    /** A finger tap at the middle of a view inside the list (its first row when null), once the list is laid out. */
    static void tap(ListView list, View target) {
        // Gives the looper a second so the list is laid out and its children exist before
        // locations are read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        if (target == null) {
            // The child index is the position of the first row after the headers minus the first
            // visible position. With one header and the list at the top, 1 - 0 picks child 1, the
            // first article row.
            target = list.getChildAt(list.getHeaderViewsCount() - list.getFirstVisiblePosition());
        }
        int[] at = new int[2];
        int[] origin = new int[2];
        target.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        // dispatchTouchEvent takes coordinates in the list's own space, so the target's window
        // position is made relative to the list's, and the centre is used.
        float x = at[0] - origin[0] + target.getWidth() / 2f;
        float y = at[1] - origin[1] + target.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart are handled by the list as a tap. The
        // final idle lets the click and any started activity be processed.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Depth-first search that returns the first TextView, in child order, whose text equals the
     * string, or null if there is none.
     */
    static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static int bannerImages(MainActivity main) {
        // The banner's first child is its ViewPager. Its page count is 0 until an adapter is set,
        // so it can be polled before the banner loads.
        ViewPager pager = (ViewPager) ((Banner) main.findViewById(R.id.banner_home)).getChildAt(0);
        return pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    /** The server publishes a newer article, at the top of its list. */
    private void newArticle() {
        // Inserting at index 0 makes it first in the next fetched page. Its publisher avatar URL
        // points at the backend, so loading the avatar shows up in the backend log.
        ShellRoutes.Article article = new ShellRoutes.Article("art21", "民法典新规速览", "cover/21.png",
                "<p>新规要点。</p>", "2026-12-01 08:15:00", "普法小组", backend.url() + "/avatar/pufa.png");
        backend.shell.articles.add(0, article);
    }

    @Test
    public void updateCheckAtStart_dialogOnlyForNewerVersion_confirmDownloadsThePackage() throws Exception {
        // The version check's AsyncTask runs in step with the start, so "no dialog" is its answer, not a race.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // With the server's version unchanged, the start shows no dialog. Once the version is
        // raised to 2, the next start shows one naming the version and its title.
        startMain();
        assertTrue(backend.log().toString().contains("/api/system/version"));
        assertNull(ShadowDialog.getLatestDialog());

        backend.shell.version = 2;
        backend.shell.updateTitle = "版本 2 上线";
        backend.shell.apk = "new package 2".getBytes(StandardCharsets.UTF_8);
        startMain();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View root = dialog.getWindow().getDecorView();
        assertTrue(findText(root, "版本 2 已发布") != null && findText(root, "版本 2 上线") != null);
        findText(root, "立即更新").performClick();
        assertFalse(dialog.isShowing());
        assertEquals("正在下载", ShadowToast.getTextOfLatestToast());

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(UpdateAPPService.class.getName(), started.getComponent().getClassName());
        // The service is built from the very intent the app started, so it receives its extras.
        // The test waits until the service stops itself, and then the notification and install
        // intent are checked.
        ServiceController<UpdateAPPService> service = Robolectric.buildService(UpdateAPPService.class, started).create().startCommand(0, 1);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        waitUntil(() -> shadowOf(service.get()).isStoppedBySelf());
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals("下载完成，点击安装", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package is written under the external cache in a folder named after the app package.
        // The install intent must carry this file's FileProvider content Uri.
        File apk = new File(app.getExternalCacheDir(), "com.braranor.befb/befb.apk");
        assertEquals(FileProvider.getUriForFile(app, "com.braranor.befb.FileProvider", apk), install.getData());
        assertEquals("new package 2", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void homeBannerAndNews_firstPage_loadMore_noMoreData_refresh_openArticle() throws Exception {
        MainActivity main = startMain();
        ListView list = main.findViewById(R.id.lv_home);
        SmartRefreshLayout refresh = main.findViewById(R.id.refresh_home);
        // The first page is 8 articles plus the header, giving 9 items, with 3 banners. Rows 1 to
        // 8 are issues 20 to 13, so row 9 after one load more is issue 12.
        waitUntil(() -> list.getAdapter().getCount() == 9 && bannerImages(main) == 3);
        assertEquals("劳动合同法律解读第20期", row(list, 1));

        refresh.autoLoadMore();
        // Paging adds 8 and then the last 4 items, giving 17 and then 21. A further load adds
        // nothing and toasts instead.
        waitUntil(() -> list.getAdapter().getCount() == 17);
        assertEquals("劳动合同法律解读第12期", row(list, 9));
        refresh.autoLoadMore();
        waitUntil(() -> list.getAdapter().getCount() == 21);
        refresh.autoLoadMore();
        waitUntil(() -> "没有更多数据了!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(21, list.getAdapter().getCount());

        newArticle();
        backend.shell.banners.add("banner/4.png");
        // Refresh goes back to one page of 9, now headed by the new article, and reloads the
        // banners, now 4.
        refresh.autoRefresh();
        waitUntil(() -> list.getAdapter().getCount() == 9 && bannerImages(main) == 4);
        assertEquals("民法典新规速览", row(list, 1));

        View header = (View) main.findViewById(R.id.banner_home).getParent();
        tap(list, findText(header, "热门资讯")); // the list header: opens nothing, does not crash
        assertNull(shadowOf(main).getNextStartedActivity());
        // A null target taps the first row after the header, which after the refresh is art21.
        tap(list, null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDescActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("art21", next.getStringExtra("newsID"));
    }

    /**
     * The article screen shows the title and publisher and fetches the publisher avatar from the
     * backend. It splits the publish timestamp into month-day and hour-minute, and renders the
     * HTML body in a WebView that is the last child of the body layout.
     */
    @Test
    public void articleScreenShowsTitlePublisherTimeAndContent() throws Exception {
        newArticle();
        MainActivity main = startMain();
        ListView list = main.findViewById(R.id.lv_home);
        waitUntil(() -> list.getAdapter().getCount() == 9);
        // Position 1 of the home list is its first article because position 0 is the header.
        list.performItemClick(null, 1, 0);
        NewsDescActivity article = Robolectric.buildActivity(NewsDescActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView title = article.findViewById(R.id.tv_newsDesc_title);
        waitUntil(() -> "民法典新规速览".contentEquals(title.getText()));
        assertEquals("普法小组", ((TextView) article.findViewById(R.id.tv_newsDesc_name)).getText().toString());
        waitUntil(() -> backend.log().contains("GET /avatar/pufa.png"));
        assertEquals("12-01", ((TextView) article.findViewById(R.id.tv_newDesc_year)).getText().toString());
        assertEquals("08:15", ((TextView) article.findViewById(R.id.tv_newDesc_time)).getText().toString());
        ViewGroup body = article.findViewById(R.id.rl_newsDesc);
        WebView web = (WebView) body.getChildAt(body.getChildCount() - 1);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<p>新规要点。</p>"));
    }

    /**
     * The new-law list stays empty until its tab is shown. It has no header, so a page is 8 items
     * and position 0 is the first article; after the refresh the new article is at 0, so position
     * 1 is the former first article, art20.
     */
    @Test
    public void newLawTab_loadsWhenShown_loadMore_refresh_openArticle() throws Exception {
        MainActivity main = startMain();
        ListView list = main.findViewById(R.id.lv_newLaw);
        SmartRefreshLayout refresh = main.findViewById(R.id.refresh_newLaw);
        assertEquals(0, list.getAdapter().getCount());
        main.findViewById(R.id.tab_rb_newLaw).performClick();
        waitUntil(() -> list.getAdapter().getCount() == 8);
        refresh.autoLoadMore();
        waitUntil(() -> list.getAdapter().getCount() == 16);
        assertEquals("劳动合同法律解读第12期", row(list, 8));

        newArticle();
        refresh.autoRefresh();
        waitUntil(() -> list.getAdapter().getCount() == 8 && row(list, 0).equals("民法典新规速览"));
        list.performItemClick(null, 1, 1);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDescActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("art20", next.getStringExtra("newsID"));
    }

    /**
     * The first back press on MainActivity only toasts. The second finishes MainActivity and also
     * the separately built article activity.
     */
    @Test
    public void backTwiceExitsEveryActivity() {
        MainActivity main = startMain();
        Intent open = new Intent(app, NewsDescActivity.class).putExtra("newsID", "art20");
        Activity article = Robolectric.buildActivity(NewsDescActivity.class, open).setup().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.dispatchKeyEvent(back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(back);
        assertTrue(main.isFinishing());
        assertTrue(article.isFinishing());
    }

    @Test
    public void mineTabLoggedOut_showsLoggedOutHeader_guardedRowsAskForLogin() {
        MainActivity main = startMain();
        main.findViewById(R.id.tab_rb_mine).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_mine_no_login).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rl_mine_login).getVisibility());
        int[] rows = {R.id.tv_mine_settings, R.id.rl_mine_list_1, R.id.rl_mine_list_2, R.id.rl_mine_list_3,
                R.id.rl_mine_list_4, R.id.rl_mine_list_5};
        for (int id : rows) {
            // The per-row reset ties each toast check to the row just clicked. The null check
            // confirms the click queued exactly one FastLoginActivity.
            ShadowToast.reset();
            main.findViewById(id).performClick();
            assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(FastLoginActivity.class.getName(), next.getComponent().getClassName());
            assertNull(shadowOf(main).getNextStartedActivity());
        }
        main.findViewById(R.id.tv_mine_no_login).performClick();
        Intent signIn = shadowOf(main).getNextStartedActivity();
        assertEquals(FastLoginActivity.class.getName(), signIn.getComponent().getClassName());
        // Building the activity from the started intent checks that the login screen can start
        // from it.
        Robolectric.buildActivity(FastLoginActivity.class, signIn).setup();
    }

    @Test
    public void uncaughtExceptionIsWrittenToTheLogFolderAndUploaded() throws Exception {
        // External storage is mounted so that the handler's log file can be written.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        startMain();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertSame(CrashHandler.getInstance(), handler);
        // The handler is called directly rather than by throwing, so the thread ends normally and
        // join returns. The test then expects exactly one file in the log folder whose bytes equal
        // the upload.
        Thread crashing = new Thread(() -> handler.uncaughtException(Thread.currentThread(), new IllegalStateException("测试崩溃")));
        crashing.start();
        waitUntil(() -> backend.shell.crashLogs.size() == 1);
        String uploaded = new String(backend.shell.crashLogs.get(0), StandardCharsets.UTF_8);
        assertTrue(uploaded.contains("java.lang.IllegalStateException: 测试崩溃"));
        File[] logs = new File(Environment.getExternalStorageDirectory(), "BuerAppLog").listFiles();
        assertEquals(1, logs.length);
        assertArrayEquals(Files.readAllBytes(logs[0].toPath()), backend.shell.crashLogs.get(0));
        crashing.join();
    }

    @Test
    public void serverErrorCodeShowsItsMessage() throws Exception {
        MainActivity main = startMain();
        ListView list = main.findViewById(R.id.lv_home);
        waitUntil(() -> list.getAdapter().getCount() == 9);
        // The list still shows the removed article, so opening position 1 asks the server for an
        // id it no longer has.
        backend.shell.articles.remove(0);
        list.performItemClick(null, 1, 0);
        Robolectric.buildActivity(NewsDescActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        waitUntil(() -> "文章不存在".equals(ShadowToast.getTextOfLatestToast()));

        // With listError set, load more, refresh and the new-law tab each toast this message,
        // while the lists keep their contents: 9 on home and 0 on new law.
        backend.shell.listError = "文章服务维护中";
        SmartRefreshLayout refresh = main.findViewById(R.id.refresh_home);
        Runnable[] actions = {refresh::autoLoadMore, refresh::autoRefresh, () -> main.findViewById(R.id.tab_rb_newLaw).performClick()};
        for (Runnable action : actions) {
            ShadowToast.reset();
            action.run();
            waitUntil(() -> "文章服务维护中".equals(ShadowToast.getTextOfLatestToast()));
        }
        assertEquals(9, list.getAdapter().getCount());
        assertEquals(0, ((ListView) main.findViewById(R.id.lv_newLaw)).getAdapter().getCount());
    }

    @Test
    public void withoutNetworkTheScreensAskToCheckTheConnection() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A disconnected Wi-Fi network info makes the app see no connection. Home starts with only
        // its header (1 item) and no toast.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        MainActivity main = startMain();
        ListView list = main.findViewById(R.id.lv_home);
        assertEquals(1, list.getAdapter().getCount());
        assertNull(ShadowToast.getTextOfLatestToast());
        SmartRefreshLayout refresh = main.findViewById(R.id.refresh_home);
        Intent open = new Intent(app, NewsDescActivity.class).putExtra("newsID", "art20");
        Runnable[] actions = {refresh::autoRefresh, refresh::autoLoadMore, () -> main.findViewById(R.id.tab_rb_newLaw).performClick(),
                () -> Robolectric.buildActivity(NewsDescActivity.class, open).setup()};
        for (Runnable action : actions) {
            ShadowToast.reset();
            action.run();
            // Runs posted work so that a toast posted from a callback is recorded before the
            // check.
            shadowOf(getMainLooper()).idle();
            assertEquals("请检查网络连接", ShadowToast.getTextOfLatestToast());
        }
        assertEquals(1, list.getAdapter().getCount());
        // After all four actions the backend log still holds a single entry.
        assertEquals(1, backend.log().size());
    }
}
