/*
 * Drives the consultation features under Robolectric against the test backend: each test signs in
 * a plain user or a member, opens the home tab, taps a tile, answers the dialogs that appear, and
 * checks which screen or service starts. The free-use count is checked in two places, the
 * backend's User.expNums and the app's UserSession copy, and the tests expect the two to agree.
 * The chat's timer service is built by hand from the intent the chat started, and the main
 * looper's clock is advanced 15 minutes so the time-up prompt appears without real waiting.
 */
package com.braranor.befb.services;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.braranor.befb.R;
import com.braranor.befb.server.User;
import com.braranor.befb.service.RongTimeService;
import com.braranor.befb.ui.activitys.faBao.OpeningFaBaoActivity;
import com.braranor.befb.ui.activitys.rongYun.RongCustomerActivity;
import com.braranor.befb.ui.activitys.rongYun.RongMessageActivity;
import com.braranor.befb.utils.UserSession;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Online consultation from the home screen, the timed chat, the web consultation page and the emergency call. */
public class ConsultationTest extends ServiceTestBase {

    /**
     * Two paths expect this prompt: tapping the consultation tile when no free uses are left, and
     * the chat timer ending with none left. Dialog texts are compared exactly, so it must match
     * character for character.
     */
    private static final String USED_UP = "该免费次数以用尽,如需再次使用,请开通法宝服务,不限咨询时间,尽可享受更多法律相关优惠";

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * This is the app-side count, read from the UserSession singleton; the tests compare it with
     * the server's user.expNums.
     */
    private int appCount() {
        return UserSession.getInstance().getExpNums();
    }

    /** Runs the chat's timer service as Android would start it, for 15 minutes. */
    private void runChatTimer(Intent start) {
        // Checks the target before building the service, so an intent for another class fails here
        // instead of running the wrong service.
        assertEquals(RongTimeService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(RongTimeService.class, start).create().startCommand(0, 1);
        // idleFor moves the main looper's clock forward 15 minutes and runs whatever the service
        // posted with a delay up to then, which is how the chat's time limit runs out.
        shadowOf(app.getMainLooper()).idleFor(Duration.ofMinutes(15));
    }

    @Test
    public void freeConsultationIsCountedOnTheServerAndTimedFor15Minutes() throws Exception {
        User user = signedInUser("13800000031");
        openMain(R.id.tab_rb_home);
        tapHome(R.id.btn_home_zx);
        answerDialog(THREE_FREE_USES, true);
        RongCustomerActivity chat = follow(RongCustomerActivity.class);
        assertEquals("在线客服", text(chat, R.id.title));
        // Once the free-use dialog is accepted and the chat opens, both the server's count and the
        // app's copy must read 2.
        assertEquals(2, user.expNums);
        assertEquals(2, appCount());

        // The chat started the timer service itself; running it for the full period brings up the
        // dialog that offers another free use with 2 left.
        runChatTimer(shadowOf(app).getNextStartedService());
        answerDialog("咨询时间用尽还剩2次, 是否继续使用免费咨询次数？", true);
        // Accepting spends one more use, so both counts must fall to 1; the test polls because the
        // reply is posted to the main looper from a network thread.
        waitUntil(() -> user.expNums == 1 && appCount() == 1);
        // A new timer start is expected for the next period, and the chat must still be open.
        assertEquals(RongTimeService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertFalse(chat.isFinishing());
    }

    @Test
    public void memberLeavesTheChatAfterConfirming() throws Exception {
        User user = vipUser("13800000032");
        openMain(R.id.tab_rb_home);
        tapHome(R.id.btn_home_zx);
        RongCustomerActivity chat = follow(RongCustomerActivity.class);
        // The back button is declined first and the chat stays; the hardware back key is then
        // confirmed and the chat finishes, so both paths must lead to the same dialog.
        click(chat, R.id.btn_back);
        answerDialog("确定退出在线客服？", false);
        assertFalse(chat.isFinishing());
        chat.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        answerDialog("确定退出在线客服？", true);
        assertTrue(chat.isFinishing());
        // The member's count stays at 3, so a member's chat spends no free use.
        assertEquals(3, user.expNums);
    }

    @Test
    public void webConsultationPageShowsTheServersPage() throws Exception {
        signedInUser("13800000033");
        String url = backend.url() + "/consult/web";
        RongMessageActivity page = Robolectric.buildActivity(RongMessageActivity.class,
                new Intent(app, RongMessageActivity.class).putExtra("url", url)).setup().get();
        assertEquals("在线咨询", text(page, R.id.title));
        // The WebView is the first child of the wv_rongMessage container, not the container
        // itself.
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.wv_rongMessage)).getChildAt(0);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        click(page, R.id.btn_back);
        assertTrue(page.isFinishing());
    }

    @Test
    public void emergencyCallDialsForMembersAndOffersFaBaoToOthers() throws Exception {
        // A plain user is offered FaBao instead of a call, and accepting opens the FaBao offer
        // screen.
        signedInUser("13800000034");
        openMain(R.id.tab_rb_home);
        tapHome(R.id.btn_home_hj);
        answerDialog("该普通用户无法使用紧急呼叫功能需购买法宝服务才能正常使用此功能是否需要购买法保服务？", true);
        awaitStarted(OpeningFaBaoActivity.class);

        // A member with the call permission gets the call dialog; confirming must start
        // ACTION_DIAL with a tel: URI for the number shown.
        vipUser("13800000035");
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        openMain(R.id.tab_rb_home);
        tapHome(R.id.btn_home_hj);
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("4001234567", ((TextView) call.findViewById(R.id.tv_dialog_tel_num)).getText().toString());
        call.findViewById(R.id.btn_dialog_confirm).performClick();
        // The dial intent is matched by its action rather than by a screen class.
        Intent dial = awaitStarted(i -> Intent.ACTION_DIAL.equals(i.getAction()));
        assertEquals("tel:4001234567", dial.getDataString());
    }

    @Test
    public void usedUpFreeConsultationsLeadToFaBao() throws Exception {
        User user = signedInUser("13800000036");
        // The server's count is set to 0 before the first tap, so the accepted dialog leads to the
        // used-up toast and the app's copy must then read 0 too.
        user.expNums = 0;
        openMain(R.id.tab_rb_home);
        tapHome(R.id.btn_home_zx);
        answerDialog(THREE_FREE_USES, true);
        awaitToast("免费体验次数已用完");
        assertEquals(0, appCount());
        // On the second tap the app already holds 0, so it shows the used-up prompt instead of the
        // free-use offer.
        tapHome(R.id.btn_home_zx);
        answerDialog(USED_UP, true);
        awaitStarted(OpeningFaBaoActivity.class);

        // The chat is opened directly and its timer started from a plain intent; with no uses left
        // the time-up dialog is the used-up prompt, and declining it must finish the chat.
        RongCustomerActivity chat = open(RongCustomerActivity.class);
        runChatTimer(new Intent(app, RongTimeService.class));
        answerDialog(USED_UP, false);
        assertTrue(chat.isFinishing());
    }
}
