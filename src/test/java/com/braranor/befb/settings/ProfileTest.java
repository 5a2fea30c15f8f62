/*
 * Robolectric tests that reach the profile area from the Mine tab, each signing in a user with its
 * own phone number. A test walks screens with the inherited mine, tap, type and click steps, then
 * checks the toast shown and the state in the returned User object or the test backend. The id
 * arrays fix the order in which type fills each form. answer plays the system's reply to a storage
 * permission request, and pickAndCrop replays the album and crop round-trips that an avatar change
 * needs before its upload can be checked.
 */
package com.braranor.befb.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.braranor.befb.R;
import com.braranor.befb.server.User;
import com.braranor.befb.ui.activitys.*;
import com.braranor.befb.ui.activitys.myMoney.*;
import com.braranor.befb.ui.activitys.userInfo.*;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The profile and its sub-screens (avatar, nickname, real-name check, invoice title), About and Share. */
public class ProfileTest extends SettingsTestBase {
    /**
     * Real-name form inputs in the order type fills them: name, ID number, bank card. Every data
     * row must list its texts in this same order.
     */
    private static final int[] VALIDATE = {R.id.edit_validate_name, R.id.edit_validate_id, R.id.edit_validate_bank};
    private static final int[] NAME = {R.id.edit_updateName};
    private static final int[] INVOICE = {R.id.edit_invoice};

    /**
     * mine builds a new MainActivity on each call, so each call yields a new UserInfoActivity. The
     * nickname and invoice tests rely on this to see values saved after an earlier profile screen
     * was built.
     */
    private UserInfoActivity profile() {
        return mine(R.id.rl_mine_info_more, UserInfoActivity.class);
    }

