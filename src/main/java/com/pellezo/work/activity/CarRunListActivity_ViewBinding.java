/*
 * Connects the views of a car run list screen to fields of its CarRunListActivity and sends clicks
 * on five views to the activity's OnClick method. The constructor looks up each view by id in the
 * source view and assigns it to the activity field with a type check. For each clickable view it
 * attaches a debouncing listener and keeps the view so the listener can be removed later. unbind
 * reverses this by clearing the activity fields and the listeners. It may run only once per
 * binding.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarRunListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private CarRunListActivity target;

  /**
   * These five views are kept only so unbind can detach the click listeners set on them.
   */
  private View carTypeView;

  private View carStatusView;

  private View carMileView;

  private View toolbarBackView;

  private View toolbarRightView;

  @UiThread
  public CarRunListActivity_ViewBinding(CarRunListActivity target) {
    // Binding against the window's decor view lets any id in the activity's content be found, so
    // the activity must have set its content view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarRunListActivity_ViewBinding(final CarRunListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing or
    // the view has another type. The layout must therefore contain every id bound here.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.selectCarTypeTv = Utils.findRequiredViewAsType(source, R.id.select_car_type_tv, "field 'selectCarTypeTv'", TextView.class);
    // A view that is both a field and a click target is found once, then cast for the field and
    // reused for the listener and the saved reference.
    view = Utils.findRequiredView(source, R.id.select_car_type_ll, "field 'selectCarTypeLl' and method 'OnClick'");
    target.selectCarTypeLl = Utils.castView(view, R.id.select_car_type_ll, "field 'selectCarTypeLl'", LinearLayout.class);
    carTypeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches OnClick
    // once. All five targets call the same OnClick, which must tell them apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.selectCarStatusTv = Utils.findRequiredViewAsType(source, R.id.select_car_status_tv, "field 'selectCarStatusTv'", TextView.class);
    target.sumMileageTv = Utils.findRequiredViewAsType(source, R.id.sum_mileage_tv, "field 'sumMileageTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_car_status_ll, "field 'selectCarStatusLl' and method 'OnClick'");
    target.selectCarStatusLl = Utils.castView(view, R.id.select_car_status_ll, "field 'selectCarStatusLl'", LinearLayout.class);
    carStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.selectCarMileTv = Utils.findRequiredViewAsType(source, R.id.select_car_mile_tv, "field 'selectCarMileTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_car_mile_ll, "field 'selectCarMileLl' and method 'OnClick'");
    target.selectCarMileLl = Utils.castView(view, R.id.select_car_mile_ll, "field 'selectCarMileLl'", LinearLayout.class);
    carMileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.carRunRv = Utils.findRequiredViewAsType(source, R.id.car_run_rv, "field 'carRunRv'", RecyclerView.class);
    target.carRunRefresh = Utils.findRequiredViewAsType(source, R.id.car_run_refresh, "field 'carRunRefresh'", SmartRefreshLayout.class);
    target.maskFl = Utils.findRequiredViewAsType(source, R.id.mask_fl, "field 'maskFl'", FrameLayout.class);
    target.popLl = Utils.findRequiredViewAsType(source, R.id.pop_ll, "field 'popLl'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    // The back and right toolbar items are bound only for clicks and have no activity field.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'OnClick'");
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    CarRunListActivity target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its hold on the activity before clearing fields, so any later call fails
    // fast.
    this.target = null;

    // Each view field is nulled, so the activity no longer refers to views of its old layout after
    // unbinding.
    target.toolbarTitle = null;
    target.selectCarTypeTv = null;
    target.selectCarTypeLl = null;
    target.selectCarStatusTv = null;
    target.sumMileageTv = null;
    target.selectCarStatusLl = null;
    target.selectCarMileTv = null;
    target.selectCarMileLl = null;
    target.carRunRv = null;
    target.carRunRefresh = null;
    target.maskFl = null;
    target.popLl = null;
    target.loadingLayout = null;

    // Removing the listeners drops their references to the activity, so views that outlive it do
    // not keep it alive.
    carTypeView.setOnClickListener(null);
    carTypeView = null;
    carStatusView.setOnClickListener(null);
    carStatusView = null;
    carMileView.setOnClickListener(null);
    carMileView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
  }
}
