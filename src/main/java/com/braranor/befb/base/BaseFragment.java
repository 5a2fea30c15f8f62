/*
 * Fragment base that splits set-up across two callbacks. The presenter is created and attached in
 * onCreate, while the layout is inflated and bound in onCreateView, which then calls
 * onViewInflated and initData. The binding is released in onDestroyView but the presenter is
 * detached only in onDestroy, so the presenter outlives a view that is destroyed and recreated.
 */
package com.braranor.befb.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment base: the presenter exists from onCreate, the views are bound when the layout is inflated.
 */
public abstract class BaseFragment<V, P extends BasePresenter<V>> extends Fragment implements View.OnClickListener {

    public P presenter;

    private Unbinder unbinder;

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    protected abstract void onViewInflated(LayoutInflater inflater);

    protected void initData() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((V) this);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false: the fragment manager adds the returned view to the container
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Attaches again only when the presenter holds no view reference, so an existing
        // attachment is never replaced.
        if (presenter != null && presenter.view == null) {
            presenter.attachView((V) this);
        }
        onViewInflated(inflater);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // Nulled so that a later onDestroyView skips the unbind.
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
