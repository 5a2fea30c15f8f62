/*
 * Shows a notification settings screen with a title, a back control and three Switch views. Only
 * the back control gets a click handler. The switches are bound to fields but receive no listener
 * or state in this class. Each click is routed to this activity's onClick, which closes the screen
 * when the back id is tapped.
 */
package com.braranor.befb.ui.activitys.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braranor.befb.R;
import com.braranor.befb.base.BasePresenter;
import com.braranor.befb.base.BaseActivity;

public class MessageActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sw_message_msg)
    Switch swMessageMsg;
    @BindView(R.id.sw_message_voice)
    Switch swMessageVoice;
    @BindView(R.id.sw_message_zz)
    Switch swMessageZz;

    @Override
    protected BasePresenter createPresenter() {
        // Returns a plain BasePresenter, since nothing in this class calls presenter methods.
        return new BasePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The activity itself is the listener, so taps arrive in onClick below.
        btnBack.setOnClickListener(this);
        title.setText("消息通知");
    }

    @Override
    public void onClick(View v) {
        // Ids other than the back control fall through without effect.
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views after super.onCreate has run.
        ButterKnife.bind(this);
    }
}
