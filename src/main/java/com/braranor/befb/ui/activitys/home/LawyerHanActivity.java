/*
 * An Android screen for ordering a lawyer's letter: the user picks a letter type and a
 * province/city, types the details, and then either pays or, as a VIP, opens a customer-service
 * chat. initView checks the login state and asks the presenter to load data, and the presenter
 * answers through the OrderDetailView callbacks. showContractTypeList fills the type picker,
 * setExists chooses the normal or VIP button panel, and showResult passes the order response to
 * submitOrder, which opens the payment screen. The getters expose the form state to the presenter.
 * A static weak reference lets other screens close the open instance through finishExisting.
 */
package com.braranor.befb.ui.activitys.home;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.braranor.befb.R;
import com.braranor.befb.base.BaseActivity;
import com.braranor.befb.common.CommonMethod;
import com.braranor.befb.listener.EditTouchListener;
import com.braranor.befb.instrument.OrderPresenter;
import com.braranor.befb.mvp.view.order.OrderDetailView;
import com.braranor.befb.ui.activitys.faBao.OpeningFaBaoActivity;
import com.braranor.befb.utils.AddressDataManager;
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
 * 律师函
 */

public class LawyerHanActivity extends BaseActivity<OrderDetailView, OrderPresenter<OrderDetailView>> implements OrderDetailView  {

