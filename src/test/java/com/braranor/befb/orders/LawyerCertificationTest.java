package com.braranor.befb.orders;

import android.view.ViewGroup;

import com.braranor.befb.R;
import com.braranor.befb.server.User;
import com.braranor.befb.ui.activitys.LawFirmActivity;
import com.braranor.befb.utils.UserSession;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A lawyer's certification, from the Mine tab (律所认证). */
public class LawyerCertificationTest extends OrderTestBase {

    static final int[] IMAGES = {R.id.img_lawFirm_add_xkz, R.id.img_lawFirm_add_zr_1, R.id.img_lawFirm_add_zr_2,
            R.id.img_lawFirm_add_zyz, R.id.img_lawFirm_add_other_1, R.id.img_lawFirm_add_other_2, R.id.img_lawFirm_add_hh};

    /** The form filled in: six fields, two domains (three chosen, one taken off), the date, and images. */
    LawFirmActivity fillForm(int images) throws Exception {
        LawFirmActivity form = open(LawFirmActivity.class, fromMineTab(R.id.rl_mine_list_ls));
        type(form, R.id.edit_lawFirm_name, "杭州明理律师事务所");
        type(form, R.id.edit_lawFirm_personNum, "33010120150001");
        type(form, R.id.edit_lawFirm_type, "合伙所");
        type(form, R.id.edit_lawFirm_address, "杭州市西湖区文三路1号");
        type(form, R.id.edit_lawFirm_phone, "057188886666");
        type(form, R.id.edit_lawFirm_desc, "专注民商事诉讼");
        int[][] domains = {{0, 8}, {1, 1}, {2, 1}};
        for (int[] domain : domains) {
            form.findViewById(R.id.edit_lawFirm_ly).performClick();
            choose(domain);
        }
        assertEquals("最多选择3个领域", ((android.widget.TextView) form.findViewById(R.id.edit_lawFirm_ly)).getHint().toString());
        assertFalse(form.findViewById(R.id.edit_lawFirm_ly).isEnabled());
        ViewGroup labels = form.findViewById(R.id.fl_lawFirm_choice);
        ((ViewGroup) labels.getChildAt(0)).getChildAt(1).performClick();
        assertEquals("还能选择1个领域", ((android.widget.TextView) form.findViewById(R.id.edit_lawFirm_ly)).getHint().toString());
        form.findViewById(R.id.edit_lawFirm_time).performClick();
        choose(2015, 6, 1);
        assertEquals("2015-06-01", text(form, R.id.edit_lawFirm_time));
        for (int i = 0; i < images; i++) {
            pickImage(form, IMAGES[i], "licence" + i + ".png");
        }
        return form;
    }

    @Test
    public void aLawyerAppliesAndTheMineTabShowsTheReviewThenTheServersVerdict() throws Exception {
        User lawyer = signedInLawyer(3);
        LawFirmActivity form = fillForm(7);
        assertTrue(form.findViewById(R.id.btn_lawFirm_submits).isEnabled());
        form.findViewById(R.id.btn_lawFirm_submits).performClick();
        waitToast("提交成功,请等待审核");
        assertTrue(form.isFinishing());
        assertEquals(0, lawyer.lawyerStatus);
        JsonObject sent = backend.order.certifications.get(LAWYER);
        assertEquals("杭州明理律师事务所", sent.get("law_firm").getAsString());
        assertEquals("刑事行政类刑事辩护,涉外类国际贸易", sent.get("field").getAsString());
        assertEquals("2015-06-01", sent.get("date").getAsString());
        assertEquals(2, sent.getAsJsonArray("id_photo").size());
        assertEquals(2, sent.getAsJsonArray("partner_photo").size());
        assertFalse(sent.get("partner_law").getAsString().isEmpty());

        main.pause().resume();
        assertEquals("审核中", text(main.get(), R.id.tv_mine_list_ls_status));
        lawyer.lawyerStatus = 1;
        main.pause().resume();
        waitUntil(() -> text(main.get(), R.id.tv_mine_list_ls_status).equals("已认证"));
        assertEquals(1, UserSession.getInstance().getPreferences().getInt("lawyer_status", 0));
    }

    @Test
    public void certificationNeedsAllSevenImagesOnTheServer() throws Exception {
        User lawyer = signedInLawyer(3);
        LawFirmActivity form = fillForm(6);
        assertFalse(form.findViewById(R.id.btn_lawFirm_submits).isEnabled());
        String token = UserSession.getInstance().getToken();
        backend.tokens.remove(token);
        pickImage(form, IMAGES[6], "partner.png");
        waitToast("登录已失效,请重新登录");
        backend.tokens.put(token, LAWYER);
        form.findViewById(R.id.btn_lawFirm_submits).performClick();
        waitToast("请上传全部7张认证图片");
        assertFalse(form.isFinishing());
        assertEquals(3, lawyer.lawyerStatus);
    }
}
