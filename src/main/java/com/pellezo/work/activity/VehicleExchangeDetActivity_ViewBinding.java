/*
 * Connects a VehicleExchangeDetActivity to its layout views. The constructor finds five required
 * TextViews and assigns them to the activity's fields. It also attaches debounced click listeners
 * to the back arrow and the release button; both call the activity's onClick, which tells them
 * apart by view id. unbind reverses this once: it nulls the activity's fields, removes both
 * listeners and drops its own target, so a second call fails.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class VehicleExchangeDetActivity_ViewBinding implements Unbinder {
  private VehicleExchangeDetActivity target;

  private View view7f080088;

  private View view7f080564;

  /**
   * Searches from the window's decor view; used when the activity itself is the binding root.
   */
  public VehicleExchangeDetActivity_ViewBinding(VehicleExchangeDetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VehicleExchangeDetActivity_ViewBinding(final VehicleExchangeDetActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view, or one of another class, makes this lookup throw, so the layout must contain
    // every id named here.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.projetcCompanyValue = Utils.findRequiredViewAsType(source, R.id.projetc_company_value, "field 'projetcCompanyValue'", TextView.class);
    target.carNoValue = Utils.findRequiredViewAsType(source, R.id.car_no_value, "field 'carNoValue'", TextView.class);
    target.gpsNoValue = Utils.findRequiredViewAsType(source, R.id.gps_no_value, "field 'gpsNoValue'", TextView.class);
    target.gpsNoTimeValue = Utils.findRequiredViewAsType(source, R.id.gps_no_time_value, "field 'gpsNoTimeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.arrow_left_back, "method 'onClick'");
    // Held only so unbind can remove the listener later.
    view7f080088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.release_btn, "method 'onClick'");
    view7f080564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VehicleExchangeDetActivity target = this.target;
    // Guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.projetcCompanyValue = null;
    target.carNoValue = null;
    target.gpsNoValue = null;
    target.gpsNoTimeValue = null;

    view7f080088.setOnClickListener(null);
    view7f080088 = null;
    view7f080564.setOnClickListener(null);
    view7f080564 = null;
  }
}
