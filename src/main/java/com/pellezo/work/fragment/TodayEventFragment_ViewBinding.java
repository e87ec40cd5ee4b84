/*
 * Butter Knife view binding for TodayEventFragment. The constructor finds the event list and the
 * refresh layout in the inflated view and writes them into the fragment's fields. unbind() clears
 * them so the fragment holds no views afterwards, and it may run once.
 */
package com.pellezo.work.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TodayEventFragment_ViewBinding implements Unbinder {
  private TodayEventFragment target;

  /**
   * Both lookups throw when the id is missing from source or the view has another class, so a
   * wrong layout fails at bind time.
   */
  @UiThread
  public TodayEventFragment_ViewBinding(TodayEventFragment target, View source) {
    this.target = target;

    target.todayManageRv = Utils.findRequiredViewAsType(source, R.id.today_manage_rv, "field 'todayManageRv'", RecyclerView.class);
    target.todayManageRefresh = Utils.findRequiredViewAsType(source, R.id.today_manage_refresh, "field 'todayManageRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a repeated unbind() hit the null check and throw.
    TodayEventFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.todayManageRv = null;
    target.todayManageRefresh = null;
  }
}
