/*
 * A ButterKnife binder that looks up the two button views in the inflated layout and assigns them
 * to the dialog's fields. findRequiredViewAsType throws if an id is missing or has the wrong type.
 * unbind() nulls the fields, and a second call throws.
 */
package com.pellezo.work.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class BucketStateDialog_ViewBinding implements Unbinder {
    private BucketStateDialog target;

    public BucketStateDialog_ViewBinding(BucketStateDialog target, View source) {
        this.target = target;

        target.useBtnLeft = Utils.findRequiredViewAsType(source, R.id.use_btn_left, "field 'useBtnLeft'", TextView.class);
        target.noUseBtnRight = Utils.findRequiredViewAsType(source, R.id.no_use_btn_right, "field 'noUseBtnRight'", TextView.class);

    }

    /**
     * Clearing target first makes any repeated unbind fail fast instead of touching fields twice.
     */
    @Override
    public void unbind() {
        BucketStateDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.useBtnLeft = null;
        target.noUseBtnRight = null;

    }
}