    /**
     * On a grant, the shadow application receives the permission before the callback runs, so any
     * later permission check in the activity agrees with the result. On a denial only the callback
     * runs.
     */
    private static void answer(Activity activity, int requestCode, int result) {
        if (result == PERMISSION_GRANTED) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        }
        activity.onRequestPermissionsResult(requestCode, new String[]{WRITE_EXTERNAL_STORAGE}, new int[]{result});
    }

    /**
     * The About title comes from the server, so waitUntil polls for it. Both terms rows open
     * AboutDescActivity and differ only in title and body strings.
     */
    @Test
    public void aboutShowsTheServersVersionAndOpensTheTermsPages() throws Exception {
        signedInUser("13800000011");
        AboutActivity about = mine(R.id.rl_mine_list_4, AboutActivity.class);
        waitUntil(() -> text(about, R.id.tv_mine_gy_title).equals("不二法宝 Version 1"));
        AboutDescActivity terms = tap(about, R.id.rl_mine_gy_xy, AboutDescActivity.class);
        assertEquals("用户协议", text(terms, R.id.title));
        assertEquals(terms.getString(R.string.about_desc_agreement), text(terms, R.id.tv_aboutDesc_desc));
        AboutDescActivity privacy = tap(about, R.id.rl_mine_gy_zc, AboutDescActivity.class);
        assertEquals("隐私政策", text(privacy, R.id.tv_aboutDesc_title));
        assertEquals(privacy.getString(R.string.about_desc_privacy), text(privacy, R.id.tv_aboutDesc_desc));
    }

    /**
     * Neither share target can complete, so each tap must toast and close the sheet. Resetting
     * toasts between rounds stops the second round's check from passing on the first round's
     * toast.
     */
    @Test
    public void shareToWeChatWithoutWeChat_saveTheQrImage() throws Exception {
        signedInUser("13800000012");
        ShareActivity share = mine(R.id.rl_mine_list_5, ShareActivity.class);
        for (int target : new int[]{R.id.target1, R.id.target2}) {
            click(share, R.id.btn_more);
            // The sheet is reopened every round, so the latest dialog is the one this round's
            // click created.
            Dialog sheet = ShadowDialog.getLatestDialog();
            sheet.findViewById(target).performClick();
            awaitToast("您还未安装微信客户端");
            assertFalse(sheet.isShowing());
            ShadowToast.reset();
        }
        click(share, R.id.btn_share_storage);
        // Saving asks for storage permission with request code 2. answer must reply with that same
        // code for the activity to act on it.
        assertEquals(2, shadowOf(share).getLastRequestedPermission().requestCode);
        answer(share, 2, PERMISSION_GRANTED);
        awaitToast("图片已保存到相册");
    }

    @Test
    public void profileShowsPhoneNameAndVerificationState() {
        signedInUser("13800000013");
        UserInfoActivity profile = profile();
        assertEquals("13800000013", text(profile, R.id.tv_userInfo_num));
        // The default nickname ends with the phone's last four digits: 13800000013 gives 用户0013,
        // and 13800000015 gives 用户0015 in the nickname test.
        assertEquals("用户0013", text(profile, R.id.tv_userInfo_name));
        assertEquals(View.GONE, profile.findViewById(R.id.tv_userInfo_name_rz).getVisibility());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.img_userInfo_more_3).getVisibility());
    }

    /** Picks an image in the album as the system would hand it back, crops it, and returns the picked file. */
    private File pickAndCrop(UserInfoActivity profile) throws Exception {
        // The album entry triggers a storage permission request with code 1002, which must be
        // granted before the picker intent appears as the next started activity.
        click(profile, R.id.img_userInfo_logo);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_popup_album).performClick();
        answer(profile, 1002, PERMISSION_GRANTED);
        IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A real 40x40 JPEG is written so that crop and upload have readable image bytes. The
        // returned file is what callers compare the uploaded bytes against.
        File picked = new File(profile.getFilesDir(), "album.jpg");
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "jpg", picked);
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // The crop request must point at the picked file and name an output Uri; the test fills
        // that output itself before returning the result.
        IntentForResult crop = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(Uri.fromFile(picked), crop.intent.getData());
        Uri output = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // No copy option is passed, so Files.copy throws FileAlreadyExistsException if the output
        // file already exists. The cropped image is therefore byte-identical to the picked one.
        Files.copy(picked.toPath(), new File(output.getPath()).toPath());
        shadowOf(profile).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().setData(output));
        return picked;
    }

    /**
     * The avatar key must start with the upload path, and the backend's image store under that key
     * must hold exactly the bytes written in pickAndCrop.
     */
    @Test
    public void changeTheAvatarFromTheAlbum() throws Exception {
        User user = signedInUser("13800000014");
        File picked = pickAndCrop(profile());
        awaitToast("修改成功");
        assertTrue(user.avatar.startsWith("static/upload/"));
        assertArrayEquals(Files.readAllBytes(picked.toPath()), backend.settings.images.get(user.avatar));
    }

    /**
     * The edit box opens prefilled with the current nickname. After saving, both the User object
     * and a newly built profile show the new one.
     */
    @Test
    public void changeTheNickname() throws Exception {
        User user = signedInUser("13800000015");
        UpdateNameActivity name = tap(profile(), R.id.rl_userInfo_name, UpdateNameActivity.class);
        assertEquals("用户0015", text(name, R.id.edit_updateName));
        type(name, NAME, "小明");
        click(name, R.id.btn_more);
        awaitToast("修改成功");
        assertTrue(name.isFinishing());
        assertEquals("小明", user.name);
        assertEquals("小明", text(profile(), R.id.tv_userInfo_name));
    }

    /**
     * Withdrawal is refused while unverified. After verification, the wallet screen built earlier
     * now opens OutCostActivity on the same tap, so its check runs when the row is clicked.
     */
    @Test
    public void realNameCheckMarksTheProfileVerifiedAndOpensWithdrawal() throws Exception {
        User user = signedInUser("13800000016");
        MyMoneyActivity wallet = mine(R.id.rl_mine_list_2, MyMoneyActivity.class);
        click(wallet, R.id.rl_myMoney_out);
        awaitToast("请实名认证");

        ValidateActivity validate = tap(profile(), R.id.rl_userInfo_name_rz, ValidateActivity.class);
        // These three values pass every check. The failure test reaches the format and validity
        // errors by changing one digit or dropping one.
        type(validate, VALIDATE, "张三", "440304199001011233", "6222020200112230");
        click(validate, R.id.btn_validate_submit);
        awaitToast("认证成功");
        assertTrue(validate.isFinishing());
        assertEquals(1, user.paperStatus);
        assertEquals("440304199001011233", backend.settings.idCards.get(user).idNumber);
        assertEquals("张三", user.realName);

        UserInfoActivity profile = profile();
        assertEquals("已认证", text(profile, R.id.tv_userInfo_name_rz));
        assertFalse(profile.findViewById(R.id.rl_userInfo_name_rz).isEnabled());
        tap(wallet, R.id.rl_myMoney_out, OutCostActivity.class);
    }

    /**
     * The saved title must come back prefilled when the invoice screen is opened again from a new
     * profile.
     */
    @Test
    public void saveTheInvoiceTitle() throws Exception {
        User user = signedInUser("13800000017");
        InvoiceActivity invoice = tap(profile(), R.id.rl_userInfo_fp, InvoiceActivity.class);
        type(invoice, INVOICE, "某某科技有限公司");
        click(invoice, R.id.btn_more);
        awaitToast("保存成功");
        assertTrue(invoice.isFinishing());
        assertEquals("某某科技有限公司", backend.settings.invoiceTitles.get(user));
        assertEquals("某某科技有限公司", text(tap(profile(), R.id.rl_userInfo_fp, InvoiceActivity.class), R.id.edit_invoice));
    }

    /**
     * Runs every failure path in one session: offline About, denied storage on Share, each
     * real-name error in order, empty nickname and invoice, offline invoice save, then an ended
     * session for the nickname and the avatar.
     */
    @Test
    public void profileScreensRejectBadInputAndShowServerErrors() throws Exception {
        User user = signedInUser("13800000018");
        // online(false) saves the current network info, which online(true) restores, so the calls
        // must come in this order.
        online(false);
        mine(R.id.rl_mine_list_4, AboutActivity.class);
        awaitToast("请检查网络连接");
        online(true);
        ShareActivity share = mine(R.id.rl_mine_list_5, ShareActivity.class);
        click(share, R.id.btn_share_storage);
        answer(share, 2, PERMISSION_DENIED);
        awaitToast("权限不通过");

        ValidateActivity validate = tap(profile(), R.id.rl_userInfo_name_rz, ValidateActivity.class);
        String id = "440304199001011233";
        // Each row is name, ID, card and expected toast; type fills only the three VALIDATE ids,
        // so the fourth element is read only by awaitToast. Errors progress from empty fields to a
        // too-long name, an ID differing from the valid one in its last digit, a 15-digit card and
        // a card whose last digit differs from the accepted one.
        String[][] rows = {{"", "", "", "请填写姓名"}, {"欧阳司马长名", "", "", "姓名格式错误"}, {"张三", "", "", "请填写身份证号"},
                {"张三", "440304199001011234", "", "身份证号格式不正确"}, {"张三", id, "", "请填写银行卡号"},
                {"张三", id, "622202020011223", "银行卡号格式不正确"}, {"张三", id, "6222020200112231", "银行卡号无效"}};
        for (String[] row : rows) {
            type(validate, VALIDATE, row);
            click(validate, R.id.btn_validate_submit);
            awaitToast(row[3]);
        }
        // None of the rows verified the user, so paperStatus is still 0.
        assertEquals(0, user.paperStatus);

        UpdateNameActivity name = tap(profile(), R.id.rl_userInfo_name, UpdateNameActivity.class);
        type(name, NAME, "");
        click(name, R.id.btn_more);
        awaitToast("请输入昵称");
        // A new user has no invoice title, so saving straight away hits the empty-field check.
        InvoiceActivity invoice = tap(profile(), R.id.rl_userInfo_fp, InvoiceActivity.class);
        click(invoice, R.id.btn_more);
        awaitToast("请填写发票抬头");
        type(invoice, INVOICE, "某某公司");
        online(false);
        click(invoice, R.id.btn_more);
        awaitToast("请检查网络连接");
        online(true);

        // Clearing the backend's tokens ends the session on the server while the app keeps its
        // token, so the next requests are refused with the session-expired toast.
        backend.tokens.clear();
        // name is the nickname screen opened earlier; the failed empty save left it open, so it
        // can be used again.
        type(name, NAME, "小明");
        click(name, R.id.btn_more);
        awaitToast("登录已失效,请重新登录");
        // Clears the nickname toast so that the avatar check needs its own toast.
        ShadowToast.reset();
        pickAndCrop(profile());
        awaitToast("登录已失效,请重新登录");
        // The refused upload leaves the avatar empty, and the nickname screen stays open because
        // only a successful save finishes it.
        assertEquals("", user.avatar);
        assertFalse(name.isFinishing());
    }
}
