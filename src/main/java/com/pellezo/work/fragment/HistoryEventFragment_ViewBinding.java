/*
 * Binds the list and refresh views of HistoryEventFragment: the constructor fills both fields from
 * the inflated view, and unbind sets them back to null.
 */
package com.pellezo.work.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HistoryEventFragment_ViewBinding implements Unbinder {
  private HistoryEventFragment target;

  public HistoryEventFragment_ViewBinding(HistoryEventFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from source or has another view type,
    // naming the field in its message.
    target.historyManageRv = Utils.findRequiredViewAsType(source, R.id.history_manage_rv, "field 'historyManageRv'", RecyclerView.class);
    target.historyManageRefresh = Utils.findRequiredViewAsType(source, R.id.history_manage_refresh, "field 'historyManageRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HistoryEventFragment target = this.target;
    // unbind works once; target is cleared first so a second call throws rather than touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyManageRv = null;
    target.historyManageRefresh = null;
  }
}
