/*
 * Drives a contract-drafting order screen. It binds its views, routes every tap to one click
 * handler, and asks an OrderPresenter to load data and submit orders, acting as the
 * OrderDetailView that the presenter reports back to. Its getters expose the chosen type code, the
 * place code, the trimmed text and a fixed quantity. The presenter's callbacks fill the two picker
 * option lists, switch between the standard and member pay panels, and pass back an order JSON
 * string that submitOrder turns into a pay-screen launch. A static weak reference lets other code
 * close the screen.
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

public class LawBookActivity extends BaseActivity<OrderDetailView, OrderPresenter<OrderDetailView>> implements OrderDetailView {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img_lawBook_round2)
    ImageView imgLawBookRound2;
    @BindView(R.id.img_lawBook_round3)
    ImageView imgLawBookRound3;
    @BindView(R.id.img_lawBook_progress_1)
    ImageView imgLawBookProgress1;
    @BindView(R.id.img_lawBook_progress_2)
    ImageView imgLawBookProgress2;
    @BindView(R.id.rl_lawBook_progress)
    RelativeLayout rlLawBookProgress;
    @BindView(R.id.ll_lawBook_type_choice)
    LinearLayout llLawBookTypeChoice;
    @BindView(R.id.ll_lawBook_type_place)
    LinearLayout llLawBookTypePlace;
    @BindView(R.id.tv_lawBook_edit)
    TextView tvLawBookEdit;
    @BindView(R.id.edit_lawBook_edit)
    EditText editLawBookEdit;
    @BindView(R.id.img_lawBook_fw)
    ImageView imgLawBookFw;
    @BindView(R.id.tv_lawBook_sm_desc)
    TextView tvLawBookSmDesc;
    @BindView(R.id.ll_lawBook_text_more)
    LinearLayout llLawBookTextMore;
    @BindView(R.id.img_lawBook_range_title)
    ImageView imgLawBookRangeTitle;
    @BindView(R.id.tv_lawBook_choice_type)
    TextView tvLawBookChoiceType;
    @BindView(R.id.tv_lawBook_choice_city)
    TextView tvLawBookChoiceCity;
    @BindView(R.id.btn_lawBook_left)
    Button btnLawBookLeft;
    @BindView(R.id.btn_lawBook_right)
    Button btnLawBookRight;
    @BindView(R.id.rl_lawBook_btn_pay_pt)
    RelativeLayout rlLawBookBtnPayPt;
    @BindView(R.id.btn_lawBook_vip_confirm)
    Button btnLawBookVipConfirm;
    @BindView(R.id.rl_lawBook_btn_pay_vip)
    RelativeLayout rlLawBookBtnPayVip;
    @BindView(R.id.rl_lawBook_range)
    RelativeLayout rlLawBookRange;

    /**
     * Reused for each launch of OpeningFaBaoActivity from the right-hand button.
     */
    private Intent intent;
    private String TAG = "LawBookActivity";

    /**
     * Option lists for the two pickers. Each starts empty, and every presenter callback appends to
     * it with addAll without clearing it first.
     */
    List<String> typeOptions = new ArrayList<>();
    List<String> placeOptions = new ArrayList<>();

    /**
     * Both codes are empty until set. getDocType and getCategory return them unchanged, and the
     * member confirm button stops while either one is empty.
     */
    String typeCode = "";
    String placeCode = "";

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lawbook;
    }

    @Override
    protected void initData() {
        title.setText("");
        // Each of these controls dispatches through this activity's onClick, keyed on the view id.
        btnBack.setOnClickListener(this);
        llLawBookTypeChoice.setOnClickListener(this);
        llLawBookTypePlace.setOnClickListener(this);
        llLawBookTextMore.setOnClickListener(this);
        imgLawBookRangeTitle.setOnClickListener(this);
        btnLawBookLeft.setOnClickListener(this);
        btnLawBookRight.setOnClickListener(this);
        btnLawBookVipConfirm.setOnClickListener(this);
    }

    /**
     * The field is static so that closeActivity can reach the instance. It is weak so that the
     * static field does not keep a finished activity in memory. initView sets it.
     */
    private static WeakReference<LawBookActivity> activityRef;

    @Override
    public String getServiceId() {
        // A fixed service id reported to the presenter.
        return "1";
    }

    /**
     * 关闭当前打开的页面
     */
    public static void closeActivity() {
        // There is nothing to close if initView never ran or if the referenced activity has
        // already been collected.
        if (activityRef == null || activityRef.get() == null) {
            return;
        }
        activityRef.get().finish();
    }

    @Override
    public String getDocType() {
        return typeCode;
    }

    @Override
    public void showLoading() {
        LoadingDialogManager.getInstance().showLoadingDialog();
    }

    @Override
    public void showResult(String order) {
        // The presenter's result is the order JSON text, and submitOrder turns it into the payment
        // call.
        submitOrder((String) order);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void showTypeList(List<String> options) {
        // Options from this callback feed placeOptions, the list behind the place picker.
        placeOptions.addAll(options);
    }

    @Override
    public void setExists(boolean isNoBottomPrice) {
        // Members, or a true flag from the presenter, get the member confirm panel and the range
        // panel is hidden. Everyone else sees the standard pay buttons with the range panel. For
        // example, vipState 0 with isNoBottomPrice true still takes the member branch.
        if (UserSession.getInstance().getVipState() == 1 || isNoBottomPrice) {
            rlLawBookBtnPayPt.setVisibility(View.GONE);
            rlLawBookBtnPayVip.setVisibility(View.VISIBLE);
            rlLawBookRange.setVisibility(View.GONE);
        } else {
            rlLawBookBtnPayPt.setVisibility(View.VISIBLE);
            rlLawBookBtnPayVip.setVisibility(View.GONE);
            rlLawBookRange.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        LoadingDialogManager.getInstance().dismissDialog();
    }

    @Override
    public String getCategory() {
        return placeCode;
    }

    @Override
    public void showContractTypeList(List<String> options) {
        typeOptions.addAll(options);
    }

    @Override
    public String getContent() {
        // Trimming makes whitespace-only input come back as an empty string.
        return editLawBookEdit.getText().toString().trim();
    }

    @Override
    public String getLocation() {
        // This always returns an empty string, so both the pay remark and the chat location carry
        // nothing.
        return "";
    }

    /**
     * 获取到订单信息后拼接支付参数
     */
    public void submitOrder(String serviceOrder){
        // getString throws JSONException when "service_uid" or "order_no" is missing. The catch
        // only prints the exception, so no pay screen opens for such an order.
        try {
            JSONObject jSOrder = new JSONObject(serviceOrder);
            // The order name is the current device time in this pattern. Locale.CHINA keeps the
            // output format the same whatever the device locale is.
            SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            String date = inFormat.format(new Date());

            String service_data = "";
            String service_mgr_uid = jSOrder.getString("service_uid");
            // 订单编号
            String oder_Sn = jSOrder.getString("order_no");

            String order_name = date;
            String remark = getLocation();
            String content = getContent();
            // The price argument is the fixed price field, which is 100. The service data and the
            // fourth argument are empty strings.
            CommonMethod.startPayActivity(LawBookActivity.this,service_data,service_mgr_uid,"",1,price,
                    oder_Sn, order_name, remark, content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // The position of a case does not affect matching. The default branch runs only for ids
        // with no case, even though it sits above the member confirm case.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.img_lawBook_range_title:
                LawTipsDialog dialog = new LawTipsDialog(this);
                dialog.show();
                break;
            case R.id.ll_lawBook_text_more:
                // This expands the description: it sets the full text, allows up to 50 lines, and
                // hides the "more" row so it cannot be tapped again.
                tvLawBookSmDesc.setText("专业律师依据法律法规和行业规定根据您的实际需求定制合同文书(协议)，并提醒合同风险及履约建议，有效保护您的权益。");
                tvLawBookSmDesc.setMaxLines(50);
                llLawBookTextMore.setVisibility(View.GONE);
                break;
            case R.id.ll_lawBook_type_choice:
                // 合同类型选择
                com.bigkoo.pickerview.builder.OptionsPickerBuilder typeBuilder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(LawBookActivity.this, new LawBookTypePickerListener(LawBookActivity.this));
                typeBuilder.setSubmitText("");
                typeBuilder.setCancelText("");
                typeBuilder.setLineSpacingMultiplier(1.8f);
                typeBuilder.setSubmitColor(getResources().getColor(R.color.colorBlue));
                typeBuilder.setCancelColor(getResources().getColor(R.color.colorDetails));
                typeBuilder.setTitleBgColor(getResources().getColor(R.color.colorDetails));
                typeBuilder.setDividerColor(getResources().getColor(R.color.colorBlue));
                typeBuilder.setTitleBgColor(getResources().getColor(R.color.colorTM));
                typeBuilder.setContentTextSize(16);
                com.bigkoo.pickerview.view.OptionsPickerView pvCustomOptions = typeBuilder.build();
                pvCustomOptions.setPicker(typeOptions);
                pvCustomOptions.show();
                break;
            case R.id.ll_lawBook_type_place:
                // This uses the same picker setup as the type picker, but fills it from
                // placeOptions.
                com.bigkoo.pickerview.builder.OptionsPickerBuilder placeBuilder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(LawBookActivity.this, new LawBookCityPickerListener(LawBookActivity.this));
                placeBuilder.setSubmitText("");
                placeBuilder.setCancelText("");
                placeBuilder.setLineSpacingMultiplier(1.8f);
                placeBuilder.setSubmitColor(getResources().getColor(R.color.colorBlue));
                placeBuilder.setCancelColor(getResources().getColor(R.color.colorDetails));
                placeBuilder.setTitleBgColor(getResources().getColor(R.color.colorDetails));
                placeBuilder.setDividerColor(getResources().getColor(R.color.colorBlue));
                placeBuilder.setTitleBgColor(getResources().getColor(R.color.colorTM));
                placeBuilder.setContentTextSize(16);
                com.bigkoo.pickerview.view.OptionsPickerView pvCustomOption1s = placeBuilder.build();
                pvCustomOption1s.setPicker(placeOptions);
                pvCustomOption1s.show();
                break;
            case R.id.btn_lawBook_left:
                // Order creation is handed to the presenter. showResult is the view callback that
                // receives an order string.
                presenter.submitOrder();
                break;
            case R.id.btn_lawBook_right:
                intent = new Intent(this, OpeningFaBaoActivity.class);
                startActivity(intent);
                break;
            default:
                return;
            case R.id.btn_lawBook_vip_confirm:
                // Both codes must be non-empty before a chat starts. A null or "" value in either
                // one shows a toast and returns without opening the chat.
                if (null == getDocType() || getDocType().equals("")) {
                    ToastUtils.show("");
                    return;
                } else if (null == getCategory() || getCategory().equals("")) {
                    ToastUtils.show("请选择合同类型");
                    return;
                }
                SimpleDateFormat inFormat = null;
                inFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                String date = inFormat.format(new Date());

                // The chat receives an empty first argument, the current time, the empty location,
                // the type code joined directly to the place code, and the trimmed text. For
                // example, type "3" and place "12" give "312".
                CommonMethod.startKefuChat(LawBookActivity.this
                        , "", date
                        , getLocation()
                        , getDocType() + "" + getCategory()
                        , editLawBookEdit.getText().toString().trim());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending HTTP calls tagged "HotModel" when the screen is destroyed.
        HttpClients.cancelCachedCallsByTag("HotModel");
    }

    @Override
    protected void initView() {
        // Registering here makes closeActivity usable from the moment the views are set up.
        activityRef = new WeakReference<>(this);

        // Only a login state of "1" triggers the presenter's load. A local member flag of 1
        // switches to the member pay panel right away, without waiting for setExists.
        if (UserSession.getInstance().getLoginState().equals("1")) {
            presenter.loadLawyers();
            if (UserSession.getInstance().getVipState() == 1) {
                //本地用户是会员
                rlLawBookBtnPayPt.setVisibility(View.GONE);
                rlLawBookBtnPayVip.setVisibility(View.VISIBLE);
                rlLawBookRange.setVisibility(View.GONE);
            }
        } else {
            ToastUtils.show("");
        }
        // The touch listener is given the edit box and the text watcher is given this activity.
        // The pre-draw listener on the description is added after its text is set.
        editLawBookEdit.setOnTouchListener(new EditTouchListener(editLawBookEdit));
        editLawBookEdit.addTextChangedListener(new ContentTextWatcher(LawBookActivity.this));
        tvLawBookSmDesc.setText("专业律师依据法律法规和行业规定根据您的实际需求定制合同文书(协议)，并提醒合同风险及履约建议，有效保护您的权益。");
        tvLawBookSmDesc.getViewTreeObserver().addOnPreDrawListener(new LawBookPreDrawListener(LawBookActivity.this));
    }

    @Override
    public int getQuantity() {
        // The quantity reported to the presenter is the same fixed price field.
        return price;
    }

    /**
     * Starts at 100 and is never reassigned in this class. It serves both as the quantity and as
     * the price sent to the pay screen.
     */
    private int price = 100;
}
