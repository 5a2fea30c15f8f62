package com.braranor.befb.services;

import android.content.Intent;
import android.view.ViewGroup;

import com.braranor.befb.R;
import com.braranor.befb.server.ServiceRoutes;
import com.braranor.befb.server.User;
import com.braranor.befb.service.CodeTimerService;
import com.braranor.befb.ui.activitys.FBServiceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The FaBao service card screen, reached from the Mine tab. */
public class ServiceCardTest extends ServiceTestBase {

    private FBServiceActivity openCardScreen() throws Exception {
        openMain(R.id.tab_rb_mine);
        click(main, R.id.rl_mine_list_1);
        return follow(FBServiceActivity.class);
    }

    @Test
    public void boundCardIsShown() throws Exception {
        User user = signedInUser("13800000021");
        ServiceRoutes.Card card = backend.service.cards.get("6228000000000002");
        card.phone = user.phone;
        card.expireTime = "2027-06-30T00:00:00";
        user.cardStatus = 1;
        signIn(user);
        FBServiceActivity screen = openCardScreen();
        waitUntil(() -> text(screen, R.id.edit_fbService_num).equals("卡号：6228000000000002"));
        assertEquals("服务卡类型: 企业法律服务升级版", text(screen, R.id.tv_fbService_choice_type));
        assertEquals("服务期限：2027-06-30", text(screen, R.id.tv_fbService_time));
        assertFalse(shown(screen, R.id.btn_fbService_submit));
        assertEquals("the number's prefix is its only label", 1,
                ((ViewGroup) screen.findViewById(R.id.edit_fbService_num).getParent()).getChildCount());
    }

    @Test
    public void cardTypeIsShownOnceTheNumberIsTyped() throws Exception {
        signedInUser("13800000022");
        FBServiceActivity screen = openCardScreen();
        type(screen, R.id.edit_fbService_num, "6228000000000001");
        waitUntil(() -> text(screen, R.id.tv_fbService_choice_type).equals("服务卡类型: 企业版"));
    }

    @Test
    public void activationCodeIsTextedAndTheButtonCountsDown() throws Exception {
        signedInUser("13800000023");
        FBServiceActivity screen = openCardScreen();
        type(screen, R.id.edit_fbService_num, "6228000000000003");
        tap(screen, R.id.btn_fbService_code, "激活码已发送至138****0023");
        assertTrue(backend.lastSmsCode("13800000023") != null);
        Intent timer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(CodeTimerService.class, timer).create().startCommand(0, 1);
        shadowOf(screen.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(text(screen, R.id.btn_fbService_code).matches("重新获取5\\ds"));
        assertFalse(screen.findViewById(R.id.btn_fbService_code).isEnabled());
        shadowOf(screen.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", text(screen, R.id.btn_fbService_code));
        assertTrue(screen.findViewById(R.id.btn_fbService_code).isEnabled());
    }

    @Test
    public void cardIsActivatedWithTheTextedCode() throws Exception {
        User user = signedInUser("13800000024");
        FBServiceActivity screen = openCardScreen();
        type(screen, R.id.edit_fbService_num, "6228000000000004");
        click(screen, R.id.btn_fbService_code);
        waitUntil(() -> backend.lastSmsCode(user.phone) != null);
        type(screen, R.id.edit_fbService_code, backend.lastSmsCode(user.phone));
        tap(screen, R.id.btn_fbService_submit, "激活成功");
        assertTrue(screen.isFinishing());
        assertEquals(user.phone, backend.service.cards.get("6228000000000004").phone);
        assertEquals(1, user.cardStatus);
        assertEquals("1", user.memberType);
    }

    @Test
    public void cardScreenRefusesMissingOrWrongInput() throws Exception {
        signedInUser("13800000025");
        backend.service.cards.get("6228000000000000").phone = "13800000099";
        FBServiceActivity screen = openCardScreen();
        tap(screen, R.id.btn_fbService_code, "请输入服务卡号");
        type(screen, R.id.edit_fbService_num, "6228000000000099");
        awaitToast("服务卡不存在");
        tap(screen, R.id.btn_fbService_submit, "请输入激活码");
        type(screen, R.id.edit_fbService_code, "123456");
        type(screen, R.id.edit_fbService_num, "6228000000000000");
        tap(screen, R.id.btn_fbService_code, "该服务卡已激活");
        type(screen, R.id.edit_fbService_num, "6228000000000005");
        tap(screen, R.id.btn_fbService_submit, "激活码错误");
        assertFalse(screen.isFinishing());
        assertEquals("", backend.service.cards.get("6228000000000005").phone);
    }
}
