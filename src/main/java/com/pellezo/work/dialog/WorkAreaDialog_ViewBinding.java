/*
 * Binds the base_list_view ListView into WorkAreaDialog's baseListView field and clears it in
 * unbind. unbind throws IllegalStateException if it is called after the bindings were already
 * cleared.
 */
package com.pellezo.work.dialog;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class WorkAreaDialog_ViewBinding implements Unbinder {
    private WorkAreaDialog target;

    public WorkAreaDialog_ViewBinding(WorkAreaDialog target, View source) {
        this.target = target;

        target.baseListView = Utils.findRequiredViewAsType(source, R.id.base_list_view, "field 'baseListView'", ListView.class);
    }

    @Override
    public void unbind() {
        WorkAreaDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.baseListView = null;
    }
}
