/*
 * Butter Knife binding for CarManageActivity. The constructor looks up the title, refresh layout
 * and list in the source view and stores them in the activity's fields. It also routes
 * toolbar_back and toolbar_right clicks to OnClick through debouncing listeners. Both click views
 * are kept only so unbind can remove their listeners, and unbind clears every field it set.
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

public class CarManageActivity_ViewBinding implements Unbinder {
  private CarManageActivity target;

  private View toolbarBackView;

  private View toolbarRightView;

  public CarManageActivity_ViewBinding(CarManageActivity target) {
    // Uses the window's decor view as the source, so the content view must already be set; each
    // required lookup fails when its id is missing.
    this(target, target.getWindow().getDecorView());
  }

  public CarManageActivity_ViewBinding(final CarManageActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.carManageRefresh = Utils.findRequiredViewAsType(source, R.id.car_manage_refresh, "field 'carManageRefresh'", SmartRefreshLayout.class);
    target.carManageRv = Utils.findRequiredViewAsType(source, R.id.car_manage_rv, "field 'carManageRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    // The debouncing listener drops repeat clicks that arrive before the first one has been
    // handled, so a double tap cannot open SearchActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'OnClick'");
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarManageActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.carManageRefresh = null;
    target.carManageRv = null;

    // The listeners are removed before the references are dropped, so the views no longer call
    // into the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
  }
}
