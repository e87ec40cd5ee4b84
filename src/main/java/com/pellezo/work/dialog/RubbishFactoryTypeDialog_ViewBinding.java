/*
 * Binds RubbishFactoryTypeDialog's baseListView to the required base_list_view ListView in the
 * given root, and binding throws if that view is missing. unbind clears the field.
 */
package com.pellezo.work.dialog;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class RubbishFactoryTypeDialog_ViewBinding implements Unbinder {
  private RubbishFactoryTypeDialog target;

  public RubbishFactoryTypeDialog_ViewBinding(RubbishFactoryTypeDialog target, View source) {
    this.target = target;

    target.baseListView = Utils.findRequiredViewAsType(source, R.id.base_list_view, "field 'baseListView'", ListView.class);
  }

  @Override
  public void unbind() {
    RubbishFactoryTypeDialog target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseListView = null;
  }
}
