/*
 * Connects HaveEventCheckDetailsActivity's fields to the views in its layout and routes the
 * toolbar back button to the activity's OnClick method. The constructor looks up each view by id
 * under a root view and writes it straight into the matching field on the activity, so those
 * fields must not be private. unbind() undoes this by setting every field to null and detaching
 * the click listener. It can run only once per binding, because it clears the stored activity
 * first and then rejects any later call.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.ImageAndVideUploadView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class HaveEventCheckDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards, which is how unbind detects a second call.
   */
  private HaveEventCheckDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener it set on the back button.
   */
  private View toolbarBackView;

  public HaveEventCheckDetailsActivity_ViewBinding(HaveEventCheckDetailsActivity target) {
    // Searches the whole window's decor view, so setContentView must already have run; otherwise
    // every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public HaveEventCheckDetailsActivity_ViewBinding(final HaveEventCheckDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not found under source or the view is not of the
    // given class; the quoted text only names the field in that error message.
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
    target.peopleDelayTimeTv = Utils.findRequiredViewAsType(source, R.id.people_delay_time_tv, "field 'peopleDelayTimeTv'", TextView.class);
    target.delayTimeRl = Utils.findRequiredViewAsType(source, R.id.delay_time_rl, "field 'delayTimeRl'", RelativeLayout.class);
    // delayTimeView and delayReasonView are bound as plain View, so no type check is made and any
    // widget with these ids is accepted.
    target.delayTimeView = Utils.findRequiredView(source, R.id.delay_time_view, "field 'delayTimeView'");
    target.peopleDelayReasonTv = Utils.findRequiredViewAsType(source, R.id.people_delay_reason_tv, "field 'peopleDelayReasonTv'", TextView.class);
    target.delayReasonRl = Utils.findRequiredViewAsType(source, R.id.delay_reason_rl, "field 'delayReasonRl'", RelativeLayout.class);
    target.delayReasonView = Utils.findRequiredView(source, R.id.delay_reason_view, "field 'delayReasonView'");
    target.peopleHandleAdviceTv = Utils.findRequiredViewAsType(source, R.id.people_handle_advice_tv, "field 'peopleHandleAdviceTv'", TextView.class);
    target.handleAfterImageIv = Utils.findRequiredViewAsType(source, R.id.handle_after_image_iv, "field 'handleAfterImageIv'", ImageAndVideUploadView.class);
    target.handleAfterVideoIv = Utils.findRequiredViewAsType(source, R.id.handle_after_video_iv, "field 'handleAfterVideoIv'", ImageAndVideUploadView.class);
    target.checkPeopleTv = Utils.findRequiredViewAsType(source, R.id.check_people_tv, "field 'checkPeopleTv'", TextView.class);
    target.isPassTv = Utils.findRequiredViewAsType(source, R.id.is_pass_tv, "field 'isPassTv'", TextView.class);
    target.isImportantTv = Utils.findRequiredViewAsType(source, R.id.is_important_tv, "field 'isImportantTv'", TextView.class);
    target.checkRb = Utils.findRequiredViewAsType(source, R.id.check_rb, "field 'checkRb'", MaterialRatingBar.class);
    // The before/after media labels are bound to ids tv8, tv9, tv24 and tv25 rather than ids named
    // after their fields, so renaming those ids in the layout breaks these lookups.
    target.beforeImageTv = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'beforeImageTv'", TextView.class);
    target.beforeVideoTv = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'beforeVideoTv'", TextView.class);
    target.afterImageTv = Utils.findRequiredViewAsType(source, R.id.tv24, "field 'afterImageTv'", TextView.class);
    target.afterVideoTv = Utils.findRequiredViewAsType(source, R.id.tv25, "field 'afterVideoTv'", TextView.class);
    // The description names the handler method instead of a field, because this view is looked up
    // only to attach the click listener and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap on back calls
    // OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HaveEventCheckDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a call made during or after this one throws instead
    // of running twice.
    this.target = null;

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
    target.peopleDelayTimeTv = null;
    target.delayTimeRl = null;
    target.delayTimeView = null;
    target.peopleDelayReasonTv = null;
    target.delayReasonRl = null;
    target.delayReasonView = null;
    target.peopleHandleAdviceTv = null;
    target.handleAfterImageIv = null;
    target.handleAfterVideoIv = null;
    target.checkPeopleTv = null;
    target.isPassTv = null;
    target.isImportantTv = null;
    target.checkRb = null;
    target.beforeImageTv = null;
    target.beforeVideoTv = null;
    target.afterImageTv = null;
    target.afterVideoTv = null;

    // Removing the listener breaks the reference from the button to the activity held by the
    // anonymous listener.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
