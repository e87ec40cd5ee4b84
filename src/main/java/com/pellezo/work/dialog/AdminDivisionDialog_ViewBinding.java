/*
 * Binds the list view of AdminDivisionDialog: the constructor finds base_list_view in the source
 * view and assigns it, and unbind clears it.
 */
package com.pellezo.work.dialog;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class AdminDivisionDialog_ViewBinding implements Unbinder {
  private AdminDivisionDialog target;

  public AdminDivisionDialog_ViewBinding(AdminDivisionDialog target, View source) {
    this.target = target;

    target.baseListView = Utils.findRequiredViewAsType(source, R.id.base_list_view, "field 'baseListView'", ListView.class);
  }

  @Override
  public void unbind() {
    AdminDivisionDialog target = this.target;
    // A second unbind throws because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseListView = null;
  }
}
