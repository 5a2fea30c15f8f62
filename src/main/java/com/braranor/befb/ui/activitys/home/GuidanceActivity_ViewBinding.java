/*
 * Finds the views that a GuidanceActivity declares with @BindView inside a root view, writes them
 * into the activity's fields, and clears the same fields on unbind. The constructor does every
 * lookup before it returns, so the activity can use any bound field right after binding. The
 * target reference is the only state: it is set in the constructor and cleared in unbind, which
 * limits unbind to one successful call. The field list here matches the annotated fields of
 * GuidanceActivity one for one, so adding or removing a field there needs the same change here.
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

/**
 * 法律指导
 */
public class GuidanceActivity_ViewBinding implements Unbinder
{
	/**
	 * Null once unbind has run, and that null is the signal a second unbind rejects.
	 */
	private GuidanceActivity target;

	/**
	 * Reads views, so it belongs on the main thread; source is the root searched for every id.
	 */
	@UiThread
	public GuidanceActivity_ViewBinding(GuidanceActivity target, View source)
	{
		this.target = target;

		// A missing id or a view of another class makes this throw with the quoted field name in
		// the message, so layout mismatches show up at bind time.
		target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
		target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
		target.imgGuidanceRound2 = Utils.findRequiredViewAsType(source, R.id.img_guidance_round2, "field 'imgGuidanceRound2'", ImageView.class);
		target.imgGuidanceRound3 = Utils.findRequiredViewAsType(source, R.id.img_guidance_round3, "field 'imgGuidanceRound3'", ImageView.class);
		target.imgGuidanceProgress1 = Utils.findRequiredViewAsType(source, R.id.img_guidance_progress_1, "field 'imgGuidanceProgress1'", ImageView.class);
		target.imgGuidanceProgress2 = Utils.findRequiredViewAsType(source, R.id.img_guidance_progress_2, "field 'imgGuidanceProgress2'", ImageView.class);
		target.llGuidanceTypeChoice = Utils.findRequiredViewAsType(source, R.id.ll_guidance_type_choice, "field 'llGuidanceTypeChoice'", LinearLayout.class);
		target.tvGuidanceEdit = Utils.findRequiredViewAsType(source, R.id.tv_guidance_edit, "field 'tvGuidanceEdit'", TextView.class);
		target.editGuidanceEdit = Utils.findRequiredViewAsType(source, R.id.edit_guidance_edit, "field 'editGuidanceEdit'", EditText.class);
		target.tvGuidanceSmDesc = Utils.findRequiredViewAsType(source, R.id.tv_guidance_sm_desc, "field 'tvGuidanceSmDesc'", TextView.class);
		target.llGuidanceTextMore = Utils.findRequiredViewAsType(source, R.id.ll_guidance_text_more, "field 'llGuidanceTextMore'", LinearLayout.class);
		target.imgGuidanceRangeTitle = Utils.findRequiredViewAsType(source, R.id.img_guidance_range_title, "field 'imgGuidanceRangeTitle'", ImageView.class);
		target.tvguidanceChoiceCity = Utils.findRequiredViewAsType(source, R.id.tv_guidance_choice_city, "field 'tvguidanceChoiceCity'", TextView.class);
		target.btnguidanceLeft = Utils.findRequiredViewAsType(source, R.id.btn_guidance_left, "field 'btnguidanceLeft'", Button.class);
		target.btnguidanceRight = Utils.findRequiredViewAsType(source, R.id.btn_guidance_right, "field 'btnguidanceRight'", Button.class);
		target.rlguidanceBtnPayPt = Utils.findRequiredViewAsType(source, R.id.rl_guidance_btn_pay_pt, "field 'rlguidanceBtnPayPt'", RelativeLayout.class);
		target.btnguidanceVipConfirm = Utils.findRequiredViewAsType(source, R.id.btn_guidance_vip_confirm, "field 'btnguidanceVipConfirm'", Button.class);
		target.rlguidanceBtnPayVip = Utils.findRequiredViewAsType(source, R.id.rl_guidance_btn_pay_vip, "field 'rlguidanceBtnPayVip'", RelativeLayout.class);
		target.rlGuidanceRange = Utils.findRequiredViewAsType(source, R.id.rl_guidance_range, "field 'rlGuidanceRange'", RelativeLayout.class);
	}

	/**
	 * An override in a subclass must call this, otherwise these fields keep their views.
	 */
	@Override
	@CallSuper
	public void unbind()
	{
		// The local copy lets the field be cleared first, so the binding stops referencing the
		// activity.
		GuidanceActivity target = this.target;
		// A second call throws rather than doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clearing each field lets the views be released along with the layout once the activity
		// is done.
		target.title = null;
		target.btnBack = null;
		target.imgGuidanceRound2 = null;
		target.imgGuidanceRound3 = null;
		target.imgGuidanceProgress1 = null;
		target.imgGuidanceProgress2 = null;
		target.llGuidanceTypeChoice = null;
		target.tvGuidanceEdit = null;
		target.editGuidanceEdit = null;
		target.tvGuidanceSmDesc = null;
		target.llGuidanceTextMore = null;
		target.imgGuidanceRangeTitle = null;
		target.tvguidanceChoiceCity = null;
		target.btnguidanceLeft = null;
		target.btnguidanceRight = null;
		target.rlguidanceBtnPayPt = null;
		target.btnguidanceVipConfirm = null;
		target.rlguidanceBtnPayVip = null;
		target.rlGuidanceRange = null;
	}
}
