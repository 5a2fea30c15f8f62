// Stand-in for com.scwang.smartrefresh.layout.api.RefreshLayout of SmartRefreshLayout 1.x
// (not served by any registry); only the members this app calls.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends a refresh that a refresh listener was told about. */
    RefreshLayout finishRefresh();

    /** Ends a load-more that a load-more listener was told about. */
    RefreshLayout finishLoadMore();
}
