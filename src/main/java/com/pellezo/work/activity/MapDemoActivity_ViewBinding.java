/*
 * Binds MapDemoActivity's views by resource id and routes clicks from six of them to its OnClick
 * method. The constructor looks up each view and assigns it to the activity field of the same
 * name. For each clickable view it also keeps the View in a private field and attaches a
 * debouncing listener. unbind reverses this by nulling the activity's fields, detaching the six
 * listeners and dropping its own references, and it can run only once.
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

public class MapDemoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses the null to detect a second call.
   */
  private MapDemoActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  private View pathBeginView;
  private View toolbarBackView;
  private View lastDayView;
  private View dataSelectView;
  private View tomorrowDayView;
  private View toolbarRightView;

  /**
   * Binds against the window's decor view, so ids are searched across the whole activity layout.
   */
  public MapDemoActivity_ViewBinding(MapDemoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapDemoActivity_ViewBinding(final MapDemoActivity target, View source) {
    this.target = target;

    View view;
    // The findRequiredView calls throw if an id is missing or has the wrong type, and put the
    // quoted description in the message.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.path_begin_iv, "field 'pathBeginIv' and method 'OnClick'");
    target.pathBeginIv = Utils.castView(view, R.id.path_begin_iv, "field 'pathBeginIv'", ImageView.class);
    pathBeginView = view;
    // DebouncingOnClickListener ignores a rapid second click, so a double tap gives one OnClick
    // call; OnClick then switches on the view id.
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
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.last_day_tv, "field 'lastDayTv' and method 'OnClick'");
    target.lastDayTv = Utils.castView(view, R.id.last_day_tv, "field 'lastDayTv'", TextView.class);
    lastDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.data_select_ll, "field 'dataSelectLl' and method 'OnClick'");
    target.dataSelectLl = Utils.castView(view, R.id.data_select_ll, "field 'dataSelectLl'", LinearLayout.class);
    dataSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tomorrow_day_tv, "field 'tomorrowDayTv' and method 'OnClick'");
    target.tomorrowDayTv = Utils.castView(view, R.id.tomorrow_day_tv, "field 'tomorrowDayTv'", TextView.class);
    tomorrowDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The radio buttons and group are bound without listeners here; the activity attaches its own
    // checked-change listener in create.
    target.slowRb = Utils.findRequiredViewAsType(source, R.id.slow_rb, "field 'slowRb'", RadioButton.class);
    target.mediumRb = Utils.findRequiredViewAsType(source, R.id.medium_rb, "field 'mediumRb'", RadioButton.class);
    target.fastRb = Utils.findRequiredViewAsType(source, R.id.fast_rb, "field 'fastRb'", RadioButton.class);
    target.speedRb = Utils.findRequiredViewAsType(source, R.id.speed_rb, "field 'speedRb'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    MapDemoActivity target = this.target;
    // A second unbind throws instead of doing nothing.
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

    // Removing the listeners drops the views' references to the activity, which each anonymous
    // listener holds through target.
    pathBeginView.setOnClickListener(null);
    pathBeginView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    lastDayView.setOnClickListener(null);
    lastDayView = null;
    dataSelectView.setOnClickListener(null);
    dataSelectView = null;
    tomorrowDayView.setOnClickListener(null);
    tomorrowDayView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
  }
}
