/*
 * Wires MapSelectTimeActivity's fields to views found under the given root. Clicks on the start
 * row, end row, confirm text and back button all go to the activity's OnClick, which switches on
 * the view id. Each clickable view is kept in a private field so unbind can remove its listener.
 * unbind nulls the activity's fields and throws if called a second time.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class MapSelectTimeActivity_ViewBinding implements Unbinder {
  private MapSelectTimeActivity target;

  private View pathStartTimeRlView;

  private View pathEndTimeRlView;

  private View toolbarRightView;

  private View toolbarBackView;

  /**
   * Uses the activity window's decor view as the search root, so the layout must already be set.
   */
  public MapSelectTimeActivity_ViewBinding(MapSelectTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapSelectTimeActivity_ViewBinding(final MapSelectTimeActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.pathStartTimeTv = Utils.findRequiredViewAsType(source, R.id.path_start_time_tv, "field 'pathStartTimeTv'", TextView.class);
    View view;
    // The start row is both a bound field and a click source, so one lookup supplies both the cast
    // and the listener.
    view = Utils.findRequiredView(source, R.id.path_start_time_rl, "field 'pathStartTimeRl' and method 'OnClick'");
    target.pathStartTimeRl = Utils.castView(view, R.id.path_start_time_rl, "field 'pathStartTimeRl'", RelativeLayout.class);
    pathStartTimeRlView = view;
    // All four listeners call the same OnClick, and the id of the clicked view picks the branch
    // there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.pathEndTimeTv = Utils.findRequiredViewAsType(source, R.id.path_end_time_tv, "field 'pathEndTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.path_end_time_rl, "field 'pathEndTimeRl' and method 'OnClick'");
    target.pathEndTimeRl = Utils.castView(view, R.id.path_end_time_rl, "field 'pathEndTimeRl'", RelativeLayout.class);
    pathEndTimeRlView = view;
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
    // toolbar_back has no field on the activity, only a listener. It is kept here so that unbind
    // can detach it.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MapSelectTimeActivity target = this.target;
    // Nulling the target straight after this check makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.pathStartTimeTv = null;
    target.pathStartTimeRl = null;
    target.pathEndTimeTv = null;
    target.pathEndTimeRl = null;
    target.toolbarRight = null;

    // Removing the listeners stops the views from holding anonymous listeners that capture the
    // activity.
    pathStartTimeRlView.setOnClickListener(null);
    pathStartTimeRlView = null;
    pathEndTimeRlView.setOnClickListener(null);
    pathEndTimeRlView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
