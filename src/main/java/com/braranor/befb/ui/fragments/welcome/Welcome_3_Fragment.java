package com.braranor.befb.ui.fragments.welcome;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.braranor.befb.R;
import com.braranor.befb.base.BaseFragment;
import com.braranor.befb.base.BasePresenter;
import com.braranor.befb.widget.DisplayScaler;

import java.lang.ref.WeakReference;

public class Welcome_3_Fragment extends BaseFragment {

    @BindView(R.id.btn_welcome)
    Button btnWelcome;
    @BindView(R.id.img_welcome_3)
    ImageView imgWelcome3;

    public interface WelcomeActionListener {
        void onAction();
    }


    /**
     * Static, so a listener set before this fragment exists is still seen here. Only the weak
     * reference in listenerRef holds the listener.
     */
    private static WeakReference<WelcomeActionListener> listenerRef;

    /**
     * Must be called before the button is clicked, otherwise the click does nothing.
     */
    public static void setActionListener(WelcomeActionListener l) {
        listenerRef = new WeakReference<>(l);
    }

    @Override
    protected void onViewInflated(LayoutInflater inflater) {

    }

    @Override
    protected int getLayoutId() {
        DisplayScaler.adaptDisplay(getActivity(), 375.0F, 0, 0);
        return R.layout.fragment_welcome_3;
    }

    @Override
    protected void initData() {
        // This fragment is the button's click listener, so clicks arrive in onClick below.
        btnWelcome.setOnClickListener(this);
        Log.e("initEvent", "initEvent: 执行");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_welcome) {
            // The action fires once and the reference is then dropped. Another click needs
            // setActionListener to be called again first.
            WelcomeActionListener current = listenerRef != null ? listenerRef.get() : null;
            if (current != null) {
                current.onAction();
            }
            if (listenerRef != null) {
                listenerRef.clear();
            }
            listenerRef = null;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("onDestroy", "onDestroy: 执行");
    }
}
