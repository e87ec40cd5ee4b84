/*
 * Connects a CarUseFuelistActivity to its layout. It finds the title text, the list and the
 * refresh layout inside the given root view and stores them in the activity's fields. Clicks on
 * the back view are passed to the activity's OnClick through a debouncing listener. unbind clears
 * these fields and that listener, and it works only once.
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

public class CarUseFuelistActivity_ViewBinding implements Unbinder {
  private CarUseFuelistActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View toolbarBackView;

  public CarUseFuelistActivity_ViewBinding(CarUseFuelistActivity target) {
    // With no root view given, the lookup searches the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public CarUseFuelistActivity_ViewBinding(final CarUseFuelistActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.useFuelRv = Utils.findRequiredViewAsType(source, R.id.use_fuel_rv, "field 'useFuelRv'", RecyclerView.class);
    target.useFuelRefresh = Utils.findRequiredViewAsType(source, R.id.use_fuel_refresh, "field 'useFuelRefresh'", SmartRefreshLayout.class);
    View view;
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
    CarUseFuelistActivity target = this.target;
    // target is set to null before anything is cleared, so a second unbind fails here instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.useFuelRv = null;
    target.useFuelRefresh = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
