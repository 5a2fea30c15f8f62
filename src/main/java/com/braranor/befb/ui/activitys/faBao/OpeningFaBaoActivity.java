/*
 * Shows the list of service offers and opens the matching purchase screen when one is tapped.
 * initListener sets the title and wires the back button and two offer rows to onClick. onClick
 * finishes on back, opens LawPrivateServiceActivity for the sr row and opens LawAdviserActivity
 * for the qy row.
 */
package com.braranor.befb.ui.activitys.faBao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braranor.befb.R;
import com.braranor.befb.base.BaseActivity;
import com.braranor.befb.base.BasePresenter;

/**
 * 开通法宝
 */

public class OpeningFaBaoActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rl_openingFB_item_sr)
    RelativeLayout rlOpeningFBItemSr;
    @BindView(R.id.rl_openingFB_item_qy)
    RelativeLayout rlOpeningFBItemQy;
    @BindView(R.id.rl_openingFB_item_zh)
    RelativeLayout rlOpeningFBItemZh;

    /**
     * Reused for each launch and overwritten on every row tap.
     */
    private Intent intent;

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fabao;
    }

    @Override
    protected void initListener() {
        // The title text is set here rather than in initData, which is empty.
        title.setText("法宝");
        btnBack.setOnClickListener(this);
        rlOpeningFBItemSr.setOnClickListener(this);
        rlOpeningFBItemQy.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any id without a case falls through with no action.
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.rl_openingFB_item_sr:
                intent = new Intent(OpeningFaBaoActivity.this, LawPrivateServiceActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_openingFB_item_qy:
                intent = new Intent(OpeningFaBaoActivity.this, LawAdviserActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after the base onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
    }
}
