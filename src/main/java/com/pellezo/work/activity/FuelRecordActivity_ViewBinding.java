/*
 * Binds FuelRecordActivity's title, list and refresh-layout fields and routes toolbar back taps to
 * its OnClick, and unbind clears both. The one-argument constructor searches the decor view, so
 * the activity's layout must already be set when it runs.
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

public class FuelRecordActivity_ViewBinding implements Unbinder {
  private FuelRecordActivity target;

  private View toolbarBackView;

  public FuelRecordActivity_ViewBinding(FuelRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FuelRecordActivity_ViewBinding(final FuelRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent or is of another class, so all three fields are
    // non-null once construction returns.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.oilListRv = Utils.findRequiredViewAsType(source, R.id.oil_list_rv, "field 'oilListRv'", RecyclerView.class);
    target.oilRefresh = Utils.findRequiredViewAsType(source, R.id.oil_refresh, "field 'oilRefresh'", SmartRefreshLayout.class);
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
    FuelRecordActivity target = this.target;
    // Unbinding twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.oilListRv = null;
    target.oilRefresh = null;

    // Removing the listener stops the back view calling into the activity after unbind.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
