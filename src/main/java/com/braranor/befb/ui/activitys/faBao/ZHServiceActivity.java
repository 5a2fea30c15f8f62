/*
 * Shows an online service card whose buy button opens the online service only for users flagged as
 * service buyers. onClick finishes on back. On buy it first lets CommonMethod.checkLoggedIn end
 * the click, then reads getFaBaoStatus from UserSession: 1 starts the online service, and any
 * other value shows a tips dialog instead.
 */
package com.braranor.befb.ui.activitys.faBao;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.braranor.befb.R;
import com.braranor.befb.base.BaseActivity;
import com.braranor.befb.base.BasePresenter;
import com.braranor.befb.common.CommonMethod;
import com.braranor.befb.utils.UserSession;
import com.braranor.befb.widget.dialog.TipsConfirmDialog;

/**
 * 开通法宝——在线服务，仅限法宝用户
 */

public class ZHServiceActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.btn_zhService_buy)
    Button btnZhServiceBuy;
    @BindView(R.id.tv_zhService_card_title)
    TextView tvZhServiceCardTitle;
    @BindView(R.id.tv_zhService_card_desc)
    TextView tvZhServiceCardDesc;
    @BindView(R.id.tv_zhService_card_yanJa)
    TextView tvZhServiceCardYanJa;

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhservice;
    }

    @Override
    protected void initListener() {
        btnBack.setOnClickListener(this);
        btnZhServiceBuy.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_zhService_buy:
                //判断是否登录
                if (CommonMethod.checkLoggedIn(ZHServiceActivity.this)) {
                    // A true result from checkLoggedIn stops the click here, before the status is
                    // read.
                    return;
                }
                //判断是否是法宝服务购买用户-1是，0否
                if (UserSession.getInstance().getFaBaoStatus()==1){
                    CommonMethod.startOnlineService(ZHServiceActivity.this);

                }else {
                    // Any status other than 1, such as 0, shows this notice and starts nothing.
                    new TipsConfirmDialog(this,
                            "该功能仅限开通法宝服务用户使用").show();
                }
                break;
            default:
        }
    }


    @Override
    protected void onDestroy() {
        // Only calls the base teardown; no requests are cancelled here.
        super.onDestroy();
    }
}
