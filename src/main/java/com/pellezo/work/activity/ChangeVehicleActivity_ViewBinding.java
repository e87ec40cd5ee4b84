/*
 * Binds a ChangeVehicleActivity to its layout. It assigns the title, the plate and GPS text views
 * and the new-GPS input field, and connects two clickable views to the activity. The back arrow
 * and the release button both call the same onClick, which tells them apart by view id. unbind
 * clears the four fields and both listeners, and a repeat call throws.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class ChangeVehicleActivity_ViewBinding implements Unbinder {
  private ChangeVehicleActivity target;

  /**
   * Both clickable views are kept so that unbind can clear their listeners.
   */
  private View arrowLeftBackView;

  private View releaseBtnView;

  public ChangeVehicleActivity_ViewBinding(ChangeVehicleActivity target) {
    // Without an explicit root, views are looked up in the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeVehicleActivity_ViewBinding(final ChangeVehicleActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.carNoValue = Utils.findRequiredViewAsType(source, R.id.car_no_value, "field 'carNoValue'", TextView.class);
    target.gpsNoValue = Utils.findRequiredViewAsType(source, R.id.gps_no_value, "field 'gpsNoValue'", TextView.class);
    target.gpsCarValue = Utils.findRequiredViewAsType(source, R.id.gps_car_value, "field 'gpsCarValue'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.arrow_left_back, "method 'onClick'");
    arrowLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.release_btn, "method 'onClick'");
    releaseBtnView = view;
    // The debouncing listener comes from ButterKnife and limits how fast repeated taps reach
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeVehicleActivity target = this.target;
    // Checking target first makes unbind work only once. target is nulled before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.carNoValue = null;
    target.gpsNoValue = null;
    target.gpsCarValue = null;

    arrowLeftBackView.setOnClickListener(null);
    arrowLeftBackView = null;
    releaseBtnView.setOnClickListener(null);
    releaseBtnView = null;
  }
}
