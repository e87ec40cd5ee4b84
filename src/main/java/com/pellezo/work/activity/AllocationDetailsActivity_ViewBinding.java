/*
 * Connects an AllocationDetailsActivity to its layout: each view is looked up by id, cast to its
 * declared type and stored in a field of the activity, and seven views get click listeners that
 * all call the activity's OnClick. The clickable views are also kept in this object's own fields,
 * so that unbind can detach their listeners later. unbind clears every activity field it set plus
 * those listeners, and can run only once: a second call throws IllegalStateException.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.ImageAndVideUploadView;

public class AllocationDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled in; set to null by unbind, and that null is how a repeated unbind
     * is detected.
     */
    private AllocationDetailsActivity target;

    /**
     * This and the six view fields below hold the views that got click listeners, kept only so
     * unbind can remove them; three of them (allocate_manage_rl, toolbar_back, handle_people_rl)
     * are not stored in any activity field at all.
     */
    private View view7f0806a8;

    private View view7f0806af;

    private View view7f0806fd;

    private View view7f08066e;

    private View view7f0804bd;

    private View view7f08006a;

    private View view7f080308;

    /**
     * Searches the whole window through its decor view, so the activity's content view must
     * already be set, or the required lookups fail.
     */
    public AllocationDetailsActivity_ViewBinding(AllocationDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is "required": a missing id or a view of the wrong type fails with an exception
     * whose message includes the description string given, such as "field 'toolbarTitle'".
     */
    public AllocationDetailsActivity_ViewBinding(final AllocationDetailsActivity target, View source) {
        this.target = target;

        // Scratch reference reused for each view that both receives a listener and, in some cases,
        // is stored in a field.
        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        target.eventUploadPeopleTv = Utils.findRequiredViewAsType(source, R.id.event_upload_people_tv, "field 'eventUploadPeopleTv'", TextView.class);
        target.uploadThingTypeTv = Utils.findRequiredViewAsType(source, R.id.upload_thing_type_tv, "field 'uploadThingTypeTv'", TextView.class);
        target.questionCategoryTv = Utils.findRequiredViewAsType(source, R.id.question_category_tv, "field 'questionCategoryTv'", TextView.class);
        target.questionTypeTv = Utils.findRequiredViewAsType(source, R.id.question_type_tv, "field 'questionTypeTv'", TextView.class);
        target.gridNameTv = Utils.findRequiredViewAsType(source, R.id.grid_name_tv, "field 'gridNameTv'", TextView.class);
        target.roadTypeTv = Utils.findRequiredViewAsType(source, R.id.road_type_tv, "field 'roadTypeTv'", TextView.class);
        target.questionDescriptionTv = Utils.findRequiredViewAsType(source, R.id.question_description_tv, "field 'questionDescriptionTv'", TextView.class);
        target.handleImageIv = Utils.findRequiredViewAsType(source, R.id.handle_image_iv, "field 'handleImageIv'", ImageAndVideUploadView.class);
        target.handleVideoIv = Utils.findRequiredViewAsType(source, R.id.handle_video_iv, "field 'handleVideoIv'", ImageAndVideUploadView.class);
        target.thingStatuesTv = Utils.findRequiredViewAsType(source, R.id.thing_statues_tv, "field 'thingStatuesTv'", TextView.class);
        target.allocatePeopleTv = Utils.findRequiredViewAsType(source, R.id.allocate_people_tv, "field 'allocatePeopleTv'", TextView.class);
        target.handlePeopleTv = Utils.findRequiredViewAsType(source, R.id.handle_people_tv, "field 'handlePeopleTv'", TextView.class);
        // The view is found once and then cast, so the field and the listener refer to the same
        // instance; the description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.people_allocate_time_rl, "field 'peopleAllocateTimeRl' and method 'OnClick'");
        target.peopleAllocateTimeRl = Utils.castView(view, R.id.people_allocate_time_rl, "field 'peopleAllocateTimeRl'", RelativeLayout.class);
        // Kept so unbind can later detach the listener from this exact view.
        view7f0804bd = view;
        // Each debounced listener forwards to doClick, which hands the tapped view to the
        // activity; clicks in quick succession are suppressed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven listeners call the same OnClick, so the activity must tell them apart
                // by the id of the view passed in.
                target.OnClick(p0);
            }
        });
        target.peopleAllocateTimeTv = Utils.findRequiredViewAsType(source, R.id.people_allocate_time_tv, "field 'peopleAllocateTimeTv'", TextView.class);
        target.handleMsgTv = Utils.findRequiredViewAsType(source, R.id.handle_msg_tv, "field 'handleMsgTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'OnClick'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
        view7f08066e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.thing_address_rl, "field 'thingAddressRl' and method 'OnClick'");
        target.thingAddressRl = Utils.castView(view, R.id.thing_address_rl, "field 'thingAddressRl'", LinearLayout.class);
        view7f0806a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.thingAddressNoteTv = Utils.findRequiredViewAsType(source, R.id.thing_address_note_tv, "field 'thingAddressNoteTv'", TextView.class);
        target.thingAddressTv = Utils.findRequiredViewAsType(source, R.id.thing_address_tv, "field 'thingAddressTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.thing_grid_rl, "field 'thingGridRl' and method 'OnClick'");
        target.thingGridRl = Utils.castView(view, R.id.thing_grid_rl, "field 'thingGridRl'", RelativeLayout.class);
        view7f0806af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.thingGridTv = Utils.findRequiredViewAsType(source, R.id.thing_grid_tv, "field 'thingGridTv'", TextView.class);
        // view3 and view4 are stored as plain View with no cast, so any view type in the layout is
        // accepted.
        target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
        target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
        // The ids iv1, tv8 and tv9 map to fields with different names; renaming either side means
        // changing both the lookup and its description.
        target.arrowIv = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'arrowIv'", ImageView.class);
        target.beforeImageTv = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'beforeImageTv'", TextView.class);
        target.beforeVideoTv = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'beforeVideoTv'", TextView.class);
        // Bound only for its click: no activity field receives this view, so this binding holds
        // the only reference used to unbind it.
        view = Utils.findRequiredView(source, R.id.allocate_manage_rl, "method 'OnClick'");
        view7f08006a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Back arrow in the toolbar, also routed to the shared OnClick rather than handled here.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
        view7f0806fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.handle_people_rl, "method 'OnClick'");
        view7f080308 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy is taken because the field is cleared before the activity's fields are
        // reset.
        AllocationDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field first makes any later unbind call fail at the check above.
        this.target = null;

        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.eventUploadPeopleTv = null;
        target.uploadThingTypeTv = null;
        target.questionCategoryTv = null;
        target.questionTypeTv = null;
        target.gridNameTv = null;
        target.roadTypeTv = null;
        target.questionDescriptionTv = null;
        target.handleImageIv = null;
        target.handleVideoIv = null;
        target.thingStatuesTv = null;
        target.allocatePeopleTv = null;
        target.handlePeopleTv = null;
        target.peopleAllocateTimeRl = null;
        target.peopleAllocateTimeTv = null;
        target.handleMsgTv = null;
        target.submitBtn = null;
        target.thingAddressRl = null;
        target.thingAddressNoteTv = null;
        target.thingAddressTv = null;
        target.thingGridRl = null;
        target.thingGridTv = null;
        target.view3 = null;
        target.view4 = null;
        target.arrowIv = null;
        target.beforeImageTv = null;
        target.beforeVideoTv = null;

        // The anonymous listeners capture the activity, so removing them keeps the views from
        // holding on to it after unbind.
        view7f0804bd.setOnClickListener(null);
        view7f0804bd = null;
        view7f08066e.setOnClickListener(null);
        view7f08066e = null;
        view7f0806a8.setOnClickListener(null);
        view7f0806a8 = null;
        view7f0806af.setOnClickListener(null);
        view7f0806af = null;
        view7f08006a.setOnClickListener(null);
        view7f08006a = null;
        view7f0806fd.setOnClickListener(null);
        view7f0806fd = null;
        view7f080308.setOnClickListener(null);
        view7f080308 = null;
    }
}
