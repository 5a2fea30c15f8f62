/*
 * Hosts two order lists in a swipeable pager under two tab labels. initView puts MineOrderFragment
 * at page 0 and ServiceOrderFragment at page 1. The label clicks in onClick jump to those same
 * indexes, so the fragment order and the click cases must change together. An OrderPageListener
 * built with this activity is attached to watch page changes.
 */
package com.braranor.befb.ui.activitys.order;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.braranor.befb.R;
import com.braranor.befb.base.BaseActivity;
import com.braranor.befb.base.BasePresenter;
import com.braranor.befb.ui.adapter.ContentPagerAdapter;
import com.braranor.befb.ui.fragments.order.MineOrderFragment;
import com.braranor.befb.ui.fragments.order.ServiceOrderFragment;
import com.braranor.befb.widget.ViewPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseActivity{

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_order_gr)
    TextView tvOrderGr;
    @BindView(R.id.tv_order_fw)
    TextView tvOrderFw;
    @BindView(R.id.indicator_order)
    ViewPagerIndicator indicatorOrder;
    @BindView(R.id.order_viewPager)
    ViewPager orderViewPager;

    private List<Fragment> fragments = new ArrayList<>();
    private ContentPagerAdapter pagerAdapter;

    /**
     * Returns a plain BasePresenter, since this screen loads no data itself.
     */
    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected void initData() {
        title.setText("我的订单");
        btnBack.setOnClickListener(this);
        tvOrderGr.setOnClickListener(this);
        tvOrderFw.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_order_gr:
                // Index 0 is MineOrderFragment and index 1 is ServiceOrderFragment, matching the
                // order they are added in initView.
                orderViewPager.setCurrentItem(0);
                break;
            case R.id.tv_order_fw:
                orderViewPager.setCurrentItem(1);
                break;
            default:
                break;
        }
    }


    @Override
    protected void initView() {
        // The indicator's tab count matches the two fragments added below.
        indicatorOrder.setTabCount(2);
        fragments.add(new MineOrderFragment());
        fragments.add(new ServiceOrderFragment());
        pagerAdapter = new ContentPagerAdapter(getSupportFragmentManager(), fragments);
        orderViewPager.setAdapter(pagerAdapter);
        orderViewPager.addOnPageChangeListener(new OrderPageListener(this));
    }

    /**
     * Sets both tab labels back to colorDetails. It is package-private and final, so classes in
     * this package can call it and subclasses cannot replace it.
     */
    final void resetTabColors() {
        tvOrderGr.setTextColor(getResources().getColor(R.color.colorDetails));
        tvOrderFw.setTextColor(getResources().getColor(R.color.colorDetails));
    }
}
