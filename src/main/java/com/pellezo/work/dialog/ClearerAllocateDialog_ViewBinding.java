/*
 * Assigns the list view found by id in the inflated source to the dialog's bound field, and clears
 * that field again on unbind.
 */
package com.pellezo.work.dialog;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class ClearerAllocateDialog_ViewBinding implements Unbinder {
  private ClearerAllocateDialog target;

  public ClearerAllocateDialog_ViewBinding(ClearerAllocateDialog target, View source) {
    this.target = target;

    target.baseListView = Utils.findRequiredViewAsType(source, R.id.base_list_view, "field 'baseListView'", ListView.class);
  }

  @Override
  public void unbind() {
    ClearerAllocateDialog target = this.target;
    // A second unbind throws, since the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseListView = null;
  }
}
