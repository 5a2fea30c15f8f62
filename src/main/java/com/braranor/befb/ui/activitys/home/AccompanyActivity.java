/*
 * Drives an ordering screen whose getters answer the OrderDetailView queries with a fixed service
 * id, category and quantity, plus the typed request and a location field. Loading and submission
 * go through the OrderPresenter: loadLookup runs in initView and submitLocationOrder runs from the
 * left button. onClick routes taps to a province/city picker, a tips dialog, order submission,
 * OpeningFaBaoActivity or the kefu chat. When showResult receives an order as JSON, createOrder
 * reads its ids and opens the payment screen. setExists and initView switch between the member and
 * regular payment panels, and a static weak reference lets other code close the current instance.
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
import com.braranor.befb.utils.AddressDataManager;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.LoadingDialogManager;
import com.braranor.befb.utils.ToastUtils;
import com.braranor.befb.utils.UserSession;
import com.braranor.befb.widget.dialog.LawTipsDialog;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class AccompanyActivity extends BaseActivity<OrderDetailView, OrderPresenter<OrderDetailView>>
        implements OrderDetailView {
    private Intent intent;

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img_accompany_round2)
    ImageView imgAccompanyRound2;
    @BindView(R.id.img_accompany_round3)
    ImageView imgAccompanyRound3;
    @BindView(R.id.img_accompany_progress_1)
    ImageView imgAccompanyProgress1;
    @BindView(R.id.img_accompany_progress_2)
    ImageView imgAccompanyProgress2;
    @BindView(R.id.ll_accompany_type_place)
    LinearLayout llAccompanyTypePlace;
    @BindView(R.id.tv_accompany_edit)
    TextView tvAccompanyEdit;
    @BindView(R.id.edit_accompany_edit)
    EditText editAccompanyEdit;
    @BindView(R.id.tv_accompany_sm_desc)
    TextView tvAccompanySmDesc;
    @BindView(R.id.ll_accompany_text_more)
    LinearLayout llAccompanyTextMore;
    @BindView(R.id.img_accompany_range_title)
    ImageView imgAccompanyRangeTitle;
    @BindView(R.id.tv_accompany_choice_city)
    TextView tvLawBookChoiceCity;

    @BindView(R.id.btn_accompany_left)
    Button btnaccompanyLeft;
    @BindView(R.id.btn_accompany_right)
    Button btnaccompanyRight;
    @BindView(R.id.rl_accompany_btn_pay_pt)
    RelativeLayout rlaccompanyBtnPayPt;
    @BindView(R.id.btn_accompany_vip_confir)
    Button btnAccompanyVipConfirm;
    @BindView(R.id.rl_accompany_btn_pay_vip)
    RelativeLayout rlaccompanyBtnPayVip;
    @BindView(R.id.rl_accompany_range)
    RelativeLayout rlAccompanyRange;

    /**
     * Package-visible and never assigned in this class, so it stays null until other code sets it.
     * getLocation returns it, and the member confirm button will not start the chat while it is
     * null or empty.
     */
    String location;
    /**
     * Fixed at 100 here. getQuantity returns it, and createOrder passes it as the quantity
     * argument of startPayActivity.
     */
    private int price = 100;

    /**
     * Weak, so that holding the instance in a static field does not keep a finished activity from
     * being garbage-collected. initView overwrites it, so only the most recently initialised
     * instance can be reached.
     */
    private static WeakReference<AccompanyActivity> activityRef;

    /**
     * Finishes the instance stored by initView if it is still alive. Does nothing when no instance
     * was stored or it has already been collected.
     */
    public static void finishInstance() {
        if (activityRef != null && activityRef.get() != null) {
            activityRef.get().finish();
        }
    }
    @Override
    public String getServiceId() {
        return "7";
    }

    @Override
    public void showContractTypeList(List<String> serviceIds) {

    }

    @Override
    public void showTypeList(List<String> cities) {

    }

    @Override
    public void showLoading() {
        LoadingDialogManager.getInstance().showLoadingDialog();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public String getDocType() {
        return null;
    }

    /**
     * Either signal is enough: a stored VIP status of 1 or a true flag shows the member panel and
     * hides the regular payment panel and the range panel. Otherwise all three are set the other
     * way round, so this call can also reverse the member-only switch made in initView.
     */
    @Override
    public void setExists(boolean isPufuMeeber) {
        //会员显示会员支付按钮，否则显示普通支付按钮
        if (UserSession.getInstance().getVipStatus() == 1||isPufuMeeber) {
            rlaccompanyBtnPayPt.setVisibility(View.GONE);
            rlaccompanyBtnPayVip.setVisibility(View.VISIBLE);
            rlAccompanyRange.setVisibility(View.GONE);
        } else {
            rlaccompanyBtnPayPt.setVisibility(View.VISIBLE);
            rlaccompanyBtnPayVip.setVisibility(View.GONE);
            rlAccompanyRange.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getCategory() {
        // Fixed category code for this screen; FrameworkActivity answers the same query with "0".
        return "1";
    }

    @Override
    public String getContent() {
        return editAccompanyEdit.getText().toString().trim();
    }

    @Override
    public String getLocation() {
        return location;
    }

    @Override
    public void showResult(String data) {
        createOrder((String) data);
    }

    /**
     * Expects a JSON object string holding service_uid and order_no. For example
     * {"service_uid":"S1","order_no":"N9"} opens the payment screen with uid S1, order N9, the
     * fixed 1, quantity 100, the current time, and the current location and request text. Text
     * that is not JSON, or a missing key, makes org.json throw JSONException; the trace is printed
     * and no screen opens.
     */
    public void createOrder(String str) {
        try {
            JSONObject obj = new JSONObject(str);
            // The timestamp is taken when the reply is handled and formatted as yyyy-MM-dd
            // HH:mm:ss with the China locale.
            String currentDateTimeString = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
            CommonMethod.startPayActivity(this, "", obj.getString("service_uid"),"", 1, getQuantity(), obj.getString("order_no"), currentDateTimeString, getLocation(), getContent());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        LoadingDialogManager.getInstance().dismissDialog();
    }

    @Override
    public int getQuantity() {
        return price;
    }

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_accompany;
    }

    /**
     * Registers this activity as the click handler for seven views, so every tap lands in onClick.
     * A view not registered here never reaches the switch.
     */
    @Override
    protected void initData() {
        title.setText("");
        btnBack.setOnClickListener(this);
        llAccompanyTypePlace.setOnClickListener(this);
        llAccompanyTextMore.setOnClickListener(this);
        imgAccompanyRangeTitle.setOnClickListener(this);
        btnaccompanyLeft.setOnClickListener(this);
        btnaccompanyRight.setOnClickListener(this);
        btnAccompanyVipConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the view id; the cases match exactly the seven views registered in
        // initData.
        switch (view.getId()) {
            case R.id.btn_back:
                this.finish();
                break;
//        选取地点
            case R.id.ll_accompany_type_place: {
                // The chosen row is reported to AccompanyCityPickerListener, which is given this
                // activity.
                com.bigkoo.pickerview.builder.OptionsPickerBuilder pickerBuilder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new AccompanyCityPickerListener(this));
                pickerBuilder.setSubmitText("");
                pickerBuilder.setCancelText("");
                pickerBuilder.setLineSpacingMultiplier(2.0F);
                pickerBuilder.setSubmitColor(getResources().getColor(R.color.colorBlue));
                pickerBuilder.setCancelColor(getResources().getColor(R.color.colorDetails));
                pickerBuilder.setTitleBgColor(getResources().getColor(R.color.colorDetails));
                pickerBuilder.setDividerColor(getResources().getColor(R.color.colorBlue));
                pickerBuilder.setTitleBgColor(getResources().getColor(R.color.colorTM));
                pickerBuilder.setContentTextSize(17);
                com.bigkoo.pickerview.view.OptionsPickerView selectCityPicker = pickerBuilder.build();

                // Provinces fill the first column and cities the linked second column; both lists
                // come from the shared AddressDataManager instance.
                selectCityPicker.setPicker(AddressDataManager.getInstance().getProvinces(), AddressDataManager.getInstance().getCities());
                selectCityPicker.show();
                break;
            }
//        阅读提示
            case R.id.img_accompany_range_title:
                LawTipsDialog lawTipsDialog = new LawTipsDialog(this);
                lawTipsDialog.show();
                break;
            case R.id.btn_accompany_left:
                // The regular payment path leaves the whole submission to the presenter's
                // submitLocationOrder.
                presenter.submitLocationOrder();
                break;
            case R.id.btn_accompany_right:
                intent = new Intent(this, OpeningFaBaoActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_accompany_vip_confir:
                // A null or empty location blocks the chat and shows a prompt instead. The null
                // check must come first, because calling equals on a null location would throw.
                if (getLocation() == null || getLocation().equals("") || getLocation().equals("")) {
                    ToastUtils.showToast("请选择委托地点");
                } else {
                    // The chat starts with the current time, the chosen location and the trimmed
                    // request text read straight from the edit field.
                    CommonMethod.startKefuChat(this, "", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()), getLocation(), "", editAccompanyEdit.getText().toString().trim());
                }
                break;
//        更多
            case R.id.ll_accompany_text_more:
                // Puts in the full description and raises the line cap to 50, then hides the
                // toggle so it cannot be tapped again.
                tvAccompanySmDesc.setText("需资深律师参与重大商业谈判、交易、合作项目考察等事项的陪同服务，可为您分析并规避法律风险、审核交易对象资质和交易手续、现场审拟合同协议。");
                tvAccompanySmDesc.setMaxLines(50);
                llAccompanyTextMore.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Abandons pending HTTP calls tagged HotModel once the screen is destroyed.
        HttpClients.cancelCachedCallsByTag("HotModel");
    }

    @Override
    protected void initView() {
        // Recorded before the login check, so finishInstance can close the screen even for a
        // logged-out user.
        activityRef = new WeakReference<AccompanyActivity>(this);
        // Only a login state of "1" loads data and attaches the edit-field and layout listeners.
        // Any other state just shows a toast, and the edit field gets no watchers.
        if (UserSession.getInstance().getLoginState().equals("1")) {
            presenter.loadLookup();
            //会员显示会员支付按钮
            if (UserSession.getInstance().getVipStatus() == 1) {
                rlaccompanyBtnPayPt.setVisibility(View.GONE);
                rlaccompanyBtnPayVip.setVisibility(View.VISIBLE);
                rlAccompanyRange.setVisibility(View.GONE);
            }
            editAccompanyEdit.setOnTouchListener(new EditTouchListener(editAccompanyEdit));
            editAccompanyEdit.addTextChangedListener(new AccompanyTextWatcher(this));


            tvAccompanySmDesc.setText("需资深律师参与重大商业谈判、交易、合作项目考察等事项的陪同服务，可为您分析并规避法律风险、审核交易对象资质和交易手续、现场审拟合同协议。");
            // The pre-draw listener is added after the text is set, so its first pass already sees
            // the full description.
            tvAccompanySmDesc.getViewTreeObserver().addOnPreDrawListener(new AccompanyPreDrawListener(this));
        } else {
            ToastUtils.showToast("");
        }
    }
}
