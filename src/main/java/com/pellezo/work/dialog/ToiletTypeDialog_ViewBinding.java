/*
 * Binds the base_list_view RecyclerView into the dialog's baseListView field when constructed, and
 * clears that field in unbind.
 */
package com.pellezo.work.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class ToiletTypeDialog_ViewBinding implements Unbinder {
    private ToiletTypeDialog target;

    public ToiletTypeDialog_ViewBinding(ToiletTypeDialog target, View source) {
        this.target = target;

        target.baseListView = Utils.findRequiredViewAsType(source, R.id.base_list_view, "field 'baseListView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ToiletTypeDialog target = this.target;
        // unbind may run only once; a second call throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.baseListView = null;
    }
}
