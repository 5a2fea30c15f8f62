/*
 * Supplies the second welcome page: a fragment whose layout holds one image bound into
 * imgWelcome2, with no click handling and a plain BasePresenter.
 */
package com.braranor.befb.ui.fragments.welcome;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.braranor.befb.R;
import com.braranor.befb.base.BaseFragment;
import com.braranor.befb.base.BasePresenter;
import com.braranor.befb.widget.DisplayScaler;

public class Welcome_2_Fragment extends BaseFragment {
    /**
     * Assigned by Welcome_2_Fragment_ViewBinding and set back to null when that binding is
     * unbound.
     */
    @BindView(R.id.img_welcome2)
    ImageView imgWelcome2;


    @Override
    protected void onViewInflated(LayoutInflater inflater) {

    }

    @Override
    protected int getLayoutId() {
        // Runs DisplayScaler.adaptDisplay with the host activity on every call, before the layout
        // id is handed back.
        DisplayScaler.adaptDisplay(getActivity(), 375.0F, 0, 0);

        return R.layout.fragment_welcome_2;
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

}
