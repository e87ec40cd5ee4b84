/*
 * Binds the dialog's RecyclerView field to the view with the list id in source, and nulls it again
 * on unbind.
 */
package com.pellezo.work.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class CompanyGridDialog_ViewBinding implements Unbinder {
  private CompanyGridDialog target;

  public CompanyGridDialog_ViewBinding(CompanyGridDialog target, View source) {
    this.target = target;

    target.baseListView = Utils.findRequiredViewAsType(source, R.id.base_list_view, "field 'baseListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CompanyGridDialog target = this.target;
    // Unbinding twice throws because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseListView = null;
  }
}
