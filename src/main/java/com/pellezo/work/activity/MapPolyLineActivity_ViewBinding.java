/*
 * Binds the views of a MapPolyLineActivity layout to the activity's fields and sends clicks on
 * three time labels and the back image to the activity's single onClick method. The constructor
 * looks each view up by id under the given root and casts it where the field has a type. It keeps
 * its own reference to every clickable view so that unbind can detach that view's listener. It is
 * meant to be constructed once and unbound once, and a second unbind throws IllegalStateException.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.pellezo.work.R;

public class MapPolyLineActivity_ViewBinding implements Unbinder {
  private MapPolyLineActivity target;

  private View currentTimeValueView;

  private View fontTimeValueView;

  private View backTimeValueView;

  private View topBackImageView;

  /**
   * The one-argument form searches from the activity window's decor view, so the activity's
   * content view must already be set when this runs.
   */
  public MapPolyLineActivity_ViewBinding(MapPolyLineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapPolyLineActivity_ViewBinding(final MapPolyLineActivity target, View source) {
    this.target = target;

    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    View view;
    // The lookup fails if the id is missing from the layout, and the description string only names
    // the field and method in that error. A single lookup then feeds both the typed field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.current_time_value, "field 'currentTimeValue' and method 'onClick'");
    target.currentTimeValue = Utils.castView(view, R.id.current_time_value, "field 'currentTimeValue'", TextView.class);
    currentTimeValueView = view;
    // ButterKnife's debouncing listener ignores a second tap that arrives straight after the
    // first, so onClick is not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.font_time_value, "field 'fontTimeValue' and method 'onClick'");
    target.fontTimeValue = Utils.castView(view, R.id.font_time_value, "field 'fontTimeValue'", TextView.class);
    fontTimeValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_time_value, "field 'backTimeValue' and method 'onClick'");
    target.backTimeValue = Utils.castView(view, R.id.back_time_value, "field 'backTimeValue'", TextView.class);
    backTimeValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // top_back_image has no field on the activity. It is kept here only so that unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.top_back_image, "method 'onClick'");
    topBackImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a repeated unbind fails
    // fast instead of clearing everything again.
    MapPolyLineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.mapView = null;
    target.currentTimeValue = null;
    target.fontTimeValue = null;
    target.backTimeValue = null;

    // Listeners are removed before the references are dropped, so the views stop holding anonymous
    // listeners that capture the activity.
    currentTimeValueView.setOnClickListener(null);
    currentTimeValueView = null;
    fontTimeValueView.setOnClickListener(null);
    fontTimeValueView = null;
    backTimeValueView.setOnClickListener(null);
    backTimeValueView = null;
    topBackImageView.setOnClickListener(null);
    topBackImageView = null;
  }
}
