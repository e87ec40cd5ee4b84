/*
 * Binds the fuel report screen's title and list views into the activity, and sends back-button
 * clicks to its OnClick; unbind undoes both and may run only once.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class AddFuelStatisticalActivity_ViewBinding implements Unbinder {
  private AddFuelStatisticalActivity target;

  /**
   * The back view has no activity field; this reference lets unbind remove its listener.
   */
  private View toolbarBackView;

  public AddFuelStatisticalActivity_ViewBinding(AddFuelStatisticalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddFuelStatisticalActivity_ViewBinding(final AddFuelStatisticalActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.thingStatisticsRv = Utils.findRequiredViewAsType(source, R.id.thing_statistics_rv, "field 'thingStatisticsRv'", RecyclerView.class);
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
    AddFuelStatisticalActivity target = this.target;
    // A second unbind throws here. Nulling the fields and the listener stops the activity and the
    // views from keeping each other reachable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.thingStatisticsRv = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
