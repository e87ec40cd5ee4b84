/*
 * Binds RepairDetailActivity's views with ButterKnife. It finds the title and five detail
 * TextViews by id in the source view; findRequiredViewAsType throws if any is missing or has the
 * wrong type. It then routes toolbar back clicks to the activity's OnClick. unbind nulls every
 * bound field and removes the listener so the activity no longer holds its views after teardown,
 * and a second call throws.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class RepairDetailActivity_ViewBinding implements Unbinder {
  private RepairDetailActivity target;

  private View view7f0806fd;

  @UiThread
  public RepairDetailActivity_ViewBinding(RepairDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairDetailActivity_ViewBinding(final RepairDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.carMileTv = Utils.findRequiredViewAsType(source, R.id.car_mile_tv, "field 'carMileTv'", TextView.class);
    target.carRepairStartTv = Utils.findRequiredViewAsType(source, R.id.car_repair_start_tv, "field 'carRepairStartTv'", TextView.class);
    target.carRepairNameTv = Utils.findRequiredViewAsType(source, R.id.car_repair_name_tv, "field 'carRepairNameTv'", TextView.class);
    target.carRepairEndTv = Utils.findRequiredViewAsType(source, R.id.car_repair_end_tv, "field 'carRepairEndTv'", TextView.class);
    target.carRepairCostTv = Utils.findRequiredViewAsType(source, R.id.car_repair_cost_tv, "field 'carRepairCostTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view7f0806fd = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap calls OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.carMileTv = null;
    target.carRepairStartTv = null;
    target.carRepairNameTv = null;
    target.carRepairEndTv = null;
    target.carRepairCostTv = null;

    // The back button is cleared through the saved reference, because the activity has no field
    // for it.
    view7f0806fd.setOnClickListener(null);
    view7f0806fd = null;
  }
}
