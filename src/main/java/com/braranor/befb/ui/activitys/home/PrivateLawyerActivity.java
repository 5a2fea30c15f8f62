/*
 * Order screen for a private lawyer service with fixed service id "8", category "2" and quantity
 * 100, reported to OrderPresenter through the OrderDetailView getters. For logged-in users
 * initView asks the presenter to load lookup data, and the VIP state from the session or from
 * setExists decides whether the regular pay panel with its range section or the VIP panel is
 * shown. The regular button asks the presenter to submit the order, whose result comes back
 * through showResult into createOrder to open payment. The VIP button opens a customer chat
 * instead, and both paths carry the chosen place and the typed description.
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

public class PrivateLawyerActivity extends BaseActivity<OrderDetailView, OrderPresenter<OrderDetailView>> implements OrderDetailView {



    @Override
    public String getServiceId() {
        return "8";
    }

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_privateLawyer_edit)
    TextView tvPrivateLawyerEdit;
    @BindView(R.id.edit_privateLawyer_edit)
    EditText editPrivateLawyerEdit;
    @BindView(R.id.img_privateLawyer_range_title)
    ImageView imgPrivateLawyerRangeTitle;
    @BindView(R.id.tv_privateLawyer_sm_desc)
    TextView tvPrivateLawyerSmDesc;
    @BindView(R.id.btn_privateLawyer_left)
    Button btnprivateLawyerLeft;
    @BindView(R.id.btn_privateLawyer_right)
    Button btnprivateLawyerRight;
    @BindView(R.id.tv_privateLawyer_choice_city)
    TextView tvprivateLawyerChoiceCity;
    @BindView(R.id.img_privateLawyer_progress_1)
    ImageView imgPrivateLawyerProgress1;
    @BindView(R.id.img_privateLawyer_round2)
    ImageView imgPrivateLawyerRound2;
    @BindView(R.id.img_privateLawyer_progress_2)
    ImageView imgPrivateLawyerProgress2;
    @BindView(R.id.img_privateLawyer_round3)
    ImageView imgPrivateLawyerRound3;
    @BindView(R.id.ll_privateLawyer_type_place)
    LinearLayout llPrivateLawyerTypePlace;
    @BindView(R.id.ll_privateLawyer_text_more)
    LinearLayout llPrivateLawyerTextMore;
    @BindView(R.id.rl_privateLawyer_range)
    RelativeLayout rlPrivateLawyerRange;
    @BindView(R.id.rl_privateLawyer_btn_pay_pt)
    RelativeLayout rlprivateLawyerBtnPayPt;
    @BindView(R.id.btn_privateLawyer_vip_confirm)
    Button btnprivateLawyerVipConfirm;
    @BindView(R.id.rl_privateLawyer_btn_pay_vip)
    RelativeLayout rlprivateLawyerBtnPayVip;

    private Intent intent;
    /**
     * Weak so the static reference does not keep a finished activity alive; set in initView and
     * used by closeActivity to finish whichever instance registered last.
     */
    private static WeakReference<PrivateLawyerActivity> instanceRef;

    /**
     * Sent as the quantity through getQuantity and again as the amount given to startPayActivity.
     */
    private int amount = 100;

    @Override
    public int getQuantity() {
        return amount;
    }

    @Override
    public String getCategory() {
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
    public void showResult(String obj) {
        createOrder((String )obj);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void setExists(boolean isVIP) {
        // VIP when the session's vip type is 1 or the presenter reports true. VIP users get the
        // VIP pay panel and no range section; everyone else gets the regular pay panel with the
        // range section.
        if (UserSession.getInstance().getVipType() == 1 || isVIP) {
            rlprivateLawyerBtnPayPt.setVisibility(View.GONE);
            rlprivateLawyerBtnPayVip.setVisibility(View.VISIBLE);
            rlPrivateLawyerRange.setVisibility(View.GONE);
        }else {
            rlprivateLawyerBtnPayPt.setVisibility(View.VISIBLE);
            rlprivateLawyerBtnPayVip.setVisibility(View.GONE);
            rlPrivateLawyerRange.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void hideLoading() {
        LoadingDialogManager.getInstance().dismissDialog();
    }

    @Override
    public void showTypeList(List<String> items) {

    }

    @Override
    public void showContractTypeList(List<String> items) {

    }

    @Override
    public String getLocation() {
        return placeId;
    }

    /**
     * Package-private and never assigned in this class; getLocation returns it as is, null
     * included.
     */
    String placeId;


    @Override
    public String getContent() {
        // Trimmed text from the description box, read at the moment it is asked for.
        return editPrivateLawyerEdit.getText()
                .toString()
                .trim();
    }

    /**
     * Does nothing when no instance has registered or the last one has been collected.
     */
    public static void closeActivity() {
        if (instanceRef != null && instanceRef.get() != null) {
            instanceRef.get().finish();
        }
    }

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_private_lawyer;
    }

    @Override
    protected void initData() {
        title.setText("");
        btnBack.setOnClickListener(this);
        llPrivateLawyerTypePlace.setOnClickListener(this);
        llPrivateLawyerTextMore.setOnClickListener(this);
        imgPrivateLawyerRangeTitle.setOnClickListener(this);
        btnprivateLawyerLeft.setOnClickListener(this);
        btnprivateLawyerRight.setOnClickListener(this);
        btnprivateLawyerVipConfirm.setOnClickListener(this);
    }


    @Override
    protected void initView() {
        instanceRef = new WeakReference<PrivateLawyerActivity>(this);
        // Lookup data is requested only for a logged-in session (login state "1"). A VIP session
        // switches panels here already, before any setExists callback.
        if (UserSession.getInstance().getLoginState().equals("1")) {
            presenter.loadLookup();
            if (UserSession.getInstance().getVipType() == 1) {
                rlprivateLawyerBtnPayPt.setVisibility(View.GONE);
                rlprivateLawyerBtnPayVip.setVisibility(View.VISIBLE);
                rlPrivateLawyerRange.setVisibility(View.GONE);
            }
        }else {
            ToastUtils.show("");
        }

        editPrivateLawyerEdit.setOnTouchListener( new EditTouchListener(editPrivateLawyerEdit));
        editPrivateLawyerEdit.addTextChangedListener(new InputTextWatcher(this));
        tvPrivateLawyerSmDesc.setText("私人律师是指个人聘请的，长期为自己提供法律服务的律师。私人律师为您重大决策行为出谋划策、预防法律风险、保护个人权益，助您解决个人生活中一切与法律相关的问题。");
        // Registers a pre-draw listener on the description view's tree, so it runs before that
        // text is drawn.
        tvPrivateLawyerSmDesc.getViewTreeObserver().addOnPreDrawListener(new PrivateLawyerPreDrawListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.ll_privateLawyer_type_place:
                // The picker result goes to PrivateLawyerCityPickerListener; the calls below only
                // style the picker.
                final com.bigkoo.pickerview.builder.OptionsPickerBuilder city = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new PrivateLawyerCityPickerListener(this));
                city.setSubmitText("");
                city.setCancelText("");
                city.setLineSpacingMultiplier(2.0F);
                city.setSubmitColor(getResources().getColor(R.color.colorBlue));
                city.setCancelColor(getResources().getColor(R.color.colorDetails));
                city.setTitleBgColor(getResources().getColor(R.color.colorDetails));
                city.setDividerColor(getResources().getColor(R.color.colorBlue));
                city.setTitleBgColor(getResources().getColor(R.color.colorTM));
                city.setContentTextSize(17);
                com.bigkoo.pickerview.view.OptionsPickerView citySelectionPicker = city.build();
                // Two-level picker: provinces in the first column and, for each province, its
                // cities in the second.
                citySelectionPicker.setPicker(AddressDataManager.getInstance()
                        .getProvinces(), AddressDataManager.getInstance()
                        .getCities());
                citySelectionPicker.show();
                break;
            case R.id.ll_privateLawyer_text_more:
                // Expanding the description resets the text, allows up to 50 lines and hides the
                // "more" row so it cannot be tapped again.
                tvPrivateLawyerSmDesc.setText("私人律师是指个人聘请的，长期为自己提供法律服务的律师。私人律师为您重大决策行为出谋划策、预防法律风险、保护个人权益，助您解决个人生活中一切与法律相关的问题。");
                tvPrivateLawyerSmDesc.setMaxLines(50);
                llPrivateLawyerTextMore.setVisibility(View.GONE);
                break;
            case R.id.btn_privateLawyer_left:
                // The presenter submits the regular order; its result string arrives in
                // showResult.
                presenter.submitLocationOrder();
                break;
            case R.id.btn_privateLawyer_right:
                intent = new Intent(PrivateLawyerActivity.this, OpeningFaBaoActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_privateLawyer_vip_confirm:
                // The VIP path requires a chosen place. With one, it opens a customer chat
                // carrying the current time in yyyy-MM-dd HH:mm:ss form, the place and the trimmed
                // description.
                if (getLocation() == null || getLocation().equals("") || getLocation().equals("")) {
                    ToastUtils.show("请选择委托地点");
                } else {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    CommonMethod.startKefuChat(this, "", sdf.format(new Date()), getLocation(), "", editPrivateLawyerEdit.getText().toString().trim());
                }
                break;
            case R.id.img_privateLawyer_range_title:
                new LawTipsDialog(this).show();
                break;
            default:
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending calls tagged "HotModel" after the base teardown.
        HttpClients.cancelCachedCallsByTag("HotModel");
    }

    /**
     * Expects a JSON object with service_uid and order_no. Both go to the payment screen together
     * with the fixed amount, the current time, the place and the description. Malformed JSON or a
     * missing key throws JSONException, which is only printed, so no payment screen opens.
     */
    public void createOrder(String content) {
        JSONObject json = null;
        try {
            json = new JSONObject(content);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            CommonMethod.startPayActivity(this, "",
                    json.getString("service_uid"), "", 1, amount, json.getString("order_no"), sdf.format(new Date()), getLocation(), getContent());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
