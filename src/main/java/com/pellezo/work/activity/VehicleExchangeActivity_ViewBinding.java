/*
 * Wires a VehicleExchangeActivity to its layout. The constructor looks up the toolbar title, the
 * company value, the GPS/car input and the company row, and stores them in the activity's fields.
 * Clicks on the company row, the back arrow and the find button all go to the activity's single
 * onClick. The three clickable views are kept in fields so unbind can detach their listeners.
 * unbind may run only once, and afterwards the activity holds no references to these views.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class VehicleExchangeActivity_ViewBinding implements Unbinder {
  private VehicleExchangeActivity target;

  private View view7f0801d7;

  private View view7f080088;

  private View view7f080282;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this runs.
   */
  public VehicleExchangeActivity_ViewBinding(VehicleExchangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VehicleExchangeActivity_ViewBinding(final VehicleExchangeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.companyValue = Utils.findRequiredViewAsType(source, R.id.company_value, "field 'companyValue'", TextView.class);
    target.gpsCarValue = Utils.findRequiredViewAsType(source, R.id.gps_car_value, "field 'gpsCarValue'", EditText.class);
    // Fetched as a plain View first because the same view is both stored in a field and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.company_rel, "field 'companyRel' and method 'onClick'");
    target.companyRel = Utils.castView(view, R.id.company_rel, "field 'companyRel'", RelativeLayout.class);
    view7f0801d7 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.arrow_left_back, "method 'onClick'");
    view7f080088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_btn, "method 'onClick'");
    view7f080282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VehicleExchangeActivity target = this.target;
    // A second unbind call fails here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.companyValue = null;
    target.gpsCarValue = null;
    target.companyRel = null;

    view7f0801d7.setOnClickListener(null);
    view7f0801d7 = null;
    view7f080088.setOnClickListener(null);
    view7f080088 = null;
    view7f080282.setOnClickListener(null);
    view7f080282 = null;
  }
}
