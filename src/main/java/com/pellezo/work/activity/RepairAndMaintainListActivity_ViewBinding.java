/*
 * ButterKnife binding for RepairAndMaintainListActivity. The constructor finds the toolbar title,
 * the record RecyclerView and the refresh layout in the source view and assigns them to the
 * activity's package-private fields. It also wires the toolbar back button to the activity's
 * OnClick through a debouncing listener. unbind reverses this by nulling those fields and the
 * click listener, and it may be called only once.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RepairAndMaintainListActivity_ViewBinding implements Unbinder {
  private RepairAndMaintainListActivity target;

  /**
   * Kept so that unbind can remove the back-button listener it set, since the activity has no
   * field for that button.
   */
  private View view7f0806fd;

  @UiThread
  public RepairAndMaintainListActivity_ViewBinding(RepairAndMaintainListActivity target) {
    // The activity form uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairAndMaintainListActivity_ViewBinding(final RepairAndMaintainListActivity target,
      View source) {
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
  @CallSuper
  public void unbind() {
    RepairAndMaintainListActivity target = this.target;
    // A second call fails fast, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.repairListRv = null;
    target.repairRefresh = null;

    view7f0806fd.setOnClickListener(null);
    view7f0806fd = null;
  }
}
