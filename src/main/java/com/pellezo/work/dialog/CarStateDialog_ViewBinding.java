/*
 * A ButterKnife binder that finds the RecyclerView by id and assigns it to the dialog, throwing if
 * the view is missing. unbind() clears that field and throws if called twice.
 */
package com.pellezo.work.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class CarStateDialog_ViewBinding implements Unbinder {
    private CarStateDialog target;

    public CarStateDialog_ViewBinding(CarStateDialog target, View source) {
        this.target = target;

        target.baseListView = Utils.findRequiredViewAsType(source, R.id.base_list_view, "field 'baseListView'", RecyclerView.class);

    }

    /**
     * Nulling target before clearing the field makes a repeated unbind raise
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        CarStateDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.baseListView = null;

    }
}
