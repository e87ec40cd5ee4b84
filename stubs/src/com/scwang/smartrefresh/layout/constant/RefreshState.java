// Stand-in for SmartRefreshLayout 1.x: states of the refresh layout.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, Refreshing, Loading
}
