/*
 * Robolectric tests of the settings and account-security screens, reached from the Mine tab
 * through settings and safe, each signing in its own user. A test drives a screen with click and
 * type, waits for its toast, and then checks the User object, the backend's tokens or UserSession.
 * The rejection and logout tests end the session on the server by clearing backend.tokens while
 * the app keeps its token. They also toggle the network with online, calling false before the true
 * that restores the saved network info.
 */
package com.braranor.befb.settings;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;

import com.braranor.befb.R;
import com.braranor.befb.common.CommonMethod;
import com.braranor.befb.server.User;
import com.braranor.befb.ui.activitys.FastLoginActivity;
import com.braranor.befb.ui.activitys.settings.*;
import com.braranor.befb.utils.UserSession;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Settings: log out, account and security, login and pay passwords, the phone, the message switches. */
public class SecurityTest extends SettingsTestBase {
    /**
     * Ids in the order type fills them: the SMS code then the new password for the login form, and
     * the password then its repeat (or old then new) for the pay form.
     */
    private static final int[] LOGIN_PWD = {R.id.edit_updateLoginPwd_code, R.id.edit_updateLoginPwd_pwd};
    private static final int[] PAY_PWD = {R.id.edit_updatePayPwd_pwd, R.id.edit_updatePayPwd_pwd_again};

    private SettingsActivity settings() {
        return mine(R.id.tv_mine_settings, SettingsActivity.class);
    }

    private SafeActivity safe() {
        return tap(settings(), R.id.rl_settings_safe, SafeActivity.class);
    }

    /**
     * Checks that the latest dialog is the logout confirmation before clicking its submit button.
     */
    private static void confirmLogout(SettingsActivity settings) {
        click(settings, R.id.btn_settings_exit);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定退出账号？", ((android.widget.TextView) confirm.findViewById(R.id.content)).getText().toString());
        confirm.findViewById(R.id.submit).performClick();
    }

    /**
     * A confirmed logout removes the token from the backend and finishes settings. A fresh Mine
     * tab then treats the user as logged out and routes the settings row to FastLoginActivity.
     */
    @Test
    public void logOutEndsTheServerTokenAndShowsLoggedOut() throws Exception {
        signedInUser("13800000001");
        String token = UserSession.getInstance().getToken();
        SettingsActivity settings = settings();
        confirmLogout(settings);
        awaitToast("退出成功");
        assertFalse(backend.tokens.containsKey(token));
        assertTrue(settings.isFinishing());
        mine(R.id.tv_mine_settings, FastLoginActivity.class);
        awaitToast("请先登录");
    }

    @Test
    public void securityScreenShowsMaskedPhoneAndPayPasswordRow_messageSwitchesToggle() {
        signedInUser("13800000002");
        SafeActivity safe = safe();
        // The masked phone keeps the first three and last four digits: 13800000002 shows
        // 138****0002.
        assertEquals("138****0002", text(safe, R.id.tv_safe_phone));
        // Without a pay password, both the row and the form title use the set wording. After one
        // is set, both switch to the change wording.
        assertEquals("设置支付密码", text(safe, R.id.tv_safe_pay_pwd));
        assertEquals("设置支付密码", text(tap(safe, R.id.rl_safe_pay_pwd, UpdatePayPwdActivity.class), R.id.title));

        MessageActivity message = tap(settings(), R.id.rl_settings_msg, MessageActivity.class);
        // All three switches start on, and a single click turns each one off.
        for (int id : new int[]{R.id.sw_message_msg, R.id.sw_message_voice, R.id.sw_message_zz}) {
            Switch toggle = message.findViewById(id);
            assertTrue(toggle.isChecked());
            toggle.performClick();
            assertFalse(toggle.isChecked());
        }
    }

