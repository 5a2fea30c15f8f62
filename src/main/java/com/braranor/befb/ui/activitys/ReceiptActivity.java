/*
 * Order-taking screen with two pages, MineCaseFragment and AllCaseFragment, shown in a ViewPager
 * under a two-tab indicator. initView builds the pages and the adapter and attaches
 * RecipePageChangeListener, and initData sets the title and click listeners. Tapping a tab label
 * moves the pager to page 0 or 1.
 */
package com.braranor.befb.ui.activitys;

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
import com.braranor.befb.ui.fragments.receipt.AllCaseFragment;
import com.braranor.befb.ui.fragments.receipt.MineCaseFragment;
import com.braranor.befb.widget.ViewPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：接单中心
 */

public class ReceiptActivity extends BaseActivity{

  @BindView(R.id.btn_back)
  RelativeLayout btnBack;
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.tv_receipt_gr)
  TextView tvReceiptGr;
  @BindView(R.id.tv_receipt_fw)
  TextView tvReceiptFw;
  @BindView(R.id.indicator_receipt)
  ViewPagerIndicator indicatorReceipt;
  @BindView(R.id.receipt_viewPager)
  ViewPager receiptViewPager;

  private ContentPagerAdapter pagerAdapter;
  /**
   * Insertion order fixes the page index: 0 is MineCaseFragment, 1 is AllCaseFragment, matching
   * the tv_receipt_gr and tv_receipt_fw clicks.
   */
  private List<Fragment> fragments = new ArrayList<>();

  @Override
  protected void initView() {
    // Must match the two fragments added below.
    indicatorReceipt.setTabCount(2);
    fragments.add(new MineCaseFragment());
    fragments.add(new AllCaseFragment());
    pagerAdapter = new ContentPagerAdapter(getSupportFragmentManager(), fragments);
    receiptViewPager.setAdapter(pagerAdapter);
    receiptViewPager.addOnPageChangeListener(new RecipePageChangeListener(this));

  }

  @Override
  protected BasePresenter createPresenter() {
    // A plain BasePresenter satisfies BaseActivity; this class calls nothing on it.
    return new BasePresenter<>();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_receipt;
  }

  /**
   * Resets both tab labels to colorDetails.
   */
  final void updateTabColors() {
    tvReceiptGr.setTextColor(getResources().getColor(R.color.colorDetails));
    tvReceiptFw.setTextColor(getResources().getColor(R.color.colorDetails));
  }

  @Override
  protected void initData() {
    title.setText("接单中心");
    btnBack.setOnClickListener(this);
    tvReceiptGr.setOnClickListener(this);
    tvReceiptFw.setOnClickListener(this);


  }


  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_back: {
        finish();
      }
      break;
      case R.id.tv_receipt_gr: {
        // For example, tapping tv_receipt_gr shows page 0, MineCaseFragment.
        receiptViewPager.setCurrentItem(0);
      }
      break;
      case R.id.tv_receipt_fw: {
        receiptViewPager.setCurrentItem(1);
      }
      break;

      default:
        break;
    }

  }
}
