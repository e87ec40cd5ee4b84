/*
 * Assigns MapSelectDateActivity's toolbar title and date picker fields from views found under the
 * given root, and clears them again on unbind. No click listeners are attached here.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aigestudio.datepicker.views.DatePicker;

import com.pellezo.work.R;

public class MapSelectDateActivity_ViewBinding implements Unbinder {
  private MapSelectDateActivity target;

  /**
   * Searches from the activity window's decor view, so setContentView must already have run.
   */
  public MapSelectDateActivity_ViewBinding(MapSelectDateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapSelectDateActivity_ViewBinding(MapSelectDateActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.mapDatePicker = Utils.findRequiredViewAsType(source, R.id.map_date_picker, "field 'mapDatePicker'", DatePicker.class);
  }

  @Override
  public void unbind() {
    MapSelectDateActivity target = this.target;
    // A second unbind throws because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.mapDatePicker = null;
  }
}
