/*
 * Binds RepairListActivity's views. The constructor finds the title, list and refresh layout by id
 * in the given root, which is the window's decor view by default, and hooks toolbar_back to the
 * activity's OnClick through a debouncing listener. unbind clears those fields and the listener,
 * and may run only once.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RepairListActivity_ViewBinding implements Unbinder {
  private RepairListActivity target;

  /**
   * Kept so unbind can remove the back button's click listener.
   */
  private View view7f0806fd;

  public RepairListActivity_ViewBinding(RepairListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RepairListActivity_ViewBinding(final RepairListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.repairListRv = Utils.findRequiredViewAsType(source, R.id.repair_list_rv, "field 'repairListRv'", RecyclerView.class);
    target.repairRefresh = Utils.findRequiredViewAsType(source, R.id.repair_refresh, "field 'repairRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view7f0806fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RepairListActivity target = this.target;
    // A second unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.repairListRv = null;
    target.repairRefresh = null;

    view7f0806fd.setOnClickListener(null);
    view7f0806fd = null;
  }
}
