/*
 * Fills MapActivity's bound view fields by looking up each id in a source view and casting it to
 * the field's type. Six of those views get click listeners that filter out quick repeated clicks
 * and forward to target.OnClick. The clickable views are also kept in this object's own fields so
 * unbind can detach them. unbind clears every bound field and listener, and it throws if it is
 * called a second time.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.pellezo.work.R;

public class MapActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is nulled by unbind, and that null is how a second call is
   * detected.
   */
  private MapActivity target;

  /**
   * This field and the five below hold the clickable views so their listeners can be removed in
   * unbind.
   */
  private View view7f0804b0;

  private View view7f0806fd;

  private View view7f0803ab;

  private View view7f0801f9;

  private View view7f0806fb;

  private View view7f080700;

  /**
   * Uses the window's decor view as the root for every id lookup.
   */
  public MapActivity_ViewBinding(MapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The "Required" lookups stop with an exception when a view id is missing or has the wrong type.
   * The text passed with each lookup names the field it was meant for.
   */
  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    View view;
    // The map view is looked up and cast in one step because it has no click handler.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.path_begin_iv, "field 'pathBeginIv' and method 'OnClick'");
    target.pathBeginIv = Utils.castView(view, R.id.path_begin_iv, "field 'pathBeginIv'", ImageView.class);
    view7f0804b0 = view;
    // Clicks on the play button go to target.OnClick with the clicked view, which then picks its
    // action by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mapCarTypeIv = Utils.findRequiredViewAsType(source, R.id.map_car_type_iv, "field 'mapCarTypeIv'", ImageView.class);
    target.mapCarNoTv = Utils.findRequiredViewAsType(source, R.id.map_car_no_tv, "field 'mapCarNoTv'", TextView.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", ImageView.class);
    target.finishTimeTv = Utils.findRequiredViewAsType(source, R.id.finish_time_tv, "field 'finishTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    view7f0806fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.last_day_tv, "field 'lastDayTv' and method 'OnClick'");
    target.lastDayTv = Utils.castView(view, R.id.last_day_tv, "field 'lastDayTv'", TextView.class);
    view7f0803ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.data_select_ll, "field 'dataSelectLl' and method 'OnClick'");
    target.dataSelectLl = Utils.castView(view, R.id.data_select_ll, "field 'dataSelectLl'", LinearLayout.class);
    view7f0801f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tomorrow_day_tv, "field 'tomorrowDayTv' and method 'OnClick'");
    target.tomorrowDayTv = Utils.castView(view, R.id.tomorrow_day_tv, "field 'tomorrowDayTv'", TextView.class);
    view7f0806fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    view7f080700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.slowRb = Utils.findRequiredViewAsType(source, R.id.slow_rb, "field 'slowRb'", RadioButton.class);
    target.mediumRb = Utils.findRequiredViewAsType(source, R.id.medium_rb, "field 'mediumRb'", RadioButton.class);
    target.fastRb = Utils.findRequiredViewAsType(source, R.id.fast_rb, "field 'fastRb'", RadioButton.class);
    // The radio group is only bound here; MapActivity attaches its own checked-change listener in
    // create.
    target.speedRb = Utils.findRequiredViewAsType(source, R.id.speed_rb, "field 'speedRb'", RadioGroup.class);
  }

  /**
   * Clears the bound fields first, then removes the listener from each of the six kept views and
   * drops them.
   */
  @Override
  public void unbind() {
    MapActivity target = this.target;
    // Calling unbind twice is refused here instead of failing later on a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.pathBeginIv = null;
    target.mapCarTypeIv = null;
    target.mapCarNoTv = null;
    target.startTimeTv = null;
    target.endTime = null;
    target.finishTimeTv = null;
    target.toolbarBack = null;
    target.lastDayTv = null;
    target.toolbarTitle = null;
    target.dataSelectLl = null;
    target.tomorrowDayTv = null;
    target.toolbarRight = null;
    target.slowRb = null;
    target.mediumRb = null;
    target.fastRb = null;
    target.speedRb = null;

    // Removing the listener stops the view from holding a path back to target.OnClick.
    view7f0804b0.setOnClickListener(null);
    view7f0804b0 = null;
    view7f0806fd.setOnClickListener(null);
    view7f0806fd = null;
    view7f0803ab.setOnClickListener(null);
    view7f0803ab = null;
    view7f0801f9.setOnClickListener(null);
    view7f0801f9 = null;
    view7f0806fb.setOnClickListener(null);
    view7f0806fb = null;
    view7f080700.setOnClickListener(null);
    view7f080700 = null;
  }
}
