/*
 * Screen where a signed-in user describes a request for legal guidance and either pays for it or,
 * as a VIP, goes straight to a service chat. initView stores a weak self-reference, checks the
 * login and VIP state, and wires up the text field and the description. initData makes this
 * activity the click listener of the clickable views, and onClick routes each tap. Through the
 * OrderDetailView callbacks, showResult hands an order response to createOrder, which opens
 * payment with the fixed amount, while setExists switches between the normal pay section and the
 * VIP section.
 */
package com.braranor.befb.ui.activitys.home;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.braranor.befb.R;
import com.braranor.befb.base.BaseActivity;
import com.braranor.befb.common.CommonMethod;
import com.braranor.befb.listener.EditTouchListener;
import com.braranor.befb.instrument.OrderPresenter;
import com.braranor.befb.mvp.view.order.OrderDetailView;
import com.braranor.befb.ui.activitys.faBao.OpeningFaBaoActivity;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.LoadingDialogManager;
import com.braranor.befb.utils.ToastUtils;
import com.braranor.befb.utils.UserSession;
import com.braranor.befb.widget.dialog.LawTipsDialog;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 法律指导
 */
public class GuidanceActivity extends BaseActivity<OrderDetailView, OrderPresenter<OrderDetailView>> implements OrderDetailView
{
	@BindView(R.id.title)
	TextView                 title;
	@BindView(R.id.btn_back)
	RelativeLayout           btnBack;
	@BindView(R.id.img_guidance_round2)
	ImageView                imgGuidanceRound2;
	@BindView(R.id.img_guidance_round3)
	ImageView                imgGuidanceRound3;
	@BindView(R.id.img_guidance_progress_1)
	ImageView                imgGuidanceProgress1;
	@BindView(R.id.img_guidance_progress_2)
	ImageView                imgGuidanceProgress2;
	@BindView(R.id.ll_guidance_type_choice)
	LinearLayout             llGuidanceTypeChoice;
	@BindView(R.id.tv_guidance_edit)
	TextView                 tvGuidanceEdit;
	@BindView(R.id.edit_guidance_edit)
	EditText                 editGuidanceEdit;
	@BindView(R.id.tv_guidance_sm_desc)
	TextView                 tvGuidanceSmDesc;
	@BindView(R.id.ll_guidance_text_more)
	LinearLayout             llGuidanceTextMore;
	@BindView(R.id.img_guidance_range_title)
	ImageView                imgGuidanceRangeTitle;
	@BindView(R.id.tv_guidance_choice_city)
	TextView                 tvguidanceChoiceCity;
	@BindView(R.id.btn_guidance_left)
	Button                   btnguidanceLeft;
	@BindView(R.id.btn_guidance_right)
	Button                   btnguidanceRight;
	@BindView(R.id.rl_guidance_btn_pay_pt)
	RelativeLayout           rlguidanceBtnPayPt;
	@BindView(R.id.btn_guidance_vip_confirm)
	Button                   btnguidanceVipConfirm;
	@BindView(R.id.rl_guidance_btn_pay_vip)
	RelativeLayout           rlguidanceBtnPayVip;
	@BindView(R.id.rl_guidance_range)
	RelativeLayout           rlGuidanceRange;
	/**
	 * Reused for each launch of the open-membership screen from the right-hand button.
	 */
	private Intent intent;

	/**
	 * Returned by getCategory and checked before a VIP chat can start; null or empty blocks that
	 * chat.
	 */
	String   serviceUid;                    //服务人UID
	/**
	 * Options for the type picker, filled by showContractTypeList and read each time the type row
	 * is tapped.
	 */
	List<String> choices = new ArrayList<>();
	/**
	 * Fixed quantity, returned by getQuantity and passed as the amount when payment starts.
	 */
	private int amount = 100;

	@Override
	public String getServiceId()
	{
		return "3";
	}

	@Override
	public String getDocType()
	{
		return null;
	}

