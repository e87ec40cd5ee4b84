/*
 * Binds the statistics activity's toolbar title and list fields to the views in its layout and
 * sends back-button clicks to OnClick. The one-argument constructor looks views up from the
 * window's decor view. unbind clears the fields and the listener, and throws if called twice.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class StatisticalAnalysisActivity_ViewBinding implements Unbinder {
  private StatisticalAnalysisActivity target;

  /**
   * Holds the back button view so unbind can remove its listener.
   */
  private View view2131232509;

  public StatisticalAnalysisActivity_ViewBinding(StatisticalAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StatisticalAnalysisActivity_ViewBinding(final StatisticalAnalysisActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.thingStatisticsRv = Utils.findRequiredViewAsType(source, R.id.thing_statistics_rv, "field 'thingStatisticsRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view2131232509 = view;
    // Repeated quick taps on back reach OnClick once, so finish is not called twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StatisticalAnalysisActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.thingStatisticsRv = null;

    view2131232509.setOnClickListener(null);
    view2131232509 = null;
  }
}
