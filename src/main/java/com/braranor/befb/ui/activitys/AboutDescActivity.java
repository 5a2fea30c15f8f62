/*
 * Fills a static text page from the "status" extra and closes on the back button; it sends no
 * requests, so a plain BasePresenter is enough.
 */
package com.braranor.befb.ui.activitys;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.braranor.befb.R;
import com.braranor.befb.base.BaseActivity;
import com.braranor.befb.base.BasePresenter;

/**
 * One description page, chosen by the int extra "status": 1 the user agreement, 2 the privacy
 * policy (opened from the sign-up screen and from the about screen).
 */
public class AboutDescActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_aboutDesc_title)
    TextView tvAboutDescTitle;
    @BindView(R.id.tv_aboutDesc_desc)
    TextView tvAboutDescDesc;

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aboutdesc;
    }

    @Override
    protected void initData() {
        // A missing extra defaults to 1, and any value other than 2, such as 0 or 3, also shows
        // the user agreement.
        boolean privacy = getIntent().getIntExtra("status", 1) == 2;
        String name = privacy ? "隐私政策" : "用户协议";
        title.setText(name);
        tvAboutDescTitle.setText(name);
        tvAboutDescDesc.setText(privacy ? R.string.about_desc_privacy : R.string.about_desc_agreement);
        // The activity itself is the listener, and onClick checks the id, so only the back button
        // finishes it.
        btnBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            finish();
        }
    }
}
