/*
 * Binds the views of a car run profile screen into the fields of a CarRunProfileActivity and
 * routes clicks from eleven views to that activity's OnClick method. The two-argument constructor
 * looks up each view by resource id under a root view, casts it to the field's type and stores it
 * on the activity. Clickable views are also kept in this object's own fields so their listeners
 * can be removed later. unbind reverses the work: it nulls every activity field it set and
 * detaches each listener, and it can run only once per binding.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.LoadingLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ButterKnife's Unbinder, so the holder of this binding calls unbind when the
 * activity's views should be released.
 */
public class CarRunProfileActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is non-null from construction until unbind, and its null value
     * is what marks the binding as cleared.
     */
    private CarRunProfileActivity target;

    /**
     * Each of these fields holds a view that was given a click listener, so unbind can detach
     * exactly those listeners; views that only fill a field of the activity are not kept here.
     */
    private View view7f080231;
    private View view7f08022f;
    private View view7f080407;
    private View view7f080152;
    private View view7f080774;
    private View view7f0807b4;
    private View view7f0805e9;
    private View view7f080121;
    private View view7f0805c6;
    private View view7f0804b4;
    private View view7f0806fd;

    /**
     * Binds against the activity's window decor view, so every id below must already be present in
     * the activity's inflated content when this runs.
     */
    public CarRunProfileActivity_ViewBinding(CarRunProfileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups go through Utils.findRequiredView and findRequiredViewAsType, which throw an
     * IllegalStateException naming the quoted field or method when an id is absent under source or
     * the view has the wrong class; a layout change that removes or retypes any of these views
     * therefore fails here rather than later.
     */
    public CarRunProfileActivity_ViewBinding(final CarRunProfileActivity target, View source) {
        this.target = target;

        // Fields that take no clicks use a single call that finds and casts the view together.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
        target.runCarTypeCv = Utils.findRequiredViewAsType(source, R.id.run_car_type_cv, "field 'runCarTypeCv'", CircleImageView.class);
        target.runCarTypeTv = Utils.findRequiredViewAsType(source, R.id.run_car_type_tv, "field 'runCarTypeTv'", TextView.class);
        target.runCarStateTv = Utils.findRequiredViewAsType(source, R.id.run_car_state_tv, "field 'runCarStateTv'", TextView.class);
        target.fuelCardRl = Utils.findRequiredViewAsType(source, R.id.fuel_card_rl, "field 'fuelCardRl'", RelativeLayout.class);
        target.driverNameTv = Utils.findRequiredViewAsType(source, R.id.driver_name_tv, "field 'driverNameTv'", TextView.class);
        target.driverPhoneTv = Utils.findRequiredViewAsType(source, R.id.driver_phone_tv, "field 'driverPhoneTv'", TextView.class);
        // Views that are both a field and a click target are found once as a plain View and kept
        // in this binding for unbind, then cast separately for the activity; that is why the
        // description names both the field and the method.
        view7f080231 = Utils.findRequiredView(source, R.id.driver_phone_iv, "field 'driverPhoneIv' and method 'OnClick'");
        target.driverPhoneIv = Utils.castView(view7f080231, R.id.driver_phone_iv, "field 'driverPhoneIv'", ImageView.class);
        // DebouncingOnClickListener ignores clicks that follow a handled click before the main
        // thread has come back round to re-enable it, then forwards to the activity's single
        // OnClick, which must tell the sources apart by view id.
        view7f080231.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.driverNameFirTv = Utils.findRequiredViewAsType(source, R.id.driver_name_fir_tv, "field 'driverNameFirTv'", TextView.class);
        target.driverPhoneFirTv = Utils.findRequiredViewAsType(source, R.id.driver_phone_fir_tv, "field 'driverPhoneFirTv'", TextView.class);
        view7f08022f = Utils.findRequiredView(source, R.id.driver_phone1_iv, "field 'driverPhone1Iv' and method 'OnClick'");
        target.driverPhone1Iv = Utils.castView(view7f08022f, R.id.driver_phone1_iv, "field 'driverPhone1Iv'", ImageView.class);
        view7f08022f.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.driveRl = Utils.findRequiredViewAsType(source, R.id.drive_rl, "field 'driveRl'", RelativeLayout.class);
        target.manageNameTv = Utils.findRequiredViewAsType(source, R.id.manage_name_tv, "field 'manageNameTv'", TextView.class);
        target.managePhoneTv = Utils.findRequiredViewAsType(source, R.id.manage_phone_tv, "field 'managePhoneTv'", TextView.class);
        view7f080407 = Utils.findRequiredView(source, R.id.manage_phone_iv, "field 'managePhoneIv' and method 'OnClick'");
        target.managePhoneIv = Utils.castView(view7f080407, R.id.manage_phone_iv, "field 'managePhoneIv'", ImageView.class);
        view7f080407.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.gpsTimeTv = Utils.findRequiredViewAsType(source, R.id.gps_time_tv, "field 'gpsTimeTv'", TextView.class);
        target.pathRepalyIv = Utils.findRequiredViewAsType(source, R.id.path_repaly_iv, "field 'pathRepalyIv'", ImageView.class);
        target.pathRepalyTv = Utils.findRequiredViewAsType(source, R.id.path_repaly_tv, "field 'pathRepalyTv'", TextView.class);
        target.locationInfoTv = Utils.findRequiredViewAsType(source, R.id.location_info_tv, "field 'locationInfoTv'", TextView.class);
        target.carMileageTv = Utils.findRequiredViewAsType(source, R.id.car_mileage_tv, "field 'carMileageTv'", TextView.class);
        view7f080152 = Utils.findRequiredView(source, R.id.car_mileage_ll, "field 'carMileageLl' and method 'OnClick'");
        // carMileageLl, useFuelLl, workTimeLl, schedulingCountLl, carChargeingCountLl and
        // runCarBasicInfoLl are LinearLayout containers that carry the click listener, while the
        // text view bound beside each one takes no clicks.
        target.carMileageLl = Utils.castView(view7f080152, R.id.car_mileage_ll, "field 'carMileageLl'", LinearLayout.class);
        view7f080152.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.useFuelTv = Utils.findRequiredViewAsType(source, R.id.use_fuel_tv, "field 'useFuelTv'", TextView.class);
        view7f080774 = Utils.findRequiredView(source, R.id.use_fuel_ll, "field 'useFuelLl' and method 'OnClick'");
        target.useFuelLl = Utils.castView(view7f080774, R.id.use_fuel_ll, "field 'useFuelLl'", LinearLayout.class);
        view7f080774.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.workTimeTv = Utils.findRequiredViewAsType(source, R.id.work_time_tv, "field 'workTimeTv'", TextView.class);
        view7f0807b4 = Utils.findRequiredView(source, R.id.work_time_ll, "field 'workTimeLl' and method 'OnClick'");
        target.workTimeLl = Utils.castView(view7f0807b4, R.id.work_time_ll, "field 'workTimeLl'", LinearLayout.class);
        view7f0807b4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.schedulingCountTv = Utils.findRequiredViewAsType(source, R.id.scheduling_count_tv, "field 'schedulingCountTv'", TextView.class);
        view7f0805e9 = Utils.findRequiredView(source, R.id.scheduling_count_ll, "field 'schedulingCountLl' and method 'OnClick'");
        target.schedulingCountLl = Utils.castView(view7f0805e9, R.id.scheduling_count_ll, "field 'schedulingCountLl'", LinearLayout.class);
        view7f0805e9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.carChargeingCountTv = Utils.findRequiredViewAsType(source, R.id.car_chargeing_count_tv, "field 'carChargeingCountTv'", TextView.class);
        view7f080121 = Utils.findRequiredView(source, R.id.car_chargeing_count_ll, "field 'carChargeingCountLl' and method 'OnClick'");
        target.carChargeingCountLl = Utils.castView(view7f080121, R.id.car_chargeing_count_ll, "field 'carChargeingCountLl'", LinearLayout.class);
        view7f080121.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.startWorkTimeTv = Utils.findRequiredViewAsType(source, R.id.start_work_time_tv, "field 'startWorkTimeTv'", TextView.class);
        target.startWorkTimeRl = Utils.findRequiredViewAsType(source, R.id.start_work_time_rl, "field 'startWorkTimeRl'", RelativeLayout.class);
        target.endWorkTimeTv = Utils.findRequiredViewAsType(source, R.id.end_work_time_tv, "field 'endWorkTimeTv'", TextView.class);
        target.endWorkTimeRl = Utils.findRequiredViewAsType(source, R.id.end_work_time_rl, "field 'endWorkTimeRl'", RelativeLayout.class);
        target.averageFuelConsumptionTv = Utils.findRequiredViewAsType(source, R.id.average_fuel_consumption_tv, "field 'averageFuelConsumptionTv'", TextView.class);
        target.carReNameTv = Utils.findRequiredViewAsType(source, R.id.car_rename_tv, "field 'carReNameTv'", TextView.class);
        // driverLine is declared as a plain View, so findRequiredView alone is enough and no cast
        // is made.
        target.driverLine = Utils.findRequiredView(source, R.id.driver_line, "field 'driverLine'");
        view7f0805c6 = Utils.findRequiredView(source, R.id.run_car_basic_info_ll, "field 'runCarBasicInfoLl' and method 'OnClick'");
        target.runCarBasicInfoLl = Utils.castView(view7f0805c6, R.id.run_car_basic_info_ll, "field 'runCarBasicInfoLl'", LinearLayout.class);
        view7f0805c6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // path_repaly_ll and toolbar_back are click targets with no matching activity field, so
        // each view is held only here, for its listener and for unbind.
        view7f0804b4 = Utils.findRequiredView(source, R.id.path_repaly_ll, "method 'OnClick'");
        view7f0804b4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view7f0806fd = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
        view7f0806fd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local before clearing the field, so the activity's fields can still
        // be nulled after this binding stops pointing at the activity.
        CarRunProfileActivity target = this.target;
        // A second call finds target already null and throws, so each binding may be unbound at
        // most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields drops its references to the old view tree; activity
        // code that touches these fields after unbind will meet null.
        target.toolbarTitle = null;
        target.loadingLayout = null;
        target.runCarTypeCv = null;
        target.runCarTypeTv = null;
        target.runCarStateTv = null;
        target.fuelCardRl = null;
        target.driverNameTv = null;
        target.driverPhoneTv = null;
        target.driverPhoneIv = null;
        target.driverNameFirTv = null;
        target.driverPhoneFirTv = null;
        target.driverPhone1Iv = null;
        target.driveRl = null;
        target.manageNameTv = null;
        target.managePhoneTv = null;
        target.managePhoneIv = null;
        target.gpsTimeTv = null;
        target.pathRepalyIv = null;
        target.pathRepalyTv = null;
        target.locationInfoTv = null;
        target.carMileageTv = null;
        target.carMileageLl = null;
        target.useFuelTv = null;
        target.useFuelLl = null;
        target.workTimeTv = null;
        target.workTimeLl = null;
        target.schedulingCountTv = null;
        target.schedulingCountLl = null;
        target.carChargeingCountTv = null;
        target.carChargeingCountLl = null;
        target.startWorkTimeTv = null;
        target.startWorkTimeRl = null;
        target.endWorkTimeTv = null;
        target.endWorkTimeRl = null;
        target.averageFuelConsumptionTv = null;
        target.carReNameTv = null;
        target.driverLine = null;
        target.runCarBasicInfoLl = null;

        // Removing each listener cuts the link from the view to the activity captured inside the
        // anonymous listener, and nulling the field drops this binding's own hold on the view; the
        // listeners are cleared in the same order the constructor set them.
        view7f080231.setOnClickListener(null);
        view7f080231 = null;
        view7f08022f.setOnClickListener(null);
        view7f08022f = null;
        view7f080407.setOnClickListener(null);
        view7f080407 = null;
        view7f080152.setOnClickListener(null);
        view7f080152 = null;
        view7f080774.setOnClickListener(null);
        view7f080774 = null;
        view7f0807b4.setOnClickListener(null);
        view7f0807b4 = null;
        view7f0805e9.setOnClickListener(null);
        view7f0805e9 = null;
        view7f080121.setOnClickListener(null);
        view7f080121 = null;
        view7f0805c6.setOnClickListener(null);
        view7f0805c6 = null;
        view7f0804b4.setOnClickListener(null);
        view7f0804b4 = null;
        view7f0806fd.setOnClickListener(null);
        view7f0806fd = null;
    }
}