	@Override
	public void showLoading()
	{
		LoadingDialogManager.getInstance().showLoadingDialog();
	}

	/**
	 * The response string goes to createOrder, which parses it as JSON; a string that is not JSON
	 * ends there with only a printed stack trace.
	 */
	@Override
	public void showResult(final String data)
	{
		createOrder((String) data);
	}

	@Override
	public void showMessage(final String msg)
	{
		ToastUtils.show(msg);
	}

	@Override
	public void setExists(final boolean isVip)
	{
		// A stored VIP type of 1 or a true flag is enough to show the VIP confirm section and hide
		// both the normal pay row and the range section; otherwise the opposite three visibilities
		// are set, so each call fully decides this layout.
		if (UserSession.getInstance().getVipType() == 1 || isVip)
		{
			rlguidanceBtnPayPt.setVisibility(View.GONE);
			rlguidanceBtnPayVip.setVisibility(View.VISIBLE);
			rlGuidanceRange.setVisibility(View.GONE);
		}
		else
		{
			rlguidanceBtnPayPt.setVisibility(View.VISIBLE);
			rlguidanceBtnPayVip.setVisibility(View.GONE);
			rlGuidanceRange.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void hideLoading()
	{
		LoadingDialogManager.getInstance().dismissDialog();
	}

	@Override
	public void showTypeList(final List<String> data)
	{

	}

	@Override
	public String getCategory()
	{
		return serviceUid;
	}
	@Override
	public void showContractTypeList(final List<String> choices)
	{
		// Appends rather than replaces, so a second call keeps the earlier options and may repeat
		// them.
		this.choices.addAll(choices);
	}

	@Override
	public String getContent()
	{
		// Trimmed, so text made only of spaces counts as empty content.
		return editGuidanceEdit.getText().toString().trim();
	}

	@Override
	public String getLocation()
	{
		return "";
	}
	
	/**
	 * Static so other code can close this screen without holding it; does nothing if no instance
	 * has set the reference yet or the last one has been collected.
	 */
	public static void finishReferencedActivity()
	{
		if (activityRef != null && activityRef.get() != null)
		{
			activityRef.get().finish();
		}
	}

	public void createOrder(final String data)
	{
		try
		{
			// The response must contain service_uid and order_no; if either is missing, getString
			// throws and no payment screen opens.
			final JSONObject object = new JSONObject(data);
			// Current time formatted as year-month-day and 24-hour hours:minutes:seconds, sent as
			// the order time.
			final String datetime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
			
			// Example: for {"service_uid":"S1","order_no":"N1"} this starts payment with service
			// S1, order N1, amount 100, an empty location and the trimmed text the user typed.
			CommonMethod.startPayActivity(this, "",
				object.getString("service_uid"), "", 1,
				amount, object.getString("order_no"), datetime, getLocation(), getContent());
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Weak, so this static field never keeps a finished activity in memory; it is set in initView.
	 */
	private static WeakReference<GuidanceActivity> activityRef;

	@Override
	protected OrderPresenter createPresenter()
	{
		return new OrderPresenter<>();
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.activity_guidance;
	}

	@Override
	protected void initData()
	{
		title.setText("");
		// Each of these views sends its taps to onClick below; a clickable view left out here
		// never reaches its case.
		btnBack.setOnClickListener(this);
		llGuidanceTypeChoice.setOnClickListener(this);
		llGuidanceTextMore.setOnClickListener(this);
		imgGuidanceRangeTitle.setOnClickListener(this);
		btnguidanceLeft.setOnClickListener(this);
		btnguidanceRight.setOnClickListener(this);
		btnguidanceVipConfirm.setOnClickListener(this);
	}

	@Override
	public void onClick(final View v)
	{
		switch (v.getId())
		{
			case R.id.btn_back:
				finish();
				break;
			case R.id.ll_guidance_type_choice:
				// A new picker is built on each tap, and the selected option is delivered to
				// GuidanceTypePickerListener, which holds this activity.
				final com.bigkoo.pickerview.view.OptionsPickerView optionsPickerView = new
					com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new GuidanceTypePickerListener(this)).setSubmitText("").setCancelText("").setLineSpacingMultiplier(1.8f).setSubmitColor(getResources().getColor(R.color.colorBlue))
					.setCancelColor(getResources().getColor(R.color.colorDetails))
					.setTitleBgColor(getResources().getColor(R.color.colorDetails))
					.setDividerColor(getResources().getColor(R.color.colorBlue))
					.setTitleBgColor(getResources().getColor(R.color.colorTM))
					.setContentTextSize(16).build();
				// Uses the current contents of choices, so options that arrive later appear on the
				// next tap.
				optionsPickerView.setPicker(choices);
				optionsPickerView.show();
				break;
			case R.id.ll_guidance_text_more:
				// Expands the short description to the full text with up to 50 lines and hides the
				// more row, so this case cannot be tapped again.
				tvGuidanceSmDesc.setText("当您因个人原因不能委托律师代理案件时，可委托律师指导您进行诉讼，包括诉讼文书写作指导、诉讼程序指导、庭审答辩指导、证据整理收集指导和执行指导。");
				tvGuidanceSmDesc.setMaxLines(50);
				llGuidanceTextMore.setVisibility(View.GONE);
				break;
			case R.id.img_guidance_range_title:
				new LawTipsDialog(this).show();
				break;
			case R.id.btn_guidance_left:
				// Order creation is left to the presenter; createOrder runs only when a response
				// reaches showResult.
				presenter.submitCaseOrder();
				break;
			case R.id.btn_guidance_right:
				intent = new Intent(this, OpeningFaBaoActivity.class);
				startActivity(intent);
				break;
			case R.id.btn_guidance_vip_confirm:
				// Without a category, the chat is not started and the method returns after a
				// toast.
				if (getCategory() == null || getCategory().equals("") || getCategory().equals(""))
				{
					ToastUtils.show("");
					return;
				}
					
				final String datetime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
				// The chat starts with the current time, the category and the trimmed text of the
				// field.
				CommonMethod.startKefuChat(this, "", datetime, "",
					getCategory() + "", editGuidanceEdit.getText().toString().trim());
				break;
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Pending calls registered under the HotModel tag are cancelled when this screen is
		// destroyed.
		HttpClients.cancelCachedCallsByTag("HotModel");
	}

	@Override
	protected void initView()
	{
		// Set first, so finishReferencedActivity can reach this instance as soon as the view is
		// built.
		activityRef = new WeakReference<>(this);

		// Only a login status of "1" counts as signed in; the query is then loaded and, for VIP
		// type 1, the VIP section is shown at once without waiting for setExists.
		if (UserSession.getInstance().getLoginStatus().equals("1"))
		{
			presenter.loadQuery();
			if (UserSession.getInstance().getVipType() == 1)
			{
				rlguidanceBtnPayPt.setVisibility(View.GONE);
				rlguidanceBtnPayVip.setVisibility(View.VISIBLE);
				rlGuidanceRange.setVisibility(View.GONE);
			}
		}
		else
		{
			ToastUtils.show("");
		}
		// The touch listener gets the field itself; the watcher holds this activity so it can
		// react to each text change.
		editGuidanceEdit.setOnTouchListener(new EditTouchListener(editGuidanceEdit));
		editGuidanceEdit.addTextChangedListener(new GuidanceEditWatcher(this));

		tvGuidanceSmDesc.setText("当您因个人原因不能委托律师代理案件时，可委托律师指导您进行诉讼，包括诉讼文书写作指导、诉讼程序指导、庭审答辩指导、证据整理收集指导和执行指导。");

		// A pre-draw listener runs after layout and before drawing, so it sees the description
		// already laid out with the text set just above.
		tvGuidanceSmDesc.getViewTreeObserver().addOnPreDrawListener(new GuidancePreDrawListener(this));
	}

	@Override
	public int getQuantity()
	{
		return amount;
	}

}