    @Test
    public void changeLoginPasswordWithSmsCode() throws Exception {
        User user = signedInUser("13800000003");
        UpdateLoginPwdActivity screen = tap(safe(), R.id.rl_safe_login_pwd, UpdateLoginPwdActivity.class);
        assertEquals("13800000003", text(screen, R.id.tv_updateLoginPwd_tips_mid));
        click(screen, R.id.tv_updateLoginPwd_getCode);
        awaitToast("验证码已发送");
        // Requesting a code also starts a service whose startAction extra must be exactly this
        // string.
        assertEquals("com.braranor.befb.LOGINPWD.PHONE.START_TIME", shadowOf(screen).getNextStartedService().getStringExtra("startAction"));

        // Types the code the backend last recorded for this phone, so the server accepts it.
        type(screen, LOGIN_PWD, backend.lastSmsCode("13800000003"), "newpass456");
        click(screen, R.id.btn_updateLoginPwd);
        awaitToast("密码重置成功");
        assertTrue(screen.isFinishing());
        assertEquals("newpass456", user.password);
    }

    @Test
    public void setThenChangePayPassword() throws Exception {
        User user = signedInUser("13800000004");
        UpdatePayPwdActivity set = tap(safe(), R.id.rl_safe_pay_pwd, UpdatePayPwdActivity.class);
        // The confirm button stays disabled while either field is empty. In set mode the two
        // entries must match; in change mode they are read as old then new, so 123456 then 654321
        // replaces 123456.
        type(set, PAY_PWD, "123456", "");
        assertFalse(set.findViewById(R.id.btn_updatePayPwd_confirm).isEnabled());
        type(set, PAY_PWD, "123456", "123456");
        assertTrue(set.findViewById(R.id.btn_updatePayPwd_confirm).isEnabled());
        click(set, R.id.btn_updatePayPwd_confirm);
        awaitToast("支付密码设置成功");
        assertTrue(set.isFinishing());
        assertEquals("123456", user.payPassword);

        SafeActivity safe = safe();
        assertEquals("修改支付密码", text(safe, R.id.tv_safe_pay_pwd));
        UpdatePayPwdActivity change = tap(safe, R.id.rl_safe_pay_pwd, UpdatePayPwdActivity.class);
        assertEquals("修改支付密码", text(change, R.id.title));
        type(change, PAY_PWD, "123456", "654321");
        click(change, R.id.btn_updatePayPwd_confirm);
        awaitToast("支付密码修改成功");
        assertEquals("654321", user.payPassword);
    }

    /** Requests a code for the new phone and enters it on the next screen. */
    private UpdatePhoneCodeActivity changePhone(String phone) throws Exception {
        UpdatePhoneActivity first = tap(safe(), R.id.rl_safe_phone, UpdatePhoneActivity.class);
        type(first, new int[]{R.id.edit_updatePhone}, phone);
        click(first, R.id.btn_updatePhone);
        awaitToast("验证码已发送");
        // In the code input's custom view, the child at index 1 is its EditText. Setting the code
        // there is enough to submit, since callers only wait for the success toast.
        UpdatePhoneCodeActivity second = open(first, UpdatePhoneCodeActivity.class);
        assertEquals(phone, text(second, R.id.tv_updatePhone_phone));
        ((EditText) ((ViewGroup) second.findViewById(R.id.vcv_updatePhone_value)).getChildAt(1)).setText(backend.lastSmsCode(phone));
        return second;
    }

    /**
     * The number is moved on the server: the User's phone changes, and the backend's user map
     * gains the new key and drops the old one.
     */
    @Test
    public void changePhoneWithCodeSentToTheNewNumber() throws Exception {
        User user = signedInUser("13800000005");
        assertEquals("138****0005", text(tap(safe(), R.id.rl_safe_phone, UpdatePhoneActivity.class), R.id.tv_updatePhone_phone));
        UpdatePhoneCodeActivity second = changePhone("13900000009");
        awaitToast("手机号修改成功");
        assertEquals("139****0009", text(open(second, SafeActivity.class), R.id.tv_safe_phone));
        assertEquals("13900000009", user.phone);
        assertEquals(user, backend.users.get("13900000009"));
        assertNull(backend.users.get("13800000005"));
    }

