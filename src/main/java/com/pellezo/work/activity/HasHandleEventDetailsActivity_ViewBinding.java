/*
 * Connects the activity's annotated fields to views found by id under a root view, and wires the
 * back button to the activity's OnClick method. The constructor looks up every view as required,
 * so a missing id or a wrong view type fails at bind time with a message naming the field. unbind
 * reverses this: it clears the target, nulls each field and detaches the back-button listener.
 * unbind may run only once.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.ImageAndVideUploadView;

public class HasHandleEventDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value marks the bindings as cleared.
   */
  private HasHandleEventDetailsActivity target;

  /**
   * Holds the back button so unbind can remove its listener.
   */
  private View view2131232509;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found.
   */
  public HasHandleEventDetailsActivity_ViewBinding(HasHandleEventDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HasHandleEventDetailsActivity_ViewBinding(final HasHandleEventDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup checks both presence and type; the quoted field name appears in the error if
    // either check fails.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.eventUploadPeopleTv = Utils.findRequiredViewAsType(source, R.id.event_upload_people_tv, "field 'eventUploadPeopleTv'", TextView.class);
    target.uploadThingTypeTv = Utils.findRequiredViewAsType(source, R.id.upload_thing_type_tv, "field 'uploadThingTypeTv'", TextView.class);
    target.questionCategoryTv = Utils.findRequiredViewAsType(source, R.id.question_category_tv, "field 'questionCategoryTv'", TextView.class);
    target.questionTypeTv = Utils.findRequiredViewAsType(source, R.id.question_type_tv, "field 'questionTypeTv'", TextView.class);
    target.gridNameTv = Utils.findRequiredViewAsType(source, R.id.grid_name_tv, "field 'gridNameTv'", TextView.class);
    target.roadTypeTv = Utils.findRequiredViewAsType(source, R.id.road_type_tv, "field 'roadTypeTv'", TextView.class);
    target.questionDescriptionTv = Utils.findRequiredViewAsType(source, R.id.question_description_tv, "field 'questionDescriptionTv'", TextView.class);
    target.handleImageIv = Utils.findRequiredViewAsType(source, R.id.handle_image_iv, "field 'handleImageIv'", ImageAndVideUploadView.class);
    target.handleVideoIv = Utils.findRequiredViewAsType(source, R.id.handle_video_iv, "field 'handleVideoIv'", ImageAndVideUploadView.class);
    target.thingStatusTv = Utils.findRequiredViewAsType(source, R.id.thing_status_tv, "field 'thingStatusTv'", TextView.class);
    target.allocatePeopleTv = Utils.findRequiredViewAsType(source, R.id.allocate_people_tv, "field 'allocatePeopleTv'", TextView.class);
    target.peopleAllocateTimeTv = Utils.findRequiredViewAsType(source, R.id.people_allocate_time_tv, "field 'peopleAllocateTimeTv'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.handlePeopleTv = Utils.findRequiredViewAsType(source, R.id.handle_people_tv, "field 'handlePeopleTv'", TextView.class);
    target.peopleHandleTimeTv = Utils.findRequiredViewAsType(source, R.id.people_handle_time_tv, "field 'peopleHandleTimeTv'", TextView.class);
    target.peopleHandleAdviceTv = Utils.findRequiredViewAsType(source, R.id.people_handle_advice_tv, "field 'peopleHandleAdviceTv'", TextView.class);
    target.handleAfterImageIv = Utils.findRequiredViewAsType(source, R.id.handle_after_image_iv, "field 'handleAfterImageIv'", ImageAndVideUploadView.class);
    target.handleAfterVideoIv = Utils.findRequiredViewAsType(source, R.id.handle_after_video_iv, "field 'handleAfterVideoIv'", ImageAndVideUploadView.class);
    target.beforeImageTv = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'beforeImageTv'", TextView.class);
    target.beforeVideoTv = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'beforeVideoTv'", TextView.class);
    target.afterImageTv = Utils.findRequiredViewAsType(source, R.id.tv24, "field 'afterImageTv'", TextView.class);
    target.afterVideoTv = Utils.findRequiredViewAsType(source, R.id.tv25, "field 'afterVideoTv'", TextView.class);
    // The description names the target method in the error raised when the back button is missing.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view2131232509 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HasHandleEventDetailsActivity target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be freed together with the layout.
    target.toolbarTitle = null;
    target.eventUploadPeopleTv = null;
    target.uploadThingTypeTv = null;
    target.questionCategoryTv = null;
    target.questionTypeTv = null;
    target.gridNameTv = null;
    target.roadTypeTv = null;
    target.questionDescriptionTv = null;
    target.handleImageIv = null;
    target.handleVideoIv = null;
    target.thingStatusTv = null;
    target.allocatePeopleTv = null;
    target.peopleAllocateTimeTv = null;
    target.endTimeTv = null;
    target.handlePeopleTv = null;
    target.peopleHandleTimeTv = null;
    target.peopleHandleAdviceTv = null;
    target.handleAfterImageIv = null;
    target.handleAfterVideoIv = null;
    target.beforeImageTv = null;
    target.beforeVideoTv = null;
    target.afterImageTv = null;
    target.afterVideoTv = null;

    // The listener is removed so the button no longer refers back to the target.
    view2131232509.setOnClickListener(null);
    view2131232509 = null;
  }
}
