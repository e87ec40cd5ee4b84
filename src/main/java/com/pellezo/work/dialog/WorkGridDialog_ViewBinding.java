/*
 * Assigns the dialog's baseListView from the view with id base_list_view; unbind nulls that field
 * and the target, so a second unbind throws IllegalStateException.
 */
package com.pellezo.work.dialog;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class WorkGridDialog_ViewBinding implements Unbinder {
  private WorkGridDialog target;

  public WorkGridDialog_ViewBinding(WorkGridDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a ListView.
    target.baseListView = Utils.findRequiredViewAsType(source, R.id.base_list_view, "field 'baseListView'", ListView.class);
  }

  @Override
  public void unbind() {
    WorkGridDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseListView = null;
  }
}
