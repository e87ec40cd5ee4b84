/*
 * Binds the RecyclerView of AdminGridDialog: the constructor finds base_list_view in the source
 * view and assigns it, and unbind clears it.
 */
package com.pellezo.work.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class AdminGridDialog_ViewBinding implements Unbinder {
  private AdminGridDialog target;

  public AdminGridDialog_ViewBinding(AdminGridDialog target, View source) {
    this.target = target;

    target.baseListView = Utils.findRequiredViewAsType(source, R.id.base_list_view, "field 'baseListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AdminGridDialog target = this.target;
    // A second unbind throws because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseListView = null;
  }
}
