/*
 * Base of every screen built on it. onCreate sets the layout, binds views with ButterKnife, asks
 * the subclass for a presenter and attaches this screen as its view. It then registers the screen
 * on the activity stack and runs the init hooks. onDestroy undoes these steps. The subclass must
 * implement V, because it is cast to V unchecked.
 */
package com.braranor.befb.base;

import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.braranor.befb.utils.ActivityStack;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Screen base: inflates the layout, binds the views, creates and attaches the presenter, then runs the init hooks.
 */
public abstract class BaseActivity<V, P extends BasePresenter<V>> extends AppCompatActivity implements View.OnClickListener {

    public P presenter;

    protected LocalBroadcastManager localBroadcastManager;

    private Unbinder unbinder;

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    protected void initListeners() {
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // A null presenter is allowed; attach and detach are then skipped.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((V) this);
        }
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        ActivityStack.getInstance().addActivity(this);
        // The hooks run after binding and attaching, so they can use bound views and the
        // presenter; the order is view, both listener hooks, then data.
        initView();
        initListener();
        initListeners();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
        ActivityStack.getInstance().removeActivity(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
