/*
 * Connects the dialog's baseListView field to the ListView with id base_list_view, and nulls it on
 * unbind.
 */
package com.pellezo.work.dialog;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class GridNameDialog_ViewBinding implements Unbinder {
  private GridNameDialog target;

  public GridNameDialog_ViewBinding(GridNameDialog target, View source) {
    this.target = target;

    // Fails with an exception when the view is missing or has a different type.
    target.baseListView = Utils.findRequiredViewAsType(source, R.id.base_list_view, "field 'baseListView'", ListView.class);
  }

  @Override
  public void unbind() {
    GridNameDialog target = this.target;
    // Prevents a double unbind by throwing once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseListView = null;
  }
}
