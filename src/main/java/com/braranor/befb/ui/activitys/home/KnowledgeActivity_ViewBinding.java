/*
 * ButterKnife view binding for KnowledgeActivity. The constructor resolves every @BindView field
 * of the activity from the inflated view by id, and unbind sets the same fields back to null so
 * the activity drops its views. Construct it once per layout and call unbind at most once. Only
 * views are bound here; the activity attaches its click listeners itself.
 */
package com.braranor.befb.ui.activitys.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braranor.befb.R;

public class KnowledgeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is how a repeated unbind is detected.
   */
  private KnowledgeActivity target;

  /**
   * Each lookup casts the view found under the id to the field's type. A missing view or a wrong
   * type makes the lookup throw, with the quoted field text in the message, so a layout lacking
   * any of the seventeen views fails here rather than at first use.
   */
  @UiThread
  public KnowledgeActivity_ViewBinding(KnowledgeActivity target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imgKnowledgeRound2 = Utils.findRequiredViewAsType(source, R.id.img_knowledge_round2, "field 'imgKnowledgeRound2'", ImageView.class);
    target.imgKnowledgeRound3 = Utils.findRequiredViewAsType(source, R.id.img_knowledge_round3, "field 'imgKnowledgeRound3'", ImageView.class);
    target.imgKnowledgeProgress1 = Utils.findRequiredViewAsType(source, R.id.img_knowledge_progress_1, "field 'imgKnowledgeProgress1'", ImageView.class);
    target.imgKnowledgeProgress2 = Utils.findRequiredViewAsType(source, R.id.img_knowledge_progress_2, "field 'imgKnowledgeProgress2'", ImageView.class);
    target.tvKnowledgeEdit = Utils.findRequiredViewAsType(source, R.id.tv_knowledge_edit, "field 'tvKnowledgeEdit'", TextView.class);
    target.editKnowledgeEdit = Utils.findRequiredViewAsType(source, R.id.edit_knowledge_edit, "field 'editKnowledgeEdit'", EditText.class);
    target.tvKnowledgeSmDesc = Utils.findRequiredViewAsType(source, R.id.tv_knowledge_sm_desc, "field 'tvKnowledgeSmDesc'", TextView.class);
    target.llKnowledgeTextMore = Utils.findRequiredViewAsType(source, R.id.ll_knowledge_text_more, "field 'llKnowledgeTextMore'", LinearLayout.class);
    target.imgKnowledgeRangeTitle = Utils.findRequiredViewAsType(source, R.id.img_knowledge_range_title, "field 'imgKnowledgeRangeTitle'", ImageView.class);
    target.btnknowledgeLeft = Utils.findRequiredViewAsType(source, R.id.btn_knowledge_left, "field 'btnknowledgeLeft'", Button.class);
    target.btnknowledgeRight = Utils.findRequiredViewAsType(source, R.id.btn_knowledge_right, "field 'btnknowledgeRight'", Button.class);
    target.rlknowledgeBtnPayPt = Utils.findRequiredViewAsType(source, R.id.rl_knowledge_btn_pay_pt, "field 'rlknowledgeBtnPayPt'", RelativeLayout.class);
    target.btnknowledgeVipConfirm = Utils.findRequiredViewAsType(source, R.id.btn_knowledge_vip_confirm, "field 'btnknowledgeVipConfirm'", Button.class);
    target.rlknowledgeBtnPayVip = Utils.findRequiredViewAsType(source, R.id.rl_knowledge_btn_pay_vip, "field 'rlknowledgeBtnPayVip'", RelativeLayout.class);
    target.rlKnowledgeRange = Utils.findRequiredViewAsType(source, R.id.rl_knowledge_range, "field 'rlKnowledgeRange'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowledgeActivity target = this.target;
    // A second call throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding also drops its own reference to the activity.
    this.target = null;

    target.btnBack = null;
    target.title = null;
    target.imgKnowledgeRound2 = null;
    target.imgKnowledgeRound3 = null;
    target.imgKnowledgeProgress1 = null;
    target.imgKnowledgeProgress2 = null;
    target.tvKnowledgeEdit = null;
    target.editKnowledgeEdit = null;
    target.tvKnowledgeSmDesc = null;
    target.llKnowledgeTextMore = null;
    target.imgKnowledgeRangeTitle = null;
    target.btnknowledgeLeft = null;
    target.btnknowledgeRight = null;
    target.rlknowledgeBtnPayPt = null;
    target.btnknowledgeVipConfirm = null;
    target.rlknowledgeBtnPayVip = null;
    target.rlKnowledgeRange = null;
  }
}
