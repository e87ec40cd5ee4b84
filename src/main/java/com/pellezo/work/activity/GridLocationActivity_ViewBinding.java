/*
 * Looks up the views of GridLocationActivity's layout by resource id and stores them in the
 * activity's fields. It also attaches click listeners that all forward to the activity's single
 * OnClick method. The constructor does every lookup and listener hookup at once, so the layout
 * must already be inflated into the source view. unbind reverses this work: it clears the
 * activity's view fields, detaches each listener it attached and drops its own references, and it
 * may run only once per instance.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class GridLocationActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private GridLocationActivity target;

  /**
   * Views that received a click listener, kept here so unbind can detach the listeners. The
   * location, grid name, submit, back and first work area views have no field on the activity, so
   * these are the only references to them.
   */
  private View secondWorkAreaRlView;
  private View thirdWorkAreaRlView;
  private View fourWorkAreaRlView;
  private View fiveWorkAreaRlView;
  private View locationIvView;
  private View gridNameRlView;
  private View submitLocatioBtnView;
  private View toolbarBackView;
  private View firstWorkAreaRlView;

  /**
   * Uses the activity window's decor view as the search root, so it must be called after the
   * activity has set its content view; otherwise the required lookups below throw.
   */
  public GridLocationActivity_ViewBinding(GridLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GridLocationActivity_ViewBinding(final GridLocationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the described field when the id is
    // absent from source. The typed variant also throws when the view is not of the given class,
    // so a layout change shows up here rather than as a later null field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.firstWorkAreaNameTv = Utils.findRequiredViewAsType(source, R.id.first_work_area_name_tv, "field 'firstWorkAreaNameTv'", TextView.class);
    target.secondWorkAreaNameTv = Utils.findRequiredViewAsType(source, R.id.second_work_area_name_tv, "field 'secondWorkAreaNameTv'", TextView.class);
    target.thirdWorkAreaNameTv = Utils.findRequiredViewAsType(source, R.id.third_work_area_name_tv, "field 'thirdWorkAreaNameTv'", TextView.class);
    target.fourWorkAreaNameTv = Utils.findRequiredViewAsType(source, R.id.four_work_area_name_tv, "field 'fourWorkAreaNameTv'", TextView.class);
    target.fiveWorkAreaNameTv = Utils.findRequiredViewAsType(source, R.id.five_work_area_name_tv, "field 'fiveWorkAreaNameTv'", TextView.class);
    target.gridNameTv = Utils.findRequiredViewAsType(source, R.id.grid_name_tv, "field 'gridNameTv'", TextView.class);
    target.areaLongitudeTv = Utils.findRequiredViewAsType(source, R.id.area_longitude_tv, "field 'areaLongitudeTv'", TextView.class);
    target.areaLatitudeTv = Utils.findRequiredViewAsType(source, R.id.area_latitude_tv, "field 'areaLatitudeTv'", TextView.class);
    // Bound as a plain View with no cast, so a widget of any type with this id is accepted.
    target.firistLineView = Utils.findRequiredView(source, R.id.firist_line_view, "field 'firistLineView'");
    // For views that are both a field and a click target, the lookup happens once; the same View
    // is then cast for the field and remembered for unbind. The description names both uses, so a
    // missing id reports both.
    view = Utils.findRequiredView(source, R.id.second_work_area_rl, "field 'secondWorkAreaRl' and method 'OnClick'");
    target.secondWorkAreaRl = Utils.castView(view, R.id.second_work_area_rl, "field 'secondWorkAreaRl'", RelativeLayout.class);
    secondWorkAreaRlView = view;
    // The anonymous listener captures target, so it holds the activity until unbind removes it.
    // DebouncingOnClickListener drops clicks that arrive in quick succession before forwarding to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class forwards to the same OnClick with the clicked view, so that
        // method has to tell the sources apart from the view it receives.
        target.OnClick(p0);
      }
    });
    target.secondLineView = Utils.findRequiredView(source, R.id.second_line_view, "field 'secondLineView'");
    view = Utils.findRequiredView(source, R.id.third_work_area_rl, "field 'thirdWorkAreaRl' and method 'OnClick'");
    target.thirdWorkAreaRl = Utils.castView(view, R.id.third_work_area_rl, "field 'thirdWorkAreaRl'", RelativeLayout.class);
    thirdWorkAreaRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.thirdLineView = Utils.findRequiredView(source, R.id.third_line_view, "field 'thirdLineView'");
    view = Utils.findRequiredView(source, R.id.four_work_area_rl, "field 'fourWorkAreaRl' and method 'OnClick'");
    target.fourWorkAreaRl = Utils.castView(view, R.id.four_work_area_rl, "field 'fourWorkAreaRl'", RelativeLayout.class);
    fourWorkAreaRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.fourLineView = Utils.findRequiredView(source, R.id.four_line_view, "field 'fourLineView'");
    view = Utils.findRequiredView(source, R.id.five_work_area_rl, "field 'fiveWorkAreaRl' and method 'OnClick'");
    target.fiveWorkAreaRl = Utils.castView(view, R.id.five_work_area_rl, "field 'fiveWorkAreaRl'", RelativeLayout.class);
    fiveWorkAreaRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.firstWorkAreaTv = Utils.findRequiredViewAsType(source, R.id.first_work_area_tv, "field 'firstWorkAreaTv'", TextView.class);
    target.secondWorkAreaTv = Utils.findRequiredViewAsType(source, R.id.second_work_area_tv, "field 'secondWorkAreaTv'", TextView.class);
    target.thirdWorkAreaTv = Utils.findRequiredViewAsType(source, R.id.third_work_area_tv, "field 'thirdWorkAreaTv'", TextView.class);
    target.fourWorkAreaTv = Utils.findRequiredViewAsType(source, R.id.four_work_area_tv, "field 'fourWorkAreaTv'", TextView.class);
    target.fiveWorkAreaTv = Utils.findRequiredViewAsType(source, R.id.five_work_area_tv, "field 'fiveWorkAreaTv'", TextView.class);
    target.gridGpsTv = Utils.findRequiredViewAsType(source, R.id.grid_gps_tv, "field 'gridGpsTv'", TextView.class);
    // From here on the views are only click targets, found as plain Views with no field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.location_iv, "method 'OnClick'");
    locationIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.grid_name_rl, "method 'OnClick'");
    gridNameRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_locatio_btn, "method 'OnClick'");
    submitLocatioBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.first_work_area_rl, "method 'OnClick'");
    firstWorkAreaRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GridLocationActivity target = this.target;
    // A second unbind fails here instead of going on to dereference the already-nulled view
    // references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the state check above trips on any later call.
    this.target = null;

    // All 23 of the activity's view fields end up null, so activity code that runs after unbind
    // must not use them.
    target.toolbarTitle = null;
    target.firstWorkAreaNameTv = null;
    target.secondWorkAreaNameTv = null;
    target.thirdWorkAreaNameTv = null;
    target.fourWorkAreaNameTv = null;
    target.fiveWorkAreaNameTv = null;
    target.gridNameTv = null;
    target.areaLongitudeTv = null;
    target.areaLatitudeTv = null;
    target.firistLineView = null;
    target.secondWorkAreaRl = null;
    target.secondLineView = null;
    target.thirdWorkAreaRl = null;
    target.thirdLineView = null;
    target.fourWorkAreaRl = null;
    target.fourLineView = null;
    target.fiveWorkAreaRl = null;
    target.firstWorkAreaTv = null;
    target.secondWorkAreaTv = null;
    target.thirdWorkAreaTv = null;
    target.fourWorkAreaTv = null;
    target.fiveWorkAreaTv = null;
    target.gridGpsTv = null;

    // Detaching each listener breaks the view-to-activity link that the anonymous listeners held.
    // Each stored view is then nulled, so this binding keeps none of them.
    secondWorkAreaRlView.setOnClickListener(null);
    secondWorkAreaRlView = null;
    thirdWorkAreaRlView.setOnClickListener(null);
    thirdWorkAreaRlView = null;
    fourWorkAreaRlView.setOnClickListener(null);
    fourWorkAreaRlView = null;
    fiveWorkAreaRlView.setOnClickListener(null);
    fiveWorkAreaRlView = null;
    locationIvView.setOnClickListener(null);
    locationIvView = null;
    gridNameRlView.setOnClickListener(null);
    gridNameRlView = null;
    submitLocatioBtnView.setOnClickListener(null);
    submitLocatioBtnView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    firstWorkAreaRlView.setOnClickListener(null);
    firstWorkAreaRlView = null;
  }
}
