/*
 * Generated binding that finds the title, list and refresh views for CarAddOilListActivity and
 * connects the toolbar back button to its OnClick method. unbind clears those fields and removes
 * the click listener, and it may be called only once.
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

public class CarAddOilListActivity_ViewBinding implements Unbinder {
  private CarAddOilListActivity target;

  /**
   * Kept so that unbind can remove the listener it set.
   */
  private View toolbarBackView;

  public CarAddOilListActivity_ViewBinding(CarAddOilListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarAddOilListActivity_ViewBinding(final CarAddOilListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.addOilRv = Utils.findRequiredViewAsType(source, R.id.add_oil_rv, "field 'addOilRv'", RecyclerView.class);
    target.addOilRefresh = Utils.findRequiredViewAsType(source, R.id.add_oil_refresh, "field 'addOilRefresh'", SmartRefreshLayout.class);
    // Throws when the layout has no toolbar_back view, so the activity cannot be bound with a
    // layout that lacks it.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    // The debouncing listener drops repeat clicks that come in before the next frame, so a fast
    // double tap reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CarAddOilListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.addOilRv = null;
    target.addOilRefresh = null;

    // Removing the listener stops the view from keeping a reference to the activity after
    // unbinding.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