    @Test
    public void securityScreensRejectBadInputAndShowServerErrors() throws Exception {
        User user = signedInUser("13800000006");
        UpdateLoginPwdActivity login = tap(safe(), R.id.rl_safe_login_pwd, UpdateLoginPwdActivity.class);
        // Each row is code, password and expected toast. An empty code or password is caught
        // first; 123 and 123456 are both refused as wrong codes, so the password stays at the
        // signed-in user's secret123.
        String[][] logins = {{"", "abc12345", "请输入验证码"}, {"123", "abc12345", "验证码错误"}, {"123456", "", "请输入密码"},
                {"123456", "abc12345", "验证码错误"}};
        for (String[] row : logins) {
            type(login, LOGIN_PWD, row[0], row[1]);
            click(login, R.id.btn_updateLoginPwd);
            awaitToast(row[2]);
        }
        assertEquals("secret123", user.password);

        UpdatePayPwdActivity pay = tap(safe(), R.id.rl_safe_pay_pwd, UpdatePayPwdActivity.class);
        type(pay, PAY_PWD, "123456", "123457");
        click(pay, R.id.btn_updatePayPwd_confirm);
        awaitToast("两次密码输入不一致");
        // Gives the user an old pay password and saves the refreshed session with the app, so the
        // next pay screen opens in change mode and compares against 111111.
        user.payPassword = "111111";
        CommonMethod.saveLoginUserInfo(user.session(UserSession.getInstance().getToken()).toString());
        UpdatePayPwdActivity change = tap(safe(), R.id.rl_safe_pay_pwd, UpdatePayPwdActivity.class);
        type(change, PAY_PWD, "222222", "333333");
        click(change, R.id.btn_updatePayPwd_confirm);
        awaitToast("原支付密码错误");

        UpdatePhoneActivity phone = tap(safe(), R.id.rl_safe_phone, UpdatePhoneActivity.class);
        // Bad numbers are refused on the screen, and the button stays enabled for another try.
        for (String[] row : new String[][]{{"", "手机号不可为空"}, {"1380000", "手机号码格式错误"}}) {
            type(phone, new int[]{R.id.edit_updatePhone}, row[0]);
            click(phone, R.id.btn_updatePhone);
            awaitToast(row[1]);
            assertTrue(phone.findViewById(R.id.btn_updatePhone).isEnabled());
        }
        // A number already held by another user is refused.
        backend.users.put("13900000001", new User("13900000001", "x"));
        type(phone, new int[]{R.id.edit_updatePhone}, "13900000001");
        click(phone, R.id.btn_updatePhone);
        awaitToast("该手机号已注册");

        // With the session ended, even matching entries on the earlier set-mode screen fail with
        // the session-expired toast.
        backend.tokens.clear();
        type(pay, PAY_PWD, "123456", "123456");
        click(pay, R.id.btn_updatePayPwd_confirm);
        awaitToast("登录已失效,请重新登录");
    }

    /**
     * Offline, logout only toasts, leaving the login state at 1 and settings open. With the
     * session already ended on the server, logout still sets the local state to 0 and closes
     * settings.
     */
    @Test
    public void logOutOfflineKeepsTheUser_withAnEndedSessionStillLogsOut() throws Exception {
        signedInUser("13800000007");
        SettingsActivity settings = settings();
        online(false);
        confirmLogout(settings);
        awaitToast("请检查网络连接");
        assertEquals("1", UserSession.getInstance().getLoginState());
        assertFalse(settings.isFinishing());

        online(true);
        backend.tokens.clear();
        confirmLogout(settings);
        awaitToast("登录已失效,请重新登录");
        assertEquals("0", UserSession.getInstance().getLoginState());
        assertTrue(settings.isFinishing());
    }
}
