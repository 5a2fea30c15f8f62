/*
 * Walks each sign-in path to its successful end and checks what it leaves behind: which screens
 * finish, which screen starts next, the backend's users, tokens and codes, and the session read
 * back through UserSession. Screens are chained the way the app starts them: a tap records an
 * intent, next takes it and open builds that activity. Earlier screens stay alive, so the tests
 * can check whether they finished. Tests that start from MainActivity go through mainOnMineTab,
 * which presets the "system" preferences and selects the Mine tab.
 */
package com.braranor.befb.account;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.braranor.befb.R;
import com.braranor.befb.server.User;
import com.braranor.befb.service.CodeTimerService;
import com.braranor.befb.ui.activitys.AboutDescActivity;
import com.braranor.befb.ui.activitys.BindingTelActivity;
import com.braranor.befb.ui.activitys.FastLoginActivity;
import com.braranor.befb.ui.activitys.ForgetActivity;
import com.braranor.befb.ui.activitys.LawFirmActivity;
import com.braranor.befb.ui.activitys.LoginActivity;
import com.braranor.befb.ui.activitys.MainActivity;
import com.braranor.befb.ui.activitys.RegisterActivity;
import com.braranor.befb.ui.activitys.myMoney.MyMoneyActivity;
import com.braranor.befb.ui.activitys.order.OrderActivity;
import com.braranor.befb.utils.UserSession;
import com.braranor.befb.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SignInJobsTest extends AccountScreens {

    @Test
    public void passwordLogin_signsInAndClosesBothSignInScreens() throws Exception {
        user(PHONE, "secret123", "0");
        FastLoginActivity fast = Robolectric.buildActivity(FastLoginActivity.class).setup().get();
        // Opening the password screen from the code screen keeps fast alive, so the test can check
        // that a password sign-in also finishes the screen it came from.
        fast.findViewById(R.id.tv_fastLogin_k).performClick();
        LoginActivity login = open(next(fast));
        type(login, R.id.edit_login_num, PHONE);
        type(login, R.id.edit_login_pwd, "secret123");
        tap(login, R.id.btn_login, "登录成功");
        assertTrue(login.isFinishing());
        assertTrue(fast.isFinishing());
        assertSignedIn(PHONE);
        // Exactly one token: the single sign-in issued one session.
        assertEquals(1, backend.tokens.size());
    }

    @Test
    public void signInScreensLeadToEachOther() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Links and the screens they must start are paired by index.
        int[] links = {R.id.tv_login_k, R.id.tv_login_forget, R.id.tv_login_register};
        Class<?>[] screens = {FastLoginActivity.class, ForgetActivity.class, RegisterActivity.class};
        for (int i = 0; i < links.length; i++) {
            login.findViewById(links[i]).performClick();
            assertEquals(screens[i].getName(), next(login).getComponent().getClassName());
        }
        FastLoginActivity fast = Robolectric.buildActivity(FastLoginActivity.class).setup().get();
        fast.findViewById(R.id.tv_fastLogin_register).performClick();
        assertEquals(RegisterActivity.class.getName(), next(fast).getComponent().getClassName());
        fast.findViewById(R.id.tv_fastLogin_k).performClick();
        assertEquals(LoginActivity.class.getName(), next(fast).getComponent().getClassName());
        // Both back buttons must finish their screens.
        fast.findViewById(R.id.btn_back).performClick();
        login.findViewById(R.id.btn_back).performClick();
        assertTrue(fast.isFinishing() && login.isFinishing());
    }

    @Test
    public void codeLogin_fromTheMineTab_countdownOnTheLabel_thenTheCodeSignsIn() throws Exception {
        user(PHONE, "secret123", "0");
        MainActivity main = mainOnMineTab().get();
        main.findViewById(R.id.tv_mine_no_login).performClick();
        FastLoginActivity fast = open(next(main));
        TextView label = fast.findViewById(R.id.tv_fastLogin_forget);
        type(fast, R.id.edit_fastLogin_num, PHONE);
        tap(fast, R.id.tv_fastLogin_forget, "验证码已发送");
        // The code-sent toast goes with a start of CodeTimerService. Robolectric only records that
        // start, so the test builds the service itself and delivers the command (flags 0, start id
        // 1).
        Intent timer = shadowOf(fast).getNextStartedService();
        assertEquals(CodeTimerService.class.getName(), timer.getComponent().getClassName());
        Robolectric.buildService(CodeTimerService.class, timer).create().startCommand(0, 1);
        // The first drain shows "60s". Advancing the main looper's clock by 1 s gives "59s" with
        // the label disabled, and 60 s more (61 s in all) ends the countdown, restoring the label
        // text and enabling it again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("重新获取60s", label.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("重新获取59s", label.getText().toString());
        assertFalse(label.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", label.getText().toString());
        assertTrue(label.isEnabled());

        type(fast, R.id.edit_fastLogin_pwd, backend.lastSmsCode(PHONE));
        tap(fast, R.id.btn_fastLogin, "登录成功");
        assertEquals(MainActivity.class.getName(), next(fast).getComponent().getClassName());
        assertTrue(fast.isFinishing());
        assertSignedIn(PHONE);
        // After a successful sign-in the backend holds no code for the phone, so a code works only
        // once.
        assertNull("the code is used up", backend.lastSmsCode(PHONE));
    }

    @Test
    public void signUp_codeThenFieldsThenLawyerInTheChoiceDialog() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        View button = register.findViewById(R.id.btn_register);
        type(register, R.id.edit_register_num, PHONE);
        tap(register, R.id.tv_register_forget, "验证码已发送");
        // The register button stays disabled until both the code and the password are typed.
        assertFalse(button.isEnabled());
        type(register, R.id.edit_register_code, backend.lastSmsCode(PHONE));
        type(register, R.id.edit_register_pwd, "newpass123");
        assertTrue(button.isEnabled());
        button.performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        assertTrue(choice.isShowing());
        ShadowToast.reset();
        // Picking the lawyer row must make the new user's type "1" both in the backend and in the
        // saved session.
        choice.findViewById(R.id.ll_dialog_choiceUser_law).performClick();
        waitUntil(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(choice.isShowing());
        assertEquals(MainActivity.class.getName(), next(register).getComponent().getClassName());
        assertTrue(register.isFinishing());
        User created = backend.users.get(PHONE);
        assertEquals("1", created.userType);
        assertEquals("newpass123", created.password);
        assertSignedIn(PHONE);
        assertEquals("1", UserSession.getInstance().getUserType());
    }

    @Test
    public void signUpTermsLinksOpenTheAgreementAndThePolicy() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.findViewById(R.id.tv_register_fw).performClick();
        Intent agreement = next(register);
        // The agreement link passes status 1. The privacy page is then checked by its title and by
        // its text from about_desc_privacy.
        assertEquals(1, agreement.getIntExtra("status", 0));
        AboutDescActivity page = open(agreement);
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.tv_aboutDesc_title)).getText().toString());
        register.findViewById(R.id.tv_register_zc).performClick();
        page = open(next(register));
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertEquals(page.getString(R.string.about_desc_privacy), ((TextView) page.findViewById(R.id.tv_aboutDesc_desc)).getText().toString());
    }

    @Test
    public void passwordReset_codeAndNewPassword_thenLoginWithIt() throws Exception {
        user(PHONE, "oldpass123", "0");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_login_forget).performClick();
        // The reset screen is opened from login, and login stays alive to sign in with the new
        // password once reset finishes.
        ForgetActivity forget = open(next(login));
        assertEquals("忘记密码", ((TextView) forget.findViewById(R.id.title)).getText().toString());
        type(forget, R.id.edit_forget_num, PHONE);
        tap(forget, R.id.tv_forget_forget, "验证码已发送");
        type(forget, R.id.edit_forget_code, backend.lastSmsCode(PHONE));
        type(forget, R.id.edit_forget_pwd, "newpass456");
        tap(forget, R.id.btn_forget, "密码重置成功");
        assertTrue(forget.isFinishing());
        assertEquals("newpass456", backend.users.get(PHONE).password);

        type(login, R.id.edit_login_num, PHONE);
        type(login, R.id.edit_login_pwd, "newpass456");
        tap(login, R.id.btn_login, "登录成功");
        assertSignedIn(PHONE);
    }

    @Test
    public void wechatButton_withoutWechatInstalled_saysSoAndStays() throws Exception {
        FastLoginActivity fast = Robolectric.buildActivity(FastLoginActivity.class).setup().get();
        tap(fast, R.id.img_login_wx, "您还未安装微信客户端！");
        // A dialog must have been shown and closed again; getLatestDialog returns null if none was
        // ever shown, so this line fails in that case too.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(next(fast));
        assertFalse(fast.isFinishing());
    }

    @Test
    public void wechatReply_ofABoundAccount_signsIn() throws Exception {
        // The seeded user has an empty password and is bound to open id "wx-open-1"; wechatCode
        // gives a code the backend accepts for that id.
        user(PHONE, "", "0").wxOpenId = "wx-open-1";
        FastLoginActivity fast = Robolectric.buildActivity(FastLoginActivity.class).setup().get();
        ShadowToast.reset();
        WXEntryActivity entry = open(wechatReply(0, backend.account.wechatCode("wx-open-1")));
        waitUntil(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MainActivity.class.getName(), next(entry).getComponent().getClassName());
        // A bound account signs in straight from the reply, finishing both the entry screen and
        // the sign-in screen behind it.
        assertTrue(entry.isFinishing() && fast.isFinishing());
        assertSignedIn(PHONE);
    }

    @Test
    public void wechatReply_ofANewAccount_bindsAPhone_thenSignedIn() throws Exception {
        FastLoginActivity fast = Robolectric.buildActivity(FastLoginActivity.class).setup().get();
        ShadowToast.reset();
        // No user has "wx-open-2", so the reply asks for a phone and starts binding with tag 1.
        WXEntryActivity entry = open(wechatReply(0, backend.account.wechatCode("wx-open-2")));
        waitUntil(() -> "请绑定手机号".equals(ShadowToast.getTextOfLatestToast()));
        Intent toBind = next(entry);
        assertEquals(1, toBind.getIntExtra("tag", 0));
        assertTrue(entry.isFinishing());
        BindingTelActivity bind = open(toBind);
        type(bind, R.id.edit_bindingTel_num, PHONE);
        tap(bind, R.id.tv_bindingTel_forget, "验证码已发送");
        type(bind, R.id.edit_bindingTel_pwd, backend.lastSmsCode(PHONE));
        tap(bind, R.id.btn_bindingTel, "绑定成功");
        assertEquals(MainActivity.class.getName(), next(bind).getComponent().getClassName());
        assertTrue(bind.isFinishing() && fast.isFinishing());
        // Binding creates the user for PHONE and stores the WeChat open id on it.
        assertEquals("wx-open-2", backend.users.get(PHONE).wxOpenId);
        assertSignedIn(PHONE);
    }

    @Test
    public void qqLoginThroughTheStandIn_leavesTheScreenAsItWas_andAlipaySaysNotOpen() throws Exception {
        FastLoginActivity fast = Robolectric.buildActivity(FastLoginActivity.class).setup().get();
        ShadowToast.reset();
        // The QQ button must close its loading dialog without a toast or a new screen; the Alipay
        // button only answers with a toast.
        fast.findViewById(R.id.img_login_qq).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("loader closed", ShadowDialog.getLatestDialog().isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(next(fast));
        tap(fast, R.id.img_login_ali, "暂未开放支付宝授权！");
        assertFalse(fast.isFinishing());
    }

    @Test
    public void afterQqAuthorization_bindingAPhone_signsInWithTheQqName() throws Exception {
        user(PHONE, "secret123", "0");
        // Tag 2 carries the QQ code, name and avatar. Binding a new phone creates that user with
        // the QQ open id, and the session nickname is taken from qq_username rather than from the
        // backend name.
        Intent fromFastLogin = new Intent(RuntimeEnvironment.getApplication(), BindingTelActivity.class)
                .putExtra("tag", 2).putExtra("code", "qq-open-1").putExtra("qq_username", "小张").putExtra("qq_avatar", "a.png");
        BindingTelActivity bind = open(fromFastLogin);
        type(bind, R.id.edit_bindingTel_num, "13900000001");
        tap(bind, R.id.tv_bindingTel_forget, "验证码已发送");
        type(bind, R.id.edit_bindingTel_pwd, backend.lastSmsCode("13900000001"));
        tap(bind, R.id.btn_bindingTel, "绑定成功");
        assertTrue(bind.isFinishing());
        User bound = backend.users.get("13900000001");
        assertEquals("qq-open-1", bound.qqOpenId);
        assertSignedIn("13900000001");
        assertEquals("小张", UserSession.getInstance().getNickname());
    }

    @Test
    public void sessionOfASignIn_isWhatTheMineTabShows() throws Exception {
        // user() sets the name to "用户0007", and the next line overwrites it on the same object
        // held in the backend's map.
        User lawyer = user("13700000007", "lawpass123", "1");
        lawyer.name = "王律师";
        ActivityController<MainActivity> controller = mainOnMineTab();
        MainActivity main = controller.get();
        // Signed out, the lawyer row is hidden, and the money row asks the user to sign in and
        // starts FastLoginActivity.
        assertFalse(main.findViewById(R.id.rl_mine_list_ls).isShown());
        tap(main, R.id.rl_mine_list_2, "请先登录");
        FastLoginActivity fast = open(next(main));
        fast.findViewById(R.id.tv_fastLogin_k).performClick();
        LoginActivity login = open(next(fast));
        type(login, R.id.edit_login_num, "13700000007");
        type(login, R.id.edit_login_pwd, "lawpass123");
        tap(login, R.id.btn_login, "登录成功");

        // Main is stopped and restarted up to resume, after which the Mine tab must show the
        // session that the sign-in saved, including the lawyer-only rows.
        controller.pause().stop().restart().start().resume();
        assertEquals("王律师", ((TextView) main.findViewById(R.id.tv_mine_name)).getText().toString());
        assertEquals("13700000007", ((TextView) main.findViewById(R.id.tv_mine_phone)).getText().toString());
        assertTrue(main.findViewById(R.id.rl_mine_list_ls).isShown() && main.findViewById(R.id.rl_mine_list_jd).isShown());
        // Rows and the screens they must start are paired by index; the lawyer row opens
        // LawFirmActivity.
        int[] rows = {R.id.rl_mine_list_2, R.id.rl_mine_list_3, R.id.rl_mine_list_ls};
        Class<?>[] screens = {MyMoneyActivity.class, OrderActivity.class, LawFirmActivity.class};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), next(main).getComponent().getClassName());
        }
    }

    private static ActivityController<MainActivity> mainOnMineTab() {
        // Writing isFirst=true before launching lets the test go to the tabs without passing
        // through the welcome pages.
        RuntimeEnvironment.getApplication().getSharedPreferences("system", 0).edit().putBoolean("isFirst", true).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.tab_rb_mine).performClick();
        return controller;
    }
}
