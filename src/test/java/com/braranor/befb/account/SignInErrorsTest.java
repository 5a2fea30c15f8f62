/*
 * Checks that each sign-in screen refuses bad input and wrong codes with the expected toast, and
 * that the backend is left unchanged: no token, no new user, no changed password, no saved
 * session. Cases are tables of typed fields plus the toast expected, fed through
 * AccountScreens.tap, which waits for that exact toast. A wrong code is always derived from the
 * one the backend last sent: "111111" if it sent "000000", otherwise "000000", so it can never
 * match by chance.
 */
package com.braranor.befb.account;

import android.app.Dialog;
import android.content.Intent;

import com.braranor.befb.R;
import com.braranor.befb.ui.activitys.BindingTelActivity;
import com.braranor.befb.ui.activitys.FastLoginActivity;
import com.braranor.befb.ui.activitys.ForgetActivity;
import com.braranor.befb.ui.activitys.LoginActivity;
import com.braranor.befb.ui.activitys.RegisterActivity;
import com.braranor.befb.utils.UserSession;
import com.braranor.befb.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SignInErrorsTest extends AccountScreens {

    @Test
    public void passwordLogin_rejectsBadInputAndAWrongPassword() throws Exception {
        // The seeded user makes the wrong-password row and the unregistered-phone row give
        // different toasts.
        user(PHONE, "secret123", "0");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Rows run in order on the same screen: empty phone, a 10-digit phone, empty password, a
        // 7-character password, a wrong password for the seeded user, and a well-formed phone that
        // differs from PHONE in its last digit.
        String[][] cases = {{"", "secret123", "请输入手机号"}, {"1381234567", "secret123", "手机号格式错误"},
                {PHONE, "", "请输入密码"}, {PHONE, "secret1", "密码格式不正确，密码不低于8位"},
                {PHONE, "secret124", "账号或密码错误"}, {"13812345679", "secret123", "该手机号未注册"}};
        for (String[] c : cases) {
            type(login, R.id.edit_login_num, c[0]);
            type(login, R.id.edit_login_pwd, c[1]);
            tap(login, R.id.btn_login, c[2]);
        }
        assertFalse(login.isFinishing());
        assertEquals("0", UserSession.getInstance().getLoginState());
        // No token in the backend shows that none of the attempts got a session issued.
        assertTrue(backend.tokens.isEmpty());
    }

    @Test
    public void codeLogin_rejectsBadPhoneUnknownPhoneAndWrongCodes() throws Exception {
        user(PHONE, "secret123", "0");
        FastLoginActivity fast = Robolectric.buildActivity(FastLoginActivity.class).setup().get();
        // Rows: empty phone, a 10-digit number starting with 2, and an 11-digit number that is not
        // registered.
        String[][] requests = {{"", "请输入手机号"}, {"2381234567", "手机号格式错误"}, {"13812345670", "该手机号未注册"}};
        for (String[] c : requests) {
            type(fast, R.id.edit_fastLogin_num, c[0]);
            tap(fast, R.id.tv_fastLogin_forget, c[1]);
            // The link is still enabled after each refusal, so a refused request does not start
            // the countdown.
            assertTrue("the link can be tapped again", fast.findViewById(R.id.tv_fastLogin_forget).isEnabled());
        }
        type(fast, R.id.edit_fastLogin_num, PHONE);
        tap(fast, R.id.tv_fastLogin_forget, "验证码已发送");
        String sent = backend.lastSmsCode(PHONE);
        String wrong = sent.equals("000000") ? "111111" : "000000";
        // Rows: empty code, a five-digit code, and a six-digit code that is not the one sent.
        String[][] logins = {{"", "请输入验证码"}, {"12345", "验证码错误"}, {wrong, "验证码错误"}};
        for (String[] c : logins) {
            type(fast, R.id.edit_fastLogin_pwd, c[0]);
            tap(fast, R.id.btn_fastLogin, c[1]);
        }
        assertFalse(fast.isFinishing());
        assertEquals("0", UserSession.getInstance().getLoginState());
    }

    @Test
    public void signUp_rejectsBadInputARegisteredPhoneAndAWrongCode() throws Exception {
        user(PHONE, "secret123", "0");
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.edit_register_num, PHONE);
        // Asking for a code for a phone that is already registered is refused, and the link stays
        // usable.
        tap(register, R.id.tv_register_forget, "该手机号已注册");
        assertTrue(register.findViewById(R.id.tv_register_forget).isEnabled());
        // Rows: a 10-digit phone, a five-digit code, and a 7-character password; 13900000002 is
        // not registered.
        String[][] cases = {{"1381234567", "123456", "newpass123", "手机格式不正确,请重新输入"},
                {"13900000002", "12345", "newpass123", "验证码错误"},
                {"13900000002", "123456", "newpass", "密码格式不正确"}};
        for (String[] c : cases) {
            type(register, R.id.edit_register_num, c[0]);
            type(register, R.id.edit_register_code, c[1]);
            type(register, R.id.edit_register_pwd, c[2]);
            tap(register, R.id.btn_register, c[3]);
        }
        type(register, R.id.edit_register_num, "13900000002");
        tap(register, R.id.tv_register_forget, "验证码已发送");
        String sent = backend.lastSmsCode("13900000002");
        type(register, R.id.edit_register_code, sent.equals("000000") ? "111111" : "000000");
        type(register, R.id.edit_register_pwd, "newpass123");
        // Well-formed fields open the user-type choice dialog. The wrong-code toast is awaited
        // after the personal row in that dialog is picked, so the tap goes to the dialog's view.
        register.findViewById(R.id.btn_register).performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        tap(choice.getWindow().getDecorView(), R.id.ll_dialog_choiceUser_gr, "验证码错误");
        assertFalse(register.isFinishing());
        // The refused sign-up must not have created the user.
        assertFalse(backend.users.containsKey("13900000002"));
    }

    @Test
    public void passwordReset_rejectsUnknownPhoneShortPasswordAndAWrongCode() throws Exception {
        user(PHONE, "oldpass123", "0");
        ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        type(forget, R.id.edit_forget_num, "13812345670");
        tap(forget, R.id.tv_forget_forget, "该手机号未注册");
        type(forget, R.id.edit_forget_num, PHONE);
        tap(forget, R.id.tv_forget_forget, "验证码已发送");
        String sent = backend.lastSmsCode(PHONE);
        // Rows: empty code, the correct code with a five-character password, and a wrong code with
        // a valid password.
        String[][] cases = {{"", "newpass456", "请输入验证码"}, {sent, "short", "密码格式不正确，密码不低于8位"},
                {sent.equals("000000") ? "111111" : "000000", "newpass456", "验证码错误"}};
        for (String[] c : cases) {
            type(forget, R.id.edit_forget_code, c[0]);
            type(forget, R.id.edit_forget_pwd, c[1]);
            tap(forget, R.id.btn_forget, c[2]);
        }
        assertFalse(forget.isFinishing());
        // The seeded password is unchanged after all three refusals.
        assertEquals("oldpass123", backend.users.get(PHONE).password);
    }

    @Test
    public void wechatAndBinding_rejectAnUnknownCodeACancelAndWrongBindingInput() throws Exception {
        // A FastLoginActivity is alive while the WeChat replies arrive, as when the user started
        // there.
        Robolectric.buildActivity(FastLoginActivity.class).setup();
        ShadowToast.reset();
        // The backend never issued this code, so the reply ends in the failure toast; the entry
        // screen closes and starts nothing.
        WXEntryActivity entry = open(wechatReply(0, "not-from-wechat"));
        waitUntil(() -> "微信授权失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(entry.isFinishing());
        assertNull(next(entry));
        entry = open(wechatReply(BaseResp.ErrCode.ERR_USER_CANCEL, null));
        // The cancel toast is checked without waiting, so it must already be shown when setup
        // returns.
        assertEquals("用户取消", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());

        // Tag 1 with a code and an access token is the shape of intent that WXEntryActivity starts
        // for an unbound WeChat account. Here the token is one the backend will not accept, so
        // binding fails only at the last step.
        Intent toBind = new Intent(RuntimeEnvironment.getApplication(), BindingTelActivity.class)
                .putExtra("tag", 1).putExtra("code", "wx-open-3").putExtra("access_token", "expired");
        BindingTelActivity bind = open(toBind);
        // Ten digits, so the code request is refused.
        type(bind, R.id.edit_bindingTel_num, "1390000000");
        tap(bind, R.id.tv_bindingTel_forget, "手机号格式错误");
        type(bind, R.id.edit_bindingTel_num, PHONE);
        tap(bind, R.id.tv_bindingTel_forget, "验证码已发送");
        type(bind, R.id.edit_bindingTel_pwd, "12345");
        tap(bind, R.id.btn_bindingTel, "验证码错误");
        type(bind, R.id.edit_bindingTel_pwd, backend.lastSmsCode(PHONE));
        // With the correct code the request reaches the token check and is refused there with the
        // expired-authorisation toast.
        tap(bind, R.id.btn_bindingTel, "微信授权已失效,请重新授权");
        assertFalse(bind.isFinishing());
        // No user was seeded in this test, so a failed bind leaves PHONE absent.
        assertFalse(backend.users.containsKey(PHONE));
    }
}
