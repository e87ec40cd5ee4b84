/*
 * Connects an ApproveDetActivity to its title text view and its AndroidCarRepairView, and routes
 * taps on the top back image to onViewClicked. Both fields are required lookups under the source
 * view. unbind nulls them, removes the back listener, and throws if it is called again.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.AndroidCarRepairView;

public class ApproveDetActivity_ViewBinding implements Unbinder {
    private ApproveDetActivity target;

    /**
     * Kept only so that unbind can remove the back image's listener.
     */
    private View view7f080706;

    @UiThread
    public ApproveDetActivity_ViewBinding(ApproveDetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApproveDetActivity_ViewBinding(final ApproveDetActivity target, View source) {
        this.target = target;

        View view;
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        target.androidCarRepairView = Utils.findRequiredViewAsType(source, R.id.android_car_repair_view, "field 'androidCarRepairView'", AndroidCarRepairView.class);
        view = Utils.findRequiredView(source, R.id.top_back_image, "method 'onViewClicked'");
        view7f080706 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler takes no arguments, so the tapped view is dropped; only the back
                // image routes here.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ApproveDetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind throw.
        this.target = null;

        target.topTitle = null;
        target.androidCarRepairView = null;

        view7f080706.setOnClickListener(null);
        view7f080706 = null;
    }
}
