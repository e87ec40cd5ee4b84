/*
 * Connects CarMileageListActivity to its layout. Construction fills the activity's three view
 * fields with required views from the source and sends toolbar_back clicks to OnClick through a
 * debouncing listener. unbind reverses this and may run only once.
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

public class CarMileageListActivity_ViewBinding implements Unbinder {
  private CarMileageListActivity target;

  private View view7f0806fd;

  /**
   * Without an explicit source, views are looked up from the activity window's decor view.
   */
  public CarMileageListActivity_ViewBinding(CarMileageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarMileageListActivity_ViewBinding(final CarMileageListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.carMileageRv = Utils.findRequiredViewAsType(source, R.id.car_mileage_rv, "field 'carMileageRv'", RecyclerView.class);
    target.carMileageRefresh = Utils.findRequiredViewAsType(source, R.id.car_mileage_refresh, "field 'carMileageRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    // Kept so unbind can detach the click listener from this view later.
    view7f0806fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CarMileageListActivity target = this.target;
    // target is nulled below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.carMileageRv = null;
    target.carMileageRefresh = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f0806fd.setOnClickListener(null);
    view7f0806fd = null;
  }
}
