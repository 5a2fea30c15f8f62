/*
 * Drives a screen where the user describes a case, picks a province and city, and then either
 * places a paid order or, as a VIP, opens a customer-service chat. The base activity creates an
 * OrderPresenter, and this class serves as its OrderDetailView: the getters supply order fields,
 * and showResult receives the created order as JSON and forwards it to the payment screen. VIP
 * state read from UserSession in initView, or a flag later passed to setExists, decides whether
 * the paid-order panel or the VIP panel is visible. A static weak reference lets other screens
 * finish the current instance.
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
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class LawyerLookActivity extends BaseActivity<OrderDetailView, OrderPresenter<OrderDetailView>> implements OrderDetailView {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img_lawyerLook_round2)
    ImageView imgLawyerLookRound2;
    @BindView(R.id.img_lawyerLook_round3)
    ImageView imgLawyerLookRound3;
    @BindView(R.id.img_lawyerLook_progress_1)
    ImageView imgLawyerLookProgress1;
    @BindView(R.id.img_lawyerLook_progress_2)
    ImageView imgLawyerLookProgress2;
    @BindView(R.id.ll_lawyerLook_type_place)
    LinearLayout llLawyerLookTypePlace;
    @BindView(R.id.tv_lawyerLook_edit)
    TextView tvLawyerLookEdit;
    @BindView(R.id.edit_lawyerLook_edit)
    EditText editLawyerLookEdit;
    @BindView(R.id.rl_lawyerLook_edit)
    RelativeLayout rlLawyerLookEdit;
    @BindView(R.id.tv_lawyerLook_sm_desc)
    TextView tvLawyerLookSmDesc;
    @BindView(R.id.ll_lawyerLook_text_more)
    LinearLayout llLawyerLookTextMore;
    @BindView(R.id.img_lawyerLook_range_title)
    ImageView imgLawyerLookRangeTitle;
    @BindView(R.id.tv_lawyerLook_choice_city)
    TextView tvlawyerLookChoiceCity;
    @BindView(R.id.btn_lawyerLook_left)
    Button btnlawyerLookLeft;
    @BindView(R.id.btn_lawyerLook_right)
    Button btnlawyerLookRight;
    @BindView(R.id.rl_lawyerLook_btn_pay_pt)
    RelativeLayout rllawyerLookBtnPayPt;
    @BindView(R.id.btn_lawyerLook_vip_confirm)
    Button btnlawyerLookVipConfirm;
    @BindView(R.id.rl_lawyerLook_btn_pay_vip)
    RelativeLayout rllawyerLookBtnPayVip;
    @BindView(R.id.rl_lawyerLook_range)
    RelativeLayout rlLawyerLookRange;

    private Intent intent;
    String city;
    /**
     * Set in initView and held weakly, so this static field never keeps a destroyed activity in
     * memory.
     */
    private static WeakReference<LawyerLookActivity> activityRef;

    /**
     * Finishes the most recently created instance if it is still reachable; if none exists or it
     * was collected, nothing happens.
     */
    public static void closeInstance() {
        WeakReference<LawyerLookActivity> ref = activityRef;
        if (ref != null && ref.get() != null) {
            activityRef.get().finish();
        }
    }

    /**
     * Reports the same fixed price that submitOrder later passes as the payment amount.
     */
    @Override
    public int getQuantity() {
        return price;
    }

    @Override
    public String getServiceId() {
        return "6";
    }

    @Override
    public String getDocType() {
        return null;
    }

    @Override
    public String getCategory() {
        return "0";
    }


    @Override
    public void showLoading() {
        LoadingDialogManager.getInstance().showLoadingDialog();
    }

    /**
     * The presenter delivers the created order as a JSON string; parsing and navigation happen in
     * submitOrder.
     */
    @Override
    public void showResult(String oAction) {
        String s = (String) oAction;
        submitOrder(s);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    /**
     * A VIP state of 1 or a true flag shows the VIP confirm panel and hides both the paid-order
     * panel and the range section. Any other case restores the paid layout, so each call fully
     * sets all three visibilities.
     */
    @Override
    public void setExists(boolean isShowVipView) {
        if (UserSession.getInstance().getVipState() == 1 || isShowVipView) {
            rllawyerLookBtnPayPt.setVisibility(View.GONE);
            rllawyerLookBtnPayVip.setVisibility(View.VISIBLE);
            rlLawyerLookRange.setVisibility(View.GONE);
        } else {
            rllawyerLookBtnPayPt.setVisibility(View.VISIBLE);
            rllawyerLookBtnPayVip.setVisibility(View.GONE);
            rlLawyerLookRange.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        LoadingDialogManager.getInstance().dismissDialog();
    }

    @Override
    public void showTypeList(List<String> cities) {
    }

    @Override
    public void showContractTypeList(List<String> types) {
    }

    @Override
    public String getContent() {
        // Trimmed, so a description of only spaces gives an empty string.
        return editLawyerLookEdit.getText().toString().trim();
    }

    @Override
    public String getLocation() {
        // Null until a city is chosen; the VIP confirm branch refuses to continue while this is
        // null or empty.
        return city;

    }

    private int price = 100;

    /**
     * Expects JSON holding "service_uid" and "order_no". Those values, a fixed quantity of 1, the
     * price, the current time, and the chosen location and description go to the payment screen.
     * If either key is missing or the text is not JSON, the stack trace is printed and no payment
     * screen opens.
     */
    public void submitOrder(String id) {
        try {
            JSONObject jsonObject = new JSONObject(id);
            // A new formatter per call avoids sharing a non-thread-safe SimpleDateFormat; for
            // example, 5 March 2024 at 9:07:03 becomes "2024-03-05 09:07:03".
            SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);// 获取当前时间
            String date = dateformat.format(new Date());

            CommonMethod.startPayActivity(LawyerLookActivity.this, "", jsonObject.getString("service_uid"), "",
                    1, price, jsonObject.getString("order_no"), date, getLocation(), getContent());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lawyerlook;
    }

    /**
     * Routes clicks on seven views to onClick; views not registered here never reach that switch.
     */
    @Override
    protected void initData() {
        title.setText("");
        btnBack.setOnClickListener(this);
        llLawyerLookTypePlace.setOnClickListener(this);
        llLawyerLookTextMore.setOnClickListener(this);
        imgLawyerLookRangeTitle.setOnClickListener(this);
        btnlawyerLookLeft.setOnClickListener(this);
        btnlawyerLookRight.setOnClickListener(this);
        btnlawyerLookVipConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            // Only asks the presenter to submit; the resulting order JSON arrives later through
            // showResult.
            case R.id.btn_lawyerLook_left:
                presenter.submitLocationOrder();
                break;
            case R.id.btn_lawyerLook_right:
                intent = new Intent(LawyerLookActivity.this, OpeningFaBaoActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_lawyerLook_vip_confirm:
                // Without a location a toast is shown and no chat opens; otherwise the chat gets a
                // timestamp in the same format used by submitOrder.
                if (getLocation() == null || getLocation().equals("") || getLocation().equals("")) {
                    ToastUtils.show("请选择委托地点");
                } else {
                    SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    String date = dateformat.format(new Date());// 获取当前时间
                    CommonMethod.startKefuChat(this, "", date,
                            getLocation(), "", editLawyerLookEdit.getText().toString().trim());
                }
                break;
            case R.id.img_lawyerLook_range_title:
                LawTipsDialog dialog = new LawTipsDialog(this);
                dialog.show();
                break;
            // Replaces the text with the full description, lifts the line limit to 50, and hides
            // the "more" row so the expansion happens once.
            case R.id.ll_lawyerLook_text_more:
                tvLawyerLookSmDesc.setText("律师通过会见保护嫌疑人不受刑讯逼供、威胁、引诱、欺骗，防止侦查机关违法收集证据，" +
                        "辩护律师可代为申诉、控告、申请取保候审、申请解除或变更强制措施、参与审判活动等。" +
                        "委托专业的刑辩律师进行有效会见，为其提供程序性法律帮助和实体性法律咨询，对于维护犯罪嫌疑人、被告人合法权益至关重要。");
                tvLawyerLookSmDesc.setMaxLines(50);
                llLawyerLookTextMore.setVisibility(View.GONE);
                break;
            // Each tap builds a new two-level picker from the province and city lists held by
            // AddressDataManager; the selection is handled by a LawyerLookCityPickerListener given
            // this activity.
            case R.id.ll_lawyerLook_type_place:
                OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new LawyerLookCityPickerListener(this));
                builder.setSubmitText("");
                builder.setCancelText("");
                builder.setLineSpacingMultiplier(2.0F);
                builder.setSubmitColor(getResources().getColor(R.color.colorBlue));
                builder.setCancelColor(getResources().getColor(R.color.colorDetails));
                builder.setTitleBgColor(getResources().getColor(R.color.colorDetails));
                builder.setDividerColor(getResources().getColor(R.color.colorBlue));
                builder.setTitleBgColor(getResources().getColor(R.color.colorTM));
                builder.setContentTextSize(17);

                OptionsPickerView lawyerLookPicker = builder.build();
                lawyerLookPicker.setPicker(AddressDataManager.getInstance().getProvinces(), AddressDataManager.getInstance().getCities());
                lawyerLookPicker.show();
                break;
        }
    }

    /**
     * Cancels pending HTTP calls tagged "HotModel" so their callbacks do not arrive after the
     * screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpClients.cancelCachedCallsByTag("HotModel");
    }

    @Override
    protected void initView() {
        // Records this instance for closeInstance before anything else in setup.
        activityRef = new WeakReference<>(this);
        // The lookup load and the VIP layout switch run only when the login status is "1"; a VIP
        // switch here matches what setExists does with a true result.
        if (UserSession.getInstance().getLoginStatus().equals("1")) {
            presenter.loadLookup();
            if (UserSession.getInstance().getVipState() == 1) {
                rllawyerLookBtnPayPt.setVisibility(View.GONE);
                rllawyerLookBtnPayVip.setVisibility(View.VISIBLE);
                rlLawyerLookRange.setVisibility(View.GONE);
            }
        } else {
            ToastUtils.show("");
        }


        editLawyerLookEdit.setOnTouchListener(new EditTouchListener(editLawyerLookEdit));

        editLawyerLookEdit.addTextChangedListener(new LawyerLookTextWatcher(this));

        tvLawyerLookSmDesc.setText("律师通过会见保护嫌疑人不受刑讯逼供、威胁、引诱、欺骗，防止侦查机关违法收集证据，" +
                "辩护律师可代为申诉、控告、申请取保候审、申请解除或变更强制措施、参与审判活动等。" +
                "委托专业的刑辩律师进行有效会见，为其提供程序性法律帮助和实体性法律咨询，对于维护犯罪嫌疑人、被告人合法权益至关重要。");

        // A pre-draw listener runs after the description has been laid out and before it is drawn,
        // so it can act on the text shown at that moment.
        tvLawyerLookSmDesc.getViewTreeObserver().addOnPreDrawListener(new LawyerLookPreDrawListener(this));
    }
}
