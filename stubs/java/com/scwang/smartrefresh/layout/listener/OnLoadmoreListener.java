/*
 * Stand-in for SmartRefreshLayout 1.0.x (not served here): called when the user reaches the end
 * of the content (or pulls it up) to load more.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadmoreListener {
    void onLoadmore(RefreshLayout refreshlayout);
}
