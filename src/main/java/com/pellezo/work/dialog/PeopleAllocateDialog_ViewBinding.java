/*
 * Connects a PeopleAllocateDialog to its view: the constructor finds base_list_view in source as a
 * ListView and stores it, and unbind nulls it. A missing view makes construction throw.
 */
package com.pellezo.work.dialog;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class PeopleAllocateDialog_ViewBinding implements Unbinder {
  private PeopleAllocateDialog target;

  public PeopleAllocateDialog_ViewBinding(PeopleAllocateDialog target, View source) {
    this.target = target;

    target.baseListView = Utils.findRequiredViewAsType(source, R.id.base_list_view, "field 'baseListView'", ListView.class);
  }

  @Override
  public void unbind() {
    PeopleAllocateDialog target = this.target;
    // Only one unbind is allowed; a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseListView = null;
  }
}
