/*
 * Connects the activity to its layout: it looks up ten text labels and stores them in the
 * activity's fields, and attaches a click listener to nine views, each forwarding to the
 * activity's single OnClick handler. The clickable views are kept in fields so unbind can detach
 * their listeners later. Unbind clears every field and can run once; a second call throws.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class AdministrativeDivisionActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; its null value marks bindings as cleared.
   */
  private AdministrativeDivisionActivity target;

  private View sixWorkAreaRl;

  private View locationIv;

  private View submitLocatioBtn;

  private View toolbarBack;

  private View firstWorkAreaRl;

  private View secondWorkAreaRl;

  private View thirdWorkAreaRl;

  private View fourWorkAreaRl;

  private View fiveWorkAreaRl;

  /**
   * Binds against the window's decor view, so the whole activity layout is searched for the ids.
   */
  public AdministrativeDivisionActivity_ViewBinding(AdministrativeDivisionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdministrativeDivisionActivity_ViewBinding(final AdministrativeDivisionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when an id is absent or the view is not a TextView, naming the
    // field in the message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.firstWorkAreaNameTv = Utils.findRequiredViewAsType(source, R.id.first_work_area_name_tv, "field 'firstWorkAreaNameTv'", TextView.class);
    target.secondWorkAreaNameTv = Utils.findRequiredViewAsType(source, R.id.second_work_area_name_tv, "field 'secondWorkAreaNameTv'", TextView.class);
    target.thirdWorkAreaNameTv = Utils.findRequiredViewAsType(source, R.id.third_work_area_name_tv, "field 'thirdWorkAreaNameTv'", TextView.class);
    target.fourWorkAreaNameTv = Utils.findRequiredViewAsType(source, R.id.four_work_area_name_tv, "field 'fourWorkAreaNameTv'", TextView.class);
    target.fiveWorkAreaNameTv = Utils.findRequiredViewAsType(source, R.id.five_work_area_name_tv, "field 'fiveWorkAreaNameTv'", TextView.class);
    target.sixWorkAreaNameTv = Utils.findRequiredViewAsType(source, R.id.six_work_area_name_tv, "field 'sixWorkAreaNameTv'", TextView.class);
    target.areaLongitudeTv = Utils.findRequiredViewAsType(source, R.id.area_longitude_tv, "field 'areaLongitudeTv'", TextView.class);
    target.areaLatitudeTv = Utils.findRequiredViewAsType(source, R.id.area_latitude_tv, "field 'areaLatitudeTv'", TextView.class);
    target.areaGpsTv = Utils.findRequiredViewAsType(source, R.id.area_gps_tv, "field 'areaGpsTv'", TextView.class);
    // The view is kept so unbind can remove its listener; all nine listeners pass the clicked
    // view, whose id OnClick switches on.
    view = Utils.findRequiredView(source, R.id.six_work_area_rl, "method 'OnClick'");
    sixWorkAreaRl = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the current one has
    // finished, guarding against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.location_iv, "method 'OnClick'");
    locationIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_locatio_btn, "method 'OnClick'");
    submitLocatioBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.first_work_area_rl, "method 'OnClick'");
    firstWorkAreaRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.second_work_area_rl, "method 'OnClick'");
    secondWorkAreaRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.third_work_area_rl, "method 'OnClick'");
    thirdWorkAreaRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.four_work_area_rl, "method 'OnClick'");
    fourWorkAreaRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.five_work_area_rl, "method 'OnClick'");
    fiveWorkAreaRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdministrativeDivisionActivity target = this.target;
    // Nulling target below makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.toolbarTitle = null;
    target.firstWorkAreaNameTv = null;
    target.secondWorkAreaNameTv = null;
    target.thirdWorkAreaNameTv = null;
    target.fourWorkAreaNameTv = null;
    target.fiveWorkAreaNameTv = null;
    target.sixWorkAreaNameTv = null;
    target.areaLongitudeTv = null;
    target.areaLatitudeTv = null;
    target.areaGpsTv = null;

    // Each listener is removed before the view reference is dropped, so the view can no longer
    // call back into the activity.
    sixWorkAreaRl.setOnClickListener(null);
    sixWorkAreaRl = null;
    locationIv.setOnClickListener(null);
    locationIv = null;
    submitLocatioBtn.setOnClickListener(null);
    submitLocatioBtn = null;
    toolbarBack.setOnClickListener(null);
    toolbarBack = null;
    firstWorkAreaRl.setOnClickListener(null);
    firstWorkAreaRl = null;
    secondWorkAreaRl.setOnClickListener(null);
    secondWorkAreaRl = null;
    thirdWorkAreaRl.setOnClickListener(null);
    thirdWorkAreaRl = null;
    fourWorkAreaRl.setOnClickListener(null);
    fourWorkAreaRl = null;
    fiveWorkAreaRl.setOnClickListener(null);
    fiveWorkAreaRl = null;
  }
}
