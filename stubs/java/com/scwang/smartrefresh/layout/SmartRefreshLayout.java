// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout of SmartRefreshLayout 1.x (not served
// by any registry). A plain FrameLayout around its content child: a pull down (content at its top) or a
// pull up (content at its bottom, load-more enabled) past a threshold, or a call to autoRefresh() /
// autoLoadMore(), tells the listener the code set, on the main looper. It draws no header or footer.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final float triggerDistance;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore;
    /** Kept only: this stand-in never loads more on its own when the content reaches its end. */
    private boolean enableAutoLoadMore = true;
    /** Kept only: this stand-in does not over-scroll its content. */
    private boolean enableOverScrollDrag;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        enableOverScrollDrag = enabled;
        return this;
    }

    /**
     * Starts a refresh as the pull-down gesture does: unless a refresh or load-more is running,
     * the refresh listener is called on the main looper (so one set right after this call is used).
     */
    public boolean autoRefresh() {
        if (refreshing || loading) {
            return false;
        }
        refreshing = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (refreshListener != null) {
                    refreshListener.onRefresh(SmartRefreshLayout.this);
                } else {
                    refreshing = false;
                }
            }
        });
        return true;
    }

    /**
     * Starts a load-more as the pull-up gesture does: only when load-more is enabled and nothing
     * is running; the load-more listener is called on the main looper.
     */
    public boolean autoLoadMore() {
        if (!enableLoadMore || refreshing || loading) {
            return false;
        }
        loading = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (loadMoreListener != null) {
                    loadMoreListener.onLoadMore(SmartRefreshLayout.this);
                } else {
                    loading = false;
                }
            }
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    private boolean contentCanScroll(int direction) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        return content != null && content.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if ((dy > touchSlop && !contentCanScroll(-1))
                        || (dy < -touchSlop && enableLoadMore && !contentCanScroll(1))) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                dragging = false;
                if (dy >= triggerDistance) {
                    autoRefresh();
                } else if (-dy >= triggerDistance) {
                    autoLoadMore();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return true;
    }
}
