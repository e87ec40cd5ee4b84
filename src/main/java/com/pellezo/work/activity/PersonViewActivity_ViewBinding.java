/*
 * Binds PersonViewActivity's title, right-title and map views from a source view. Clicks on the
 * right title and the back image go to the activity's onClick through debouncing listeners. The
 * one-argument constructor uses the window's decor view as the source. unbind clears the bound
 * fields and the listeners and can run only once; a second call throws IllegalStateException.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.pellezo.work.R;

public class PersonViewActivity_ViewBinding implements Unbinder {
  private PersonViewActivity target;

  private View view7f0805b0;

  private View view7f080706;

  public PersonViewActivity_ViewBinding(PersonViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonViewActivity_ViewBinding(final PersonViewActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    // The right title is looked up once, cast for the rightTitle field and kept in view7f0805b0,
    // so the same instance is both the field and the click target that unbind later detaches.
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onClick'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    view7f0805b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    // The back image has no field; view7f080706 is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.top_back_image, "method 'onClick'");
    view7f080706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.rightTitle = null;
    target.mapView = null;

    view7f0805b0.setOnClickListener(null);
    view7f0805b0 = null;
    view7f080706.setOnClickListener(null);
    view7f080706 = null;
  }
}
