/*
 * Binds the car asset list screen's five views into the activity's fields and sends back-button
 * clicks to the activity's OnClick. The constructor must run after the content view is set, and
 * unbind clears every field and the listener. A binding can be unbound only once.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HaveCarAssetActivity_ViewBinding implements Unbinder {
  private HaveCarAssetActivity target;

  private View toolbarBackView;

  public HaveCarAssetActivity_ViewBinding(HaveCarAssetActivity target) {
    // Searches from the window's decor view, so a missing id in the current layout throws
    // IllegalStateException naming the field.
    this(target, target.getWindow().getDecorView());
  }

  public HaveCarAssetActivity_ViewBinding(final HaveCarAssetActivity target, View source) {
    this.target = target;

    View view;
    target.havePropertyRv = Utils.findRequiredViewAsType(source, R.id.have_asset_car_rv, "field 'havePropertyRv'", RecyclerView.class);
    target.havePropertyRefresh = Utils.findRequiredViewAsType(source, R.id.have_asset_car_refresh, "field 'havePropertyRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.takeInventoryDateTv = Utils.findRequiredViewAsType(source, R.id.take_inventory_date_tv, "field 'takeInventoryDateTv'", TextView.class);
    target.takeInventoryProgressTv = Utils.findRequiredViewAsType(source, R.id.take_inventory_progress_tv, "field 'takeInventoryProgressTv'", TextView.class);
    // The back button has no field on the activity. The view is kept only so that unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HaveCarAssetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the field resets makes a second unbind throw instead of running twice.
    this.target = null;

    // After this point, callbacks in the activity must null-check these fields, as getSomeData
    // does with loadingLayout.
    target.havePropertyRv = null;
    target.havePropertyRefresh = null;
    target.loadingLayout = null;
    target.takeInventoryDateTv = null;
    target.takeInventoryProgressTv = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
