/*
 * Binds the dialog's ListView field from the inflated layout, and unbind clears it again. The
 * constructor runs after inflation, and unbind may run only once.
 */
package com.pellezo.work.dialog;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class DirectorManageSelectGridDialog_ViewBinding implements Unbinder {
  private DirectorManageSelectGridDialog target;

  public DirectorManageSelectGridDialog_ViewBinding(DirectorManageSelectGridDialog target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when R.id.base_list_view is absent or is not a ListView.
    target.baseListView = Utils.findRequiredViewAsType(source, R.id.base_list_view, "field 'baseListView'", ListView.class);
  }

  @Override
  public void unbind() {
    DirectorManageSelectGridDialog target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseListView = null;
  }
}
