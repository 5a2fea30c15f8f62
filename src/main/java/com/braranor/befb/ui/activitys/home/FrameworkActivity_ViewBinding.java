/*
 * Looks up each view a FrameworkActivity needs inside a root view and stores it in that activity's
 * package-visible fields, then clears those fields again on unbind. The constructor does every
 * lookup before it returns, so each field is filled before the activity uses it. unbind reverses
 * the lookups field by field. The held target is the only state: it is set in the constructor and
 * dropped in unbind, which limits unbind to one successful call per binding.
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

public class FrameworkActivity_ViewBinding implements Unbinder
{
	/**
	 * Activity whose fields are written; it is null after unbind, and that null is how a second
	 * unbind is detected.
	 */
	private FrameworkActivity target;

	/**
	 * Reads views, so it runs on the main thread; source is the root view searched for every id
	 * below.
	 */
	@UiThread
	public FrameworkActivity_ViewBinding(FrameworkActivity target, View source)
	{
		this.target = target;

		// Each lookup throws, naming the quoted field, when the id is absent from source or the
		// view is not of the given class, so a layout change that drops or retypes one of these
		// views fails here rather than later as a null.
		target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
		target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
		target.imgFrameworkRound2 = Utils.findRequiredViewAsType(source, R.id.img_framework_round2, "field 'imgFrameworkRound2'", ImageView.class);
		target.imgFrameworkRound3 = Utils.findRequiredViewAsType(source, R.id.img_framework_round3, "field 'imgFrameworkRound3'", ImageView.class);
		target.imgFrameworkProgress1 = Utils.findRequiredViewAsType(source, R.id.img_framework_progress_1, "field 'imgFrameworkProgress1'", ImageView.class);
		target.imgFrameworkProgress2 = Utils.findRequiredViewAsType(source, R.id.img_framework_progress_2, "field 'imgFrameworkProgress2'", ImageView.class);
		target.tvFrameworkEdit = Utils.findRequiredViewAsType(source, R.id.tv_framework_edit, "field 'tvFrameworkEdit'", TextView.class);
		target.editFrameworkEdit = Utils.findRequiredViewAsType(source, R.id.edit_framework_edit, "field 'editFrameworkEdit'", EditText.class);
		target.tvFrameworkSmDesc = Utils.findRequiredViewAsType(source, R.id.tv_framework_sm_desc, "field 'tvFrameworkSmDesc'", TextView.class);
		target.llFrameworkTextMore = Utils.findRequiredViewAsType(source, R.id.ll_framework_text_more, "field 'llFrameworkTextMore'", LinearLayout.class);
		target.imgFrameworkRangeTitle = Utils.findRequiredViewAsType(source, R.id.img_framework_range_title, "field 'imgFrameworkRangeTitle'", ImageView.class);
		target.tvframeworkChoiceCity = Utils.findRequiredViewAsType(source, R.id.tv_framework_choice_city, "field 'tvframeworkChoiceCity'", TextView.class);
		target.btnframeworkLeft = Utils.findRequiredViewAsType(source, R.id.btn_framework_left, "field 'btnframeworkLeft'", Button.class);
		target.btnframeworkRight = Utils.findRequiredViewAsType(source, R.id.btn_framework_right, "field 'btnframeworkRight'", Button.class);
		target.rlframeworkBtnPayPt = Utils.findRequiredViewAsType(source, R.id.rl_framework_btn_pay_pt, "field 'rlframeworkBtnPayPt'", RelativeLayout.class);
		target.btnframeworkVipConfirm = Utils.findRequiredViewAsType(source, R.id.btn_framework_vip_confirm, "field 'btnframeworkVipConfirm'", Button.class);
		target.rlframeworkBtnPayVip = Utils.findRequiredViewAsType(source, R.id.rl_framework_btn_pay_vip, "field 'rlframeworkBtnPayVip'", RelativeLayout.class);
		target.rlFrameworkRange = Utils.findRequiredViewAsType(source, R.id.rl_framework_range, "field 'rlFrameworkRange'", RelativeLayout.class);
	}

	/**
	 * A subclass that overrides this must call it, or the fields listed here stay set.
	 */
	@Override
	@CallSuper
	public void unbind()
	{
		// Copied to a local so the field can be cleared before the views are, which stops the
		// binding from holding the activity.
		FrameworkActivity target = this.target;
		// A second call finds null here and throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Dropping each view reference lets the views be released with the activity's layout.
		target.btnBack = null;
		target.title = null;
		target.imgFrameworkRound2 = null;
		target.imgFrameworkRound3 = null;
		target.imgFrameworkProgress1 = null;
		target.imgFrameworkProgress2 = null;
		target.tvFrameworkEdit = null;
		target.editFrameworkEdit = null;
		target.tvFrameworkSmDesc = null;
		target.llFrameworkTextMore = null;
		target.imgFrameworkRangeTitle = null;
		target.tvframeworkChoiceCity = null;
		target.btnframeworkLeft = null;
		target.btnframeworkRight = null;
		target.rlframeworkBtnPayPt = null;
		target.btnframeworkVipConfirm = null;
		target.rlframeworkBtnPayVip = null;
		target.rlFrameworkRange = null;
	}
}
