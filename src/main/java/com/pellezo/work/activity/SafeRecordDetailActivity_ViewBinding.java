/*
 * Binds the views of SafeRecordDetailActivity's layout to the activity's fields, and sends the
 * back button's click to its OnClick method; unbind() undoes both. The constructor needs an
 * inflated layout, because every lookup here is required and throws when an id is missing from
 * source. unbind() may run only once: it clears its activity reference first, so a second call
 * hits the guard and throws.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.NinthGridLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class SafeRecordDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. unbind() sets this to null, and that null is what
     * marks the binding as cleared.
     */
    private SafeRecordDetailActivity target;

    /**
     * The back button is kept here so that unbind() can detach the click listener this class
     * registers on it.
     */
    private View view7f0806fd;

    /**
     * Searches from the window's decor view, so ids are looked up across the whole window content
     * rather than one subtree.
     */
    public SafeRecordDetailActivity_ViewBinding(SafeRecordDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source can be any inflated view that contains every id below. Each findRequiredViewAsType
     * call finds and casts in one step. The string names the field in the exception message if the
     * view is missing or has a different type.
     */
    public SafeRecordDetailActivity_ViewBinding(final SafeRecordDetailActivity target, View source) {
        this.target = target;

        View view;
        // Fields are assigned in this order. If one lookup throws, the fields before it stay
        // assigned and the rest stay unset.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.safeCarTypeIv = Utils.findRequiredViewAsType(source, R.id.safe_car_type_iv, "field 'safeCarTypeIv'", CircleImageView.class);
        target.safeCarRenameTv = Utils.findRequiredViewAsType(source, R.id.safe_car_rename_tv, "field 'safeCarRenameTv'", TextView.class);
        target.safeCarTypeNameTv = Utils.findRequiredViewAsType(source, R.id.safe_car_type_name_tv, "field 'safeCarTypeNameTv'", TextView.class);
        target.carInfoLl = Utils.findRequiredViewAsType(source, R.id.car_info_ll, "field 'carInfoLl'", LinearLayout.class);
        target.safeCarNoTv = Utils.findRequiredViewAsType(source, R.id.safe_car_no_tv, "field 'safeCarNoTv'", TextView.class);
        target.useIv = Utils.findRequiredViewAsType(source, R.id.use_iv, "field 'useIv'", ImageView.class);
        target.safeCarDriverJobTv = Utils.findRequiredViewAsType(source, R.id.safe_car_driver_job_tv, "field 'safeCarDriverJobTv'", TextView.class);
        target.safeCarLocTv = Utils.findRequiredViewAsType(source, R.id.safe_car_loc_tv, "field 'safeCarLocTv'", TextView.class);
        target.safeCarPeopleNameTv = Utils.findRequiredViewAsType(source, R.id.safe_car_people_name_tv, "field 'safeCarPeopleNameTv'", TextView.class);
        target.safeThingNameTv = Utils.findRequiredViewAsType(source, R.id.safe_thing_name_tv, "field 'safeThingNameTv'", TextView.class);
        target.safeThingTypeTv = Utils.findRequiredViewAsType(source, R.id.safe_thing_type_tv, "field 'safeThingTypeTv'", TextView.class);
        target.safeThingStateTv = Utils.findRequiredViewAsType(source, R.id.safe_thing_state_tv, "field 'safeThingStateTv'", TextView.class);
        target.safeThingForTv = Utils.findRequiredViewAsType(source, R.id.safe_thing_for_tv, "field 'safeThingForTv'", TextView.class);
        target.safeThingLevelTv = Utils.findRequiredViewAsType(source, R.id.safe_thing_level_tv, "field 'safeThingLevelTv'", TextView.class);
        target.thingProcessTv = Utils.findRequiredViewAsType(source, R.id.thing_process_tv, "field 'thingProcessTv'", TextView.class);
        target.thingProcessImgTv = Utils.findRequiredViewAsType(source, R.id.thing_process_img_tv, "field 'thingProcessImgTv'", TextView.class);
        // NinthGridLayout is the app's own view class, so the layout must declare that exact type
        // at this id or the type check fails.
        target.thingProcessNl = Utils.findRequiredViewAsType(source, R.id.thing_process_nl, "field 'thingProcessNl'", NinthGridLayout.class);
        target.uploadThingPeopleTv = Utils.findRequiredViewAsType(source, R.id.upload_thing_people_tv, "field 'uploadThingPeopleTv'", TextView.class);
        // Only the RecyclerView reference is bound here. Its adapter and layout manager are not
        // set by this class.
        target.thingFollowRv = Utils.findRequiredViewAsType(source, R.id.thing_follow_rv, "field 'thingFollowRv'", RecyclerView.class);
        target.ourCarNoTv = Utils.findRequiredViewAsType(source, R.id.our_car_no_tv, "field 'ourCarNoTv'", TextView.class);
        target.insuranceNameTv = Utils.findRequiredViewAsType(source, R.id.insurance_name_tv, "field 'insuranceNameTv'", TextView.class);
        target.thingHandleCostTv = Utils.findRequiredViewAsType(source, R.id.thing_handle_cost_tv, "field 'thingHandleCostTv'", TextView.class);
        target.ourCostTv = Utils.findRequiredViewAsType(source, R.id.our_cost_tv, "field 'ourCostTv'", TextView.class);
        target.theirCostTv = Utils.findRequiredViewAsType(source, R.id.their_cost_tv, "field 'theirCostTv'", TextView.class);
        target.insuranceCostTv = Utils.findRequiredViewAsType(source, R.id.insurance_cost_tv, "field 'insuranceCostTv'", TextView.class);
        target.sumCostTv = Utils.findRequiredViewAsType(source, R.id.sum_cost_tv, "field 'sumCostTv'", TextView.class);
        target.safeHandleResultTv = Utils.findRequiredViewAsType(source, R.id.safe_handle_result_tv, "field 'safeHandleResultTv'", TextView.class);
        target.pubblishPeopleResultTv = Utils.findRequiredViewAsType(source, R.id.pubblish_people_result_tv, "field 'pubblishPeopleResultTv'", TextView.class);
        target.keepWatchWayTv = Utils.findRequiredViewAsType(source, R.id.keep_watch_way_tv, "field 'keepWatchWayTv'", TextView.class);
        target.thingHandleImgTv = Utils.findRequiredViewAsType(source, R.id.thing_handle_img_tv, "field 'thingHandleImgTv'", TextView.class);
        target.thingHandleNl = Utils.findRequiredViewAsType(source, R.id.thing_handle_nl, "field 'thingHandleNl'", NinthGridLayout.class);
        target.safeCheckResultTv = Utils.findRequiredViewAsType(source, R.id.safe_check_result_tv, "field 'safeCheckResultTv'", TextView.class);
        target.safeCheckTimeTv = Utils.findRequiredViewAsType(source, R.id.safe_check_time_tv, "field 'safeCheckTimeTv'", TextView.class);
        target.safeCheckPeopleTv = Utils.findRequiredViewAsType(source, R.id.safe_check_people_tv, "field 'safeCheckPeopleTv'", TextView.class);
        target.safeCheckReasonTv = Utils.findRequiredViewAsType(source, R.id.safe_check_reason_tv, "field 'safeCheckReasonTv'", TextView.class);
        target.safeInfoTimeTv = Utils.findRequiredViewAsType(source, R.id.safe_info_time_tv, "field 'safeInfoTimeTv'", TextView.class);
        target.emptyFollowTv = Utils.findRequiredViewAsType(source, R.id.empty_follow_tv, "field 'emptyFollowTv'", TextView.class);
        // toolbar_back has no field in the activity. It is looked up only to attach the click
        // handler, and the description names the method in any error message.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
        view7f0806fd = view;
        // DebouncingOnClickListener drops taps that arrive before its shared enabled flag is reset
        // on the main thread. A burst of taps within one frame therefore reaches OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The reference is copied to a local so the field can be nulled before the views are
        // cleared. With the guard below, a second unbind() throws IllegalStateException instead of
        // doing nothing.
        SafeRecordDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled, so the activity drops its view references once unbind()
        // returns. Touching a field afterwards gives a NullPointerException instead of a stale
        // view.
        target.toolbarTitle = null;
        target.safeCarTypeIv = null;
        target.safeCarRenameTv = null;
        target.safeCarTypeNameTv = null;
        target.carInfoLl = null;
        target.safeCarNoTv = null;
        target.useIv = null;
        target.safeCarDriverJobTv = null;
        target.safeCarLocTv = null;
        target.safeCarPeopleNameTv = null;
        target.safeThingNameTv = null;
        target.safeThingTypeTv = null;
        target.safeThingStateTv = null;
        target.safeThingForTv = null;
        target.safeThingLevelTv = null;
        target.thingProcessTv = null;
        target.thingProcessImgTv = null;
        target.thingProcessNl = null;
        target.uploadThingPeopleTv = null;
        target.thingFollowRv = null;
        target.ourCarNoTv = null;
        target.insuranceNameTv = null;
        target.thingHandleCostTv = null;
        target.ourCostTv = null;
        target.theirCostTv = null;
        target.insuranceCostTv = null;
        target.sumCostTv = null;
        target.safeHandleResultTv = null;
        target.pubblishPeopleResultTv = null;
        target.keepWatchWayTv = null;
        target.thingHandleImgTv = null;
        target.thingHandleNl = null;
        target.safeCheckResultTv = null;
        target.safeCheckTimeTv = null;
        target.safeCheckPeopleTv = null;
        target.safeCheckReasonTv = null;
        target.safeInfoTimeTv = null;
        target.emptyFollowTv = null;

        // The anonymous listener holds the activity through the captured target. Removing it
        // breaks the reference from the view to the activity.
        view7f0806fd.setOnClickListener(null);
        view7f0806fd = null;
    }
}
