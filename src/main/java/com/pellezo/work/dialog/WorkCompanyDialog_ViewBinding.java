/*
 * Assigns the dialog's gridView from the view with id base_list_view; unbind nulls that field and
 * the target, so a second unbind throws IllegalStateException.
 */
package com.pellezo.work.dialog;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class WorkCompanyDialog_ViewBinding implements Unbinder {
  private WorkCompanyDialog target;

  public WorkCompanyDialog_ViewBinding(WorkCompanyDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a GridView.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.base_list_view, "field 'gridView'", GridView.class);
  }

  @Override
  public void unbind() {
    WorkCompanyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
  }
}
