/*
 * Connects DrawCarOutActivity's annotated fields to views from its layout and attaches click
 * listeners to four views, each of which forwards to onViewClicked. The constructor looks up every
 * view by id and assigns it to the target's field. unbind reverses this by nulling the fields and
 * removing the listeners.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DrawCarOutActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, which sets it to null and so marks the binding as cleared.
     */
    private DrawCarOutActivity target;

    /**
     * The clickable views are kept so that unbind can remove their listeners after the target's
     * fields have been nulled.
     */
    private View drawOutLlView;
    private View refreshLocationLlView;
    private View fuelTvView;
    private View toolbarBackView;

    /**
     * Binds against the window's decor view, so every id is searched in the whole content the
     * activity has set.
     */
    public DrawCarOutActivity_ViewBinding(DrawCarOutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DrawCarOutActivity_ViewBinding(final DrawCarOutActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the quoted field description if the id is absent or
        // the view has a different type, so a layout change fails at bind time rather than as a
        // later null.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        target.driverIv = Utils.findRequiredViewAsType(source, R.id.driver_iv, "field 'driverIv'", CircleImageView.class);
        target.carPlateNumberTv = Utils.findRequiredViewAsType(source, R.id.car_plate_number_tv, "field 'carPlateNumberTv'", TextView.class);
        target.carTypeNameTv = Utils.findRequiredViewAsType(source, R.id.car_type_name_tv, "field 'carTypeNameTv'", TextView.class);
        target.personCompanyNameTv = Utils.findRequiredViewAsType(source, R.id.person_company_name_tv, "field 'personCompanyNameTv'", TextView.class);
        target.peopleDriverDateTv = Utils.findRequiredViewAsType(source, R.id.people_driver_date_tv, "field 'peopleDriverDateTv'", TextView.class);
        target.drawOutTv = Utils.findRequiredViewAsType(source, R.id.draw_out_tv, "field 'drawOutTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.draw_out_ll, "field 'drawOutLl' and method 'onViewClicked'");
        target.drawOutLl = Utils.castView(view, R.id.draw_out_ll, "field 'drawOutLl'", LinearLayout.class);
        drawOutLlView = view;
        // DebouncingOnClickListener ignores a second click that follows too quickly, which keeps a
        // double tap from opening the next screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.carLocationTv = Utils.findRequiredViewAsType(source, R.id.car_location_tv, "field 'carLocationTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.refresh_location_ll, "field 'refreshLocationLl' and method 'onViewClicked'");
        target.refreshLocationLl = Utils.castView(view, R.id.refresh_location_ll, "field 'refreshLocationLl'", LinearLayout.class);
        refreshLocationLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fuel_tv, "field 'fuelTv' and method 'onViewClicked'");
        target.fuelTv = Utils.castView(view, R.id.fuel_tv, "field 'fuelTv'", ImageView.class);
        fuelTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.drawOutTimeCv = Utils.findRequiredViewAsType(source, R.id.draw_out_time_tv, "field 'drawOutTimeCv'", Chronometer.class);
        // The back button has no field on the target; only its listener is kept, through
        // toolbarBackView.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
        toolbarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DrawCarOutActivity target = this.target;
        // A second call to unbind throws rather than clearing everything again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.driverIv = null;
        target.carPlateNumberTv = null;
        target.carTypeNameTv = null;
        target.personCompanyNameTv = null;
        target.peopleDriverDateTv = null;
        target.drawOutTv = null;
        target.drawOutLl = null;
        target.carLocationTv = null;
        target.refreshLocationLl = null;
        target.fuelTv = null;
        target.drawOutTimeCv = null;

        // Removing the listeners drops the anonymous classes that hold target, so the views no
        // longer keep the activity reachable.
        drawOutLlView.setOnClickListener(null);
        drawOutLlView = null;
        refreshLocationLlView.setOnClickListener(null);
        refreshLocationLlView = null;
        fuelTvView.setOnClickListener(null);
        fuelTvView = null;
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}
