/*
 * Binds RepairMaintainStatisticalActivity's title and list views by id from the given root, which
 * is the decor view by default. It routes toolbar_back clicks to OnClick through a debouncing
 * listener, which drops quick repeat taps. unbind clears both fields and the listener and throws
 * if called a second time.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class RepairMaintainStatisticalActivity_ViewBinding implements Unbinder {
  private RepairMaintainStatisticalActivity target;

  /**
   * Held only so unbind can detach the back button's listener.
   */
  private View view7f0806fd;

  public RepairMaintainStatisticalActivity_ViewBinding(RepairMaintainStatisticalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RepairMaintainStatisticalActivity_ViewBinding(final RepairMaintainStatisticalActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.thingStatisticsRv = Utils.findRequiredViewAsType(source, R.id.thing_statistics_rv, "field 'thingStatisticsRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view7f0806fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RepairMaintainStatisticalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    target.toolbarTitle = null;
    target.thingStatisticsRv = null;

    view7f0806fd.setOnClickListener(null);
    view7f0806fd = null;
  }
}
