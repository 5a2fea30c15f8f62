/*
 * Runs the same ordering flow as the accompany screen, with service id "4", category "0" and no
 * place picker. getLocation always returns a constant, so payment and the member chat get no
 * user-chosen place. The presenter loads data through loadLookup in initView, and the left button
 * calls submitAllOrder. When showResult receives an order as JSON, createOrder turns it into a
 * payment launch. setExists and initView toggle the member and regular payment panels, and a
 * static weak reference lets other code finish the current instance.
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
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class FrameworkActivity extends BaseActivity<OrderDetailView, OrderPresenter<OrderDetailView>>
        implements OrderDetailView {
    private Intent intent;

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img_framework_round2)
    ImageView imgFrameworkRound2;
    @BindView(R.id.img_framework_round3)
    ImageView imgFrameworkRound3;
    @BindView(R.id.img_framework_progress_1)
    ImageView imgFrameworkProgress1;
    @BindView(R.id.img_framework_progress_2)
    ImageView imgFrameworkProgress2;
    @BindView(R.id.tv_framework_edit)
    TextView tvFrameworkEdit;
    @BindView(R.id.edit_framework_edit)
    EditText editFrameworkEdit;
    @BindView(R.id.tv_framework_sm_desc)
    TextView tvFrameworkSmDesc;
    @BindView(R.id.ll_framework_text_more)
    LinearLayout llFrameworkTextMore;
    @BindView(R.id.img_framework_range_title)
    ImageView imgFrameworkRangeTitle;
    @BindView(R.id.tv_framework_choice_city)
    TextView tvframeworkChoiceCity;
    @BindView(R.id.btn_framework_left)
    Button btnframeworkLeft;
    @BindView(R.id.btn_framework_right)
    Button btnframeworkRight;
    @BindView(R.id.rl_framework_btn_pay_pt)
    RelativeLayout rlframeworkBtnPayPt;
    @BindView(R.id.btn_framework_vip_confirm)
    Button btnframeworkVipConfirm;
    @BindView(R.id.rl_framework_btn_pay_vip)
    RelativeLayout rlframeworkBtnPayVip;
    @BindView(R.id.rl_framework_range)
    RelativeLayout rlFrameworkRange;
    /**
     * Weak reference to the most recently initialised instance. finishInstance reads it, and the
     * weak hold leaves a destroyed activity collectable.
     */
    private static WeakReference<FrameworkActivity> activityRef;
    /**
     * Fixed at 100. getQuantity returns it, and createOrder passes it as the payment quantity.
     */
    private int price = 100;

    /**
     * Does nothing when initView has never run or the instance has already been collected.
     */
    public static void finishInstance() {
        if (activityRef != null && activityRef.get() != null) {
            activityRef.get().finish();
        }
    }

    @Override
    public String getServiceId() {
        return "4";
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
     * A VIP status of 1 or a true flag selects the member panel. Otherwise the regular panel and
     * the range panel are shown, which can also reverse the member-only switch made in initView.
     */
    @Override
    public void setExists(boolean isPufuMeeber) {
        //会员显示会员支付按钮，否则显示普通支付按钮
        if (UserSession.getInstance().getVipStatus() == 1 ||isPufuMeeber) {
            rlframeworkBtnPayPt.setVisibility(View.GONE);
            rlframeworkBtnPayVip.setVisibility(View.VISIBLE);
            rlFrameworkRange.setVisibility(View.GONE);
        } else {
            rlframeworkBtnPayPt.setVisibility(View.VISIBLE);
            rlframeworkBtnPayVip.setVisibility(View.GONE);
            rlFrameworkRange.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getCategory() {
        return "0";
    }

    @Override
    public String getContent() {
        return editFrameworkEdit.getText().toString().trim();
    }

    @Override
    public String getLocation() {
        // This constant is what createOrder and the member chat both pass as the location.
        return "";
    }

    @Override
    public void showResult(String data) {
        createOrder((String) data);
    }

    /**
     * Reads service_uid and order_no from the JSON reply and opens the payment screen with
     * quantity 100 and the current time. For example {"service_uid":"S2","order_no":"N5"} passes
     * S2 and N5. A missing key or non-JSON text raises JSONException, which is only printed, so
     * nothing opens.
     */
    public void createOrder(String str) {
        try {
            JSONObject obj = new JSONObject(str);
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
        return R.layout.activity_framework;
    }

    /**
     * Six views route taps to onClick, matching the six cases in its switch; this screen has no
     * place-picker row.
     */
    @Override
    protected void initData() {
        title.setText("");
        btnBack.setOnClickListener(this);
        llFrameworkTextMore.setOnClickListener(this);
        imgFrameworkRangeTitle.setOnClickListener(this);
        btnframeworkLeft.setOnClickListener(this);
        btnframeworkRight.setOnClickListener(this);
        btnframeworkVipConfirm.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                this.finish();
                break;
//        阅读提示
            case R.id.img_framework_range_title:
                LawTipsDialog lawTipsDialog = new LawTipsDialog(this);
                lawTipsDialog.show();
                break;
            case R.id.btn_framework_left:
                // The regular payment path leaves the whole submission to the presenter's
                // submitAllOrder.
                presenter.submitAllOrder();
                break;
            case R.id.btn_framework_right:
                intent = new Intent(this, OpeningFaBaoActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_framework_vip_confirm:
                // Starts the chat at once with the current time, the constant location and the
                // trimmed request text; nothing is validated first.
                CommonMethod.startKefuChat(this, "", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()), getLocation(), "", editFrameworkEdit.getText().toString().trim());
                break;
//        更多
            case R.id.ll_framework_text_more:
                // Replaces the description, raises the line cap to 50 and hides the toggle, so
                // this case can fire only once.
                tvFrameworkSmDesc.setText("");
                tvFrameworkSmDesc.setMaxLines(50);
                llFrameworkTextMore.setVisibility(View.GONE);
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
        // Set before the login check, so finishInstance can close even a logged-out instance.
        activityRef = new WeakReference<FrameworkActivity>(this);
        // Only a login state of "1" triggers loadLookup and the member panel switch. The
        // edit-field and layout listeners below are attached whatever the login state.
        if (UserSession.getInstance().getLoginState().equals("1")) {
            presenter.loadLookup();
            //会员显示会员支付按钮
            if (UserSession.getInstance().getVipStatus() == 1) {
                rlframeworkBtnPayPt.setVisibility(View.GONE);
                rlframeworkBtnPayVip.setVisibility(View.VISIBLE);
                rlFrameworkRange.setVisibility(View.GONE);
            }
        } else {
            ToastUtils.showToast("");
        }
        editFrameworkEdit.setOnTouchListener(new EditTouchListener(editFrameworkEdit));
        editFrameworkEdit.addTextChangedListener(new FrameworkTextWatcher(this));
        tvFrameworkSmDesc.setText("");
        // The pre-draw listener is added after the description text is set, so its first pass sees
        // that text.
        tvFrameworkSmDesc.getViewTreeObserver().addOnPreDrawListener(new FrameworkPreDrawListener(this));
    }
}
