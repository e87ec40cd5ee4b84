/*
 * Attaches a CarWorkHourListActivity to its views. It assigns the title, the RecyclerView and the
 * SmartRefreshLayout from the root view to the activity, and sends back-button clicks to OnClick
 * through a debouncing listener. unbind reverses this one time.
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

public class CarWorkHourListActivity_ViewBinding implements Unbinder {
  private CarWorkHourListActivity target;

  /**
   * Holds the back view so unbind can detach the listener that was set on it.
   */
  private View toolbarBackView;

  public CarWorkHourListActivity_ViewBinding(CarWorkHourListActivity target) {
    // Uses the window's decor view as the root when the caller does not supply one.
    this(target, target.getWindow().getDecorView());
  }

  public CarWorkHourListActivity_ViewBinding(final CarWorkHourListActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.workHourRv = Utils.findRequiredViewAsType(source, R.id.work_hour_rv, "field 'workHourRv'", RecyclerView.class);
    target.workHourRefresh = Utils.findRequiredViewAsType(source, R.id.work_hour_refresh, "field 'workHourRefresh'", SmartRefreshLayout.class);
    View view;
    // The lookup fails at bind time if the layout has no toolbar_back view, because the view is
    // required.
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
    CarWorkHourListActivity target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.workHourRv = null;
    target.workHourRefresh = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
