/*
 * Binds SettingActivity's five text views and three clickable views from a view tree, and sends
 * each click to the activity's OnClick with the clicked view, so OnClick can tell them apart by
 * id. The constructor looks views up in the given root, so it must run after the activity's layout
 * is set. unbind reverses every assignment and may be called only once.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; setting it to null is how unbind detects a second call.
     */
    private SettingActivity target;

    /**
     * Kept only so unbind can detach the listener set on this view; the next two fields serve the
     * same purpose.
     */
    private View view7f0806fd;
    private View view7f080276;
    private View view7f0805a6;

    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field, if the id is absent or the view is not
        // a TextView, so a layout change fails here rather than later as a null.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.accountSetTv = Utils.findRequiredViewAsType(source, R.id.account_set_tv, "field 'accountSetTv'", TextView.class);
        target.carSetTv = Utils.findRequiredViewAsType(source, R.id.car_set_tv, "field 'carSetTv'", TextView.class);
        target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
        target.phoneNumberTv = Utils.findRequiredViewAsType(source, R.id.phone_number_tv, "field 'phoneNumberTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
        view7f0806fd = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread re-enables them, so a fast double tap calls OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.exit_login_btn, "method 'OnClick'");
        view7f080276 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reset_pwd_ll, "method 'OnClick'");
        view7f0805a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // A second unbind fails here instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.accountSetTv = null;
        target.carSetTv = null;
        target.companyNameTv = null;
        target.phoneNumberTv = null;

        // Detaching the listeners drops the anonymous classes that hold the activity, so the views
        // no longer keep it reachable.
        view7f0806fd.setOnClickListener(null);
        view7f0806fd = null;
        view7f080276.setOnClickListener(null);
        view7f080276 = null;
        view7f0805a6.setOnClickListener(null);
        view7f0805a6 = null;
    }
}
