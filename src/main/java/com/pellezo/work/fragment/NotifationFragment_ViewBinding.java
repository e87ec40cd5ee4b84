/*
 * Holds the view bindings for a NotifationFragment target. The constructor finds three views,
 * noti_rv, noti_refresh and loading_layout, in source and stores them in the target's notiRv,
 * notiRefresh and loadingLayout fields. unbind sets those fields and the stored target to null. A
 * second unbind throws IllegalStateException because target is already gone.
 */
package com.pellezo.work.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 通知
 */

public class NotifationFragment_ViewBinding implements Unbinder {
    private NotifationFragment target;

    public NotifationFragment_ViewBinding(NotifationFragment target, View source) {
        this.target = target;

        target.notiRv = Utils.findRequiredViewAsType(source, R.id.noti_rv, "field 'notiRv'", RecyclerView.class);
        target.notiRefresh = Utils.findRequiredViewAsType(source, R.id.noti_refresh, "field 'notiRefresh'", SmartRefreshLayout.class);
       target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        NotifationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so the check above catches any repeat call.
        this.target = null;

        target.notiRv = null;
        target.notiRefresh = null;
        target.loadingLayout = null;
    }
}
