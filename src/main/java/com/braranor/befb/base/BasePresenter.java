package com.braranor.befb.base;

import java.lang.ref.WeakReference;

/**
 * Presenter base: holds the view it serves weakly; the screen attaches itself on creation and detaches on destroy.
 */
public class BasePresenter<T> {

    public WeakReference<T> view;

    public void attachView(T v) {
        view = new WeakReference<>(v);
    }

    public void detachView() {
        if (view != null) {
            view.clear();
            view = null;
        }
    }
}
