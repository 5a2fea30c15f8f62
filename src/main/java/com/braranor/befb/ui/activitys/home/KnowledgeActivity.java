/*
 * Runs the screen for ordering an intellectual-property service. It binds its views and, when the
 * user is logged in, asks OrderPresenter for lookup data. Through setExists it switches between a
 * standard payment panel and a VIP panel. A tap on the left button calls submitAllOrder; the
 * presenter hands the order string back to showResult, which parses it and opens payment with the
 * fixed amount. The OrderDetailView getters supply the order fields, and a static weak reference
 * to the latest instance lets other screens close it through finishExisting.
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

public class KnowledgeActivity extends BaseActivity<OrderDetailView, OrderPresenter<OrderDetailView>> implements OrderDetailView {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    private Intent intent;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img_knowledge_round2)
    ImageView imgKnowledgeRound2;
    @BindView(R.id.img_knowledge_round3)
    ImageView imgKnowledgeRound3;
    @BindView(R.id.img_knowledge_progress_1)
    ImageView imgKnowledgeProgress1;
    @BindView(R.id.img_knowledge_progress_2)
    ImageView imgKnowledgeProgress2;

    /**
     * Holds the most recently created instance, set in initView; being weak, it does not keep a
     * destroyed screen alive through this static field.
     */
    private static WeakReference<KnowledgeActivity> activityRef;

    @BindView(R.id.tv_knowledge_edit)
    TextView tvKnowledgeEdit;
    @BindView(R.id.edit_knowledge_edit)
    EditText editKnowledgeEdit;
    @BindView(R.id.tv_knowledge_sm_desc)
    TextView tvKnowledgeSmDesc;
    @BindView(R.id.ll_knowledge_text_more)
    LinearLayout llKnowledgeTextMore;
    @BindView(R.id.img_knowledge_range_title)
    ImageView imgKnowledgeRangeTitle;
    @BindView(R.id.btn_knowledge_left)
    Button btnknowledgeLeft;
    @BindView(R.id.btn_knowledge_right)
    Button btnknowledgeRight;
    @BindView(R.id.rl_knowledge_btn_pay_pt)
    RelativeLayout rlknowledgeBtnPayPt;
    @BindView(R.id.btn_knowledge_vip_confirm)
    Button btnknowledgeVipConfirm;
    @BindView(R.id.rl_knowledge_btn_pay_vip)
    RelativeLayout rlknowledgeBtnPayVip;
    @BindView(R.id.rl_knowledge_range)
    RelativeLayout rlKnowledgeRange;

    /**
     * Fixed at 100; getQuantity reports it as the order quantity, and startPayment passes it as
     * the amount to the payment screen.
     */
    private int amount = 100;

    /**
     * Finishes the last instance only if one was created and has not been collected; with no
     * screen alive this does nothing.
     */
    public static void finishExisting() {
        if (activityRef != null && activityRef.get() != null) {
            activityRef.get().finish();
        }
    }

    @Override
    protected OrderPresenter<OrderDetailView> createPresenter() {
        return new OrderPresenter<>();
    }

    /**
     * Receives the order string produced after submitAllOrder and starts payment with it.
     */
    @Override
    public void showResult(String order) {
        startPayment((String) order);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_knowledge;
    }

    @Override
    protected void initData() {

        title.setText("");

        btnBack.setOnClickListener(this);
        llKnowledgeTextMore.setOnClickListener(this);
        imgKnowledgeRangeTitle.setOnClickListener(this);
        btnknowledgeLeft.setOnClickListener(this);
        btnknowledgeRight.setOnClickListener(this);
        btnknowledgeVipConfirm.setOnClickListener(this);

    }


    @Override
    public void showLoading() {
        LoadingDialogManager.getInstance().showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        LoadingDialogManager.getInstance().dismissDialog();
    }

    /**
     * Service id and category are constants, so every order from this screen carries "5" and "1".
     */
    @Override
    public String getServiceId() {
        return "5";
    }

    @Override
    public String getCategory() {
        return "1";
    }

    @Override
    public String getContent() {
        return editKnowledgeEdit.getText().toString().trim();
    }

    @Override
    public String getDocType() {
        return null;
    }

    @Override
    public int getQuantity() {
        return amount;
    }

    @Override
    public String getLocation() {
        return "";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            // Expands the description: sets the three-line text again, raises the line limit to 50
            // and hides the link so it cannot be tapped twice.
            case R.id.ll_knowledge_text_more:
                tvKnowledgeSmDesc.setText("1、查询：商标、专利、著作权\n" +
                        "2、注册：商标、专利、著作权\n" +
                        "3、商标驳回复审和知识产权诉讼");

                tvKnowledgeSmDesc.setMaxLines(50);
                llKnowledgeTextMore.setVisibility(View.GONE);
                break;
            case R.id.img_knowledge_range_title:
                //点击弹框
                new LawTipsDialog(this).show();
                break;
            case R.id.btn_knowledge_left:
                presenter.submitAllOrder();
                break;
            case R.id.btn_knowledge_right:
                intent = new Intent(this, OpeningFaBaoActivity.class);
                startActivity(intent);
                break;
            // Opens a customer-service chat with the current time in yyyy-MM-dd HH:mm:ss form
            // (China locale) and the trimmed text from the input field.
            case R.id.btn_knowledge_vip_confirm:
                CommonMethod.startKefuChat(this, "", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()), getLocation(), "", editKnowledgeEdit.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    /**
     * Expects JSON with string fields service_uid and order_no. If parsing fails or either key is
     * missing, the JSONException is printed and no payment screen opens.
     */
    public void startPayment(String orderStr) {
        try {
            JSONObject response = new JSONObject(orderStr);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA);
            CommonMethod.startPayActivity(this, "", response.getString("service_uid"), "", 1, amount, response.getString("order_no"), format.format(new Date()), getLocation(), getContent());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A VIP user (vip state 1) or isFirst true gets the VIP panel, with the standard panel and
     * range section hidden. For example, vip state 0 with isFirst false shows the standard panel
     * and range section instead.
     */
    @Override
    public void setExists(boolean isFirst) {
        if (UserSession.getInstance().getVipState() == 1 || isFirst) {
            rlknowledgeBtnPayPt.setVisibility(View.GONE);
            rlknowledgeBtnPayVip.setVisibility(View.VISIBLE);
            rlKnowledgeRange.setVisibility(View.GONE);
        } else {
            rlknowledgeBtnPayPt.setVisibility(View.VISIBLE);
            rlknowledgeBtnPayVip.setVisibility(View.GONE);
            rlKnowledgeRange.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels cached HTTP calls tagged HotModel when the screen is destroyed.
        HttpClients.cancelCachedCallsByTag("HotModel");
    }

    @Override
    protected void initView() {


        // Recorded here so finishExisting can reach this instance.
        activityRef = new WeakReference<>(this);

        String isNormal = UserSession.getInstance().getLoginState();

        // Only a login state of "1" triggers the lookup request and the early VIP panel switch;
        // otherwise just a toast is shown and the panels keep their layout defaults.
        if (isNormal.equals("1")) {
            presenter.loadLookup();
            if (UserSession.getInstance().getVipState() == 1) {
                rlknowledgeBtnPayPt.setVisibility(View.GONE);
                rlknowledgeBtnPayVip.setVisibility(View.VISIBLE);
                rlKnowledgeRange.setVisibility(View.GONE);
            }
        } else {

            ToastUtils.show("");
        }

        editKnowledgeEdit.setOnTouchListener(new EditTouchListener(editKnowledgeEdit));

        editKnowledgeEdit.addTextChangedListener(new KnowledgeEditWatcher(this));
        tvKnowledgeSmDesc.setText("1、查询：商标、专利、著作权\n" +
                "2、注册：商标、专利、著作权\n" +
                "3、商标驳回复审和知识产权诉讼");
        // Registered after the text is set, so its pre-draw pass sees the full description.
        tvKnowledgeSmDesc.getViewTreeObserver().addOnPreDrawListener(new KnowledgePreDrawListener(this));
    }

    /**
     * Both list callbacks are empty because this screen shows no type lists.
     */
    @Override
    public void showContractTypeList(List<String> tags) {

    }

    @Override
    public void showTypeList(List<String> tags) {

    }
}
