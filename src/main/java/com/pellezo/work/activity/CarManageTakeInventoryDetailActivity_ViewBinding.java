/*
 * Connects CarManageTakeInventoryDetailActivity's annotated view fields and back-button handler to
 * views in its layout. The constructor finds the toolbar title, back button, list and refresh
 * layout by id and stores them into the activity. The back button also gets a debounced listener
 * that calls the activity's OnClick. unbind nulls those fields and removes the listener, and it
 * throws if called a second time.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarManageTakeInventoryDetailActivity_ViewBinding implements Unbinder {
    private CarManageTakeInventoryDetailActivity target;

    /**
     * Kept so unbind can detach the back button's click listener.
     */
    private View view7f0806fd;

    public CarManageTakeInventoryDetailActivity_ViewBinding(CarManageTakeInventoryDetailActivity target) {
        // The decor view serves as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    public CarManageTakeInventoryDetailActivity_ViewBinding(final CarManageTakeInventoryDetailActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        // Looked up once and then cast, since the back view is both a field and a click target.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
        view7f0806fd = view;
        // Debounced so that a quick double tap calls OnClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.carManageInventoryRv = Utils.findRequiredViewAsType(source, R.id.car_manage_inventory_rv, "field 'carManageInventoryRv'", RecyclerView.class);
        target.carManageInventoryRefresh = Utils.findRequiredViewAsType(source, R.id.car_manage_inventory_refresh, "field 'carManageInventoryRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CarManageTakeInventoryDetailActivity target = this.target;
        // A repeated unbind finds target already null and throws rather than touching the cleared
        // views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbarTitle = null;
        target.toolbarBack = null;
        target.carManageInventoryRv = null;
        target.carManageInventoryRefresh = null;

        view7f0806fd.setOnClickListener(null);
        view7f0806fd = null;
    }
}
