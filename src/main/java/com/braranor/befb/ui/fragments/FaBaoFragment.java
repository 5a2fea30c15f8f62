/*
 * Shows three tappable rows and opens a different activity for each. The base class supplies the
 * layout from getLayoutId. Butter Knife then binds the three annotated rows, and initData
 * registers this fragment as their click listener. onClick maps the tapped view's id to a target
 * activity. The presenter is a plain BasePresenter, and the fragment loads no data itself.
 */
package com.braranor.befb.ui.fragments;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.braranor.befb.R;
import com.braranor.befb.base.BasePresenter;
import com.braranor.befb.base.BaseFragment;
import com.braranor.befb.ui.activitys.faBao.LawAdviserActivity;
import com.braranor.befb.ui.activitys.faBao.LawPrivateServiceActivity;
import com.braranor.befb.ui.activitys.faBao.ZHServiceActivity;

public class FaBaoFragment extends BaseFragment {

    @BindView(R.id.rl_faBao_item_sr)
    RelativeLayout rlFaBaoItemSr;
    @BindView(R.id.rl_faBao_item_qy)
    RelativeLayout rlFaBaoItemQy;
    @BindView(R.id.rl_faBao_item_zh)
    RelativeLayout rlFaBaoItemZh;
    /**
     * Reused on every click. It is only meaningful right after the switch in onClick assigns it.
     */
    private Intent intent;


    @Override
    protected BasePresenter createPresenter() {
        BasePresenter frameworkPresenter = new BasePresenter();
        return frameworkPresenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fabao;
    }

    @Override
    protected void onViewInflated(LayoutInflater inflater) {

    }

    @Override
    protected void initData() {
        // Passing this compiles only because BaseFragment implements View.OnClickListener. The
        // rows must already be bound here, or these calls hit null fields.
        rlFaBaoItemSr.setOnClickListener(this);
        rlFaBaoItemQy.setOnClickListener(this);
        rlFaBaoItemZh.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_faBao_item_sr:
                intent = new Intent(getActivity(), LawPrivateServiceActivity.class);
                break;
            case R.id.rl_faBao_item_qy:
                intent = new Intent(getActivity(), LawAdviserActivity.class);
                break;
            case R.id.rl_faBao_item_zh:
                intent = new Intent(getActivity(), ZHServiceActivity.class);
                break;
            // An unknown id returns before startActivity, so an intent left over from an earlier
            // tap is never relaunched.
            default:
                return;
        }
        startActivity(intent);

    }


}
