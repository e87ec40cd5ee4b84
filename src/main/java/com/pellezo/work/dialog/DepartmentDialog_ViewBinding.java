/*
 * Binds the dialog's RecyclerView field from the inflated layout, and unbind clears it. Unbind may
 * be called only once.
 */
package com.pellezo.work.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class DepartmentDialog_ViewBinding implements Unbinder {
  private DepartmentDialog target;

  public DepartmentDialog_ViewBinding(DepartmentDialog target, View source) {
    this.target = target;

    // The lookup fails if R.id.base_list_view is missing or is not a RecyclerView.
    target.baseListView = Utils.findRequiredViewAsType(source, R.id.base_list_view, "field 'baseListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DepartmentDialog target = this.target;
    // A repeated unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseListView = null;
  }
}