    /**
     * Filled by LawyerHanActivity_ViewBinding when the layout is bound and set back to null by its
     * unbind, so none of these views may be touched before binding or after unbinding.
     */
    @BindView(R.id.img_lawyerHan_round2)
    ImageView imgLawyerHanRound2;
    @BindView(R.id.img_lawyerHan_round3)
    ImageView imgLawyerHanRound3;
    @BindView(R.id.img_lawyerHan_progress_1)
    ImageView imgLawyerHanProgress1;
    @BindView(R.id.img_lawyerHan_progress_2)
    ImageView imgLawyerHanProgress2;
    @BindView(R.id.rl_lawyerHan_progress)
    RelativeLayout rlLawyerHanProgress;
    @BindView(R.id.ll_lawyerHan_type_choice)
    LinearLayout llLawyerHanTypeChoice;
    @BindView(R.id.ll_lawyerHan_type_place)
    LinearLayout llLawyerHanTypePlace;
    @BindView(R.id.tv_lawyerHan_edit)
    TextView tvLawyerHanEdit;
    @BindView(R.id.edit_lawyerHan_edit)
    EditText editLawyerHanEdit;
    @BindView(R.id.img_lawyerHan_fw)
    ImageView imgLawyerHanFw;
    @BindView(R.id.tv_lawyerHan_sm_desc)
    TextView tvLawyerHanSmDesc;
    @BindView(R.id.ll_lawyerHan_text_more)
    LinearLayout llLawyerHanTextMore;
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img_lawyerHan_range_title)
    ImageView imgLawyerHanRangeTitle;
    @BindView(R.id.tv_lawyerHan_choice_type)
    TextView tvlayerHanChoiceType;
    @BindView(R.id.tv_lawyerHan_choice_city)
    TextView tvlawyerHanChoiceCity;
    @BindView(R.id.btn_lawyerHan_left)
    Button btnlawyerHanLeft;
    @BindView(R.id.btn_lawyerHan_right)
    Button btnlawyerHanRight;
    @BindView(R.id.rl_lawyerHan_btn_pay_pt)
    RelativeLayout rllawyerHanBtnPayPt;
    @BindView(R.id.btn_lawyerHan_vip_confirm)
    Button btnlawyerHanVipConfirm;
    @BindView(R.id.rl_lawyerHan_btn_pay_vip)
    RelativeLayout rllawyerHanBtnPayVip;
    @BindView(R.id.rl_lawyerHan_range)
    RelativeLayout rlLawyerHanRange;
    /**
     * Options for the one-column type picker; stays empty until the presenter calls
     * showContractTypeList, so opening the picker earlier shows no rows.
     */
    List<String> typeOptions = new ArrayList<>();
    /**
     * Returned by getCategory; the VIP confirm branch refuses to start the chat while this is null
     * or empty.
     */
    String lawyerUid;
    private Intent faBaoIntent;

    /**
     * Called by BaseActivity to create the presenter that this activity later reaches through the
     * inherited presenter field.
     */
    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lawyerhan;
    }

    /**
     * Every clickable view is given this activity as its listener, so all taps are routed through
     * the single onClick switch below.
     */
    @Override
    protected void initData() {
        title.setText("");
        btnBack.setOnClickListener(this);
        llLawyerHanTypeChoice.setOnClickListener(this);
        llLawyerHanTypePlace.setOnClickListener(this);
        llLawyerHanTextMore.setOnClickListener(this);
        imgLawyerHanRangeTitle.setOnClickListener(this);
        btnlawyerHanLeft.setOnClickListener(this);
        btnlawyerHanRight.setOnClickListener(this);
        btnlawyerHanVipConfirm.setOnClickListener(this);
    }

    /**
     * Dispatches on the tapped view's id; both pickers reuse the local builder and pickerView,
     * which are assigned in their own case.
     */
    @Override
    public void onClick(View v) {
        OptionsPickerBuilder builder;
        OptionsPickerView pickerView;
        switch (v.getId()) {
            case R.id.btn_back:
                this.finish();
                break;
            case R.id.ll_lawyerHan_type_choice:
                // The listener receives this activity, so a confirmed selection can be written
                // back to the screen.
                builder = new OptionsPickerBuilder(this, new LawyerHanTypePickerListener(LawyerHanActivity.this));
                builder.setSubmitText("");
                builder.setCancelText("");
                builder.setLineSpacingMultiplier(1.8f);
                builder.setSubmitColor(getResources().getColor(R.color.colorBlue));
                builder.setCancelColor(getResources().getColor(R.color.colorDetails));
                builder.setTitleBgColor(getResources().getColor(R.color.colorDetails));
                builder.setDividerColor(getResources().getColor(R.color.colorBlue));
                builder.setTitleBgColor(getResources().getColor(R.color.colorTM));
                builder.setContentTextSize(16);
                pickerView = builder.build();
                pickerView.setPicker(typeOptions);
                pickerView.show();
                break;
            case R.id.ll_lawyerHan_type_place:
                builder = new OptionsPickerBuilder(this, new LawyerHanCityPickerListener(LawyerHanActivity.this));
                builder.setSubmitText("");
                builder.setCancelText("");
                builder.setLineSpacingMultiplier(2f);
                builder.setSubmitColor(getResources().getColor(R.color.colorBlue));
                builder.setCancelColor(getResources().getColor(R.color.colorDetails));
                builder.setTitleBgColor(getResources().getColor(R.color.colorDetails));
                builder.setDividerColor(getResources().getColor(R.color.colorBlue));
                builder.setTitleBgColor(getResources().getColor(R.color.colorTM));
                builder.setContentTextSize(17);
                pickerView = builder.build();
                //二级选择器
                pickerView.setPicker(AddressDataManager.getInstance().getProvinces(), AddressDataManager.getInstance().getCities());
                pickerView.show();
                break;
            case R.id.ll_lawyerHan_text_more:
                // Expanding sets the full description, raises the line cap to 50 and hides the
                // "more" row, so the text can only be expanded once.
                tvLawyerHanSmDesc.setText("律师函是由律师书写的专业法律文书，经律师签字及律所盖章后发给对方，以法律为依据向对方提出合理要求、发起严正警告、限定解决期限。发律师函，是低成本、高效利率促进纠纷解决的法律手段。");
                tvLawyerHanSmDesc.setMaxLines(50);
                llLawyerHanTextMore.setVisibility(View.GONE);
                break;
            case R.id.img_lawyerHan_range_title:
                LawTipsDialog tipsDialog = new LawTipsDialog(this);
                tipsDialog.show();
                break;
            case R.id.btn_lawyerHan_left:
                // Ordering is handed to the presenter, which reads the form through getServiceId,
                // getCategory, getLocation, getContent and getQuantity.
                presenter.submitLawyerOrder();
                break;
            case R.id.btn_lawyerHan_right:
                faBaoIntent = new Intent(LawyerHanActivity.this, OpeningFaBaoActivity.class);
                startActivity(faBaoIntent);
                break;
            case R.id.btn_lawyerHan_vip_confirm:
                // The timestamp has second precision in the pattern yyyy-MM-dd HH:mm:ss, so a
                // press at 14:05:09 produces a string ending in "14:05:09".
                SimpleDateFormat formatters = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                Date date = new Date(System.currentTimeMillis());
                String time = formatters.format(date);
                // The category is checked before the location, so only one toast is shown even
                // when both fields are missing; the chat opens only when both are present.
                if (getCategory() == null || getCategory().equals("")) {
                    ToastUtils.showToast("");
                } else if (getLocation() == null || getLocation().equals("") || getLocation().equals("")) {
                    ToastUtils.showToast("请选择委托地点");
                } else {
                    // Prefixing with "" turns the category into a String; it is already known to
                    // be non-null here.
                    CommonMethod.startKefuChat(LawyerHanActivity.this, "", time, getLocation(), "" + getCategory(), editLawyerHanEdit.getText().toString().trim());
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending HTTP calls tagged "HotModel" so their responses cannot reach this
        // activity after it is gone.
        HttpClients.cancelCachedCallsByTag("HotModel");
    }

    /**
     * Holds the most recently initialised instance. It is static so finishExisting can reach it,
     * and weak so the static field does not keep a destroyed activity in memory. A newer instance
     * overwrites it.
     */
    private static WeakReference<LawyerHanActivity> activityRef;
    /**
     * Sent to the presenter as the quantity and to the payment screen as the amount.
     */
    private int amount = 100; //发律师函100

    @Override
    protected void initView() {
        // Registered before anything else so finishExisting can find this instance.
        activityRef = new WeakReference<LawyerHanActivity>(this);
        // A login status of "1" loads data from the presenter. A VIP status of 1 switches to the
        // VIP panel at once, before setExists reports back.
        if (UserSession.getInstance().getLoginStatus().equals("1")) {
            presenter.loadRecords();
            if (UserSession.getInstance().getVipStatus() == 1) {
                rllawyerHanBtnPayPt.setVisibility(View.GONE);
                rllawyerHanBtnPayVip.setVisibility(View.VISIBLE);
                rlLawyerHanRange.setVisibility(View.GONE);
            }
        } else {
            ToastUtils.showToast("");
        }
        editLawyerHanEdit.setOnTouchListener(new EditTouchListener(editLawyerHanEdit));
        editLawyerHanEdit.addTextChangedListener(new LawyerHanTextWatcher(LawyerHanActivity.this));
        tvLawyerHanSmDesc.setText("律师函是由律师书写的专业法律文书，经律师签字及律所盖章后发给对方，以法律为依据向对方提出合理要求、发起严正警告、限定解决期限。发律师函，是低成本、高效利率促进纠纷解决的法律手段。");
        // The pre-draw listener runs before the description is drawn, once the text set above is
        // in place.
        tvLawyerHanSmDesc.getViewTreeObserver().addOnPreDrawListener(
                new LawyerHanPreDrawListener(LawyerHanActivity.this));
    }

    @Override
    public String getServiceId() {
        // A fixed service id that the presenter reads when it builds the order.
        return "2";
    }

    @Override
    public String getDocType() {
        return null;
    }

    @Override
    public void showLoading() {
        LoadingDialogManager.getInstance().showLoadingDialog();
    }

    @Override
    public void showResult(String o) {
        // The response comes in as a String already; the cast has no effect.
        String response = (String) o;
        submitOrder(response);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void setExists(boolean isVip) {
        // VIP is true when either the stored session or the presenter's flag says so. Both
        // branches set all three panels, so each call fully replaces the visibility chosen earlier
        // in initView.
        if (UserSession.getInstance().getVipStatus() == 1 || isVip) {
            rllawyerHanBtnPayPt.setVisibility(View.GONE);
            rllawyerHanBtnPayVip.setVisibility(View.VISIBLE);
            rlLawyerHanRange.setVisibility(View.GONE);
        } else {
            rllawyerHanBtnPayPt.setVisibility(View.VISIBLE);
            rllawyerHanBtnPayVip.setVisibility(View.GONE);
            rlLawyerHanRange.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        LoadingDialogManager.getInstance().dismissDialog();
    }

    @Override
    public void showTypeList(List<String> types) {

    }

    @Override
    public String getCategory() {
        return lawyerUid;
    }

    @Override
    public void showContractTypeList(List<String> options) {
        // The options are appended, not replaced, so a second delivery doubles the picker entries.
        typeOptions.addAll(options);
    }

    @Override
    public String getContent() {
        // Trimmed, so input made only of whitespace is returned as an empty string.
        return editLawyerHanEdit.getText().toString().trim();
    }

    @Override
    public String getLocation() {
        // The location is whatever text the city row shows, so the city picker must write its
        // choice into tvlawyerHanChoiceCity.
        return tvlawyerHanChoiceCity.getText().toString().trim();
    }

    @Override
    public int getQuantity() {
        return amount;
    }

    /**
     * Expects a JSON object holding "service_uid" and "order_no". For
     * {"service_uid":"s1","order_no":"n9"}, the payment screen opens with s1, quantity 1, amount
     * 100, order n9, the current time, the location and the content. Invalid JSON or a missing key
     * raises JSONException, which is printed, and then no payment screen opens.
     */
    public void submitOrder(String response) {
        Log.e("onRequestSuccess", "onRequestSuccess: " + response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            SimpleDateFormat formatters = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            Date date = new Date(System.currentTimeMillis());
            String time = formatters.format(date);
            CommonMethod.startPayActivity(this, "", jsonObject.getString("service_uid"), "", 1, amount, jsonObject.getString("order_no"), time, getLocation(), getContent());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭已打开的律师函页面
     */
    public static void finishExisting() {
        // Checks both the reference and what it points to, because the activity may already have
        // been collected or may never have been created.
        if (activityRef != null && activityRef.get() != null) {
            activityRef.get().finish();
        }
    }
}
