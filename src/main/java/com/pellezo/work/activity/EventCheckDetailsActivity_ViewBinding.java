/*
 * Looks up every view field of an EventCheckDetailsActivity in a view tree, stores each view on
 * the activity, and sends clicks on four views to the activity's single OnClick method. unbind
 * later reverses both steps. The constructor must run once the activity's layout is in place,
 * because each lookup throws if its id is missing or its view has another class. The four
 * clickable views are kept in fields only so that unbind can remove their listeners. After unbind
 * this object holds no activity, and a second unbind throws.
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

public class EventCheckDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects that the
   * bindings were already cleared.
   */
  private EventCheckDetailsActivity target;

  /**
   * Holds the toolbar_back view, kept only so that unbind can remove its click listener.
   */
  private View view7f0806fd;

  /**
   * Holds the submit_btn view, kept for the same reason.
   */
  private View view7f08066e;

  /**
   * Holds the is_important_rl view, kept for the same reason.
   */
  private View view7f080374;

  /**
   * Holds the is_pass_rl view, kept for the same reason.
   */
  private View view7f080377;

  public EventCheckDetailsActivity_ViewBinding(EventCheckDetailsActivity target) {
    // Binds against the window's decor view, so the activity must already have set its content
    // view; otherwise the first lookup, toolbar_title, throws.
    this(target, target.getWindow().getDecorView());
  }

  public EventCheckDetailsActivity_ViewBinding(final EventCheckDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException when the id is absent from source or the view is
    // not of the given class, with the quoted field text in the message. A layout change that
    // drops or retypes one of these views therefore fails here, when the activity is bound, rather
    // than later.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.eventUploadPeopleTv = Utils.findRequiredViewAsType(source, R.id.event_upload_people_tv, "field 'eventUploadPeopleTv'", TextView.class);
    target.uploadThingTypeTv = Utils.findRequiredViewAsType(source, R.id.upload_thing_type_tv, "field 'uploadThingTypeTv'", TextView.class);
    target.questionCategoryTv = Utils.findRequiredViewAsType(source, R.id.question_category_tv, "field 'questionCategoryTv'", TextView.class);
    target.questionTypeTv = Utils.findRequiredViewAsType(source, R.id.question_type_tv, "field 'questionTypeTv'", TextView.class);
    target.gridNameTv = Utils.findRequiredViewAsType(source, R.id.grid_name_tv, "field 'gridNameTv'", TextView.class);
    target.roadTypeTv = Utils.findRequiredViewAsType(source, R.id.road_type_tv, "field 'roadTypeTv'", TextView.class);
    target.questionDescriptionTv = Utils.findRequiredViewAsType(source, R.id.question_description_tv, "field 'questionDescriptionTv'", TextView.class);
    // The four media fields (these two and the two after-handling ones below) are requested as
    // ImageAndVideUploadView, so the layout must use that class or a subclass at those ids.
    target.handleImageIv = Utils.findRequiredViewAsType(source, R.id.handle_image_iv, "field 'handleImageIv'", ImageAndVideUploadView.class);
    target.handleVideoIv = Utils.findRequiredViewAsType(source, R.id.handle_video_iv, "field 'handleVideoIv'", ImageAndVideUploadView.class);
    target.thingStatusTv = Utils.findRequiredViewAsType(source, R.id.thing_status_tv, "field 'thingStatusTv'", TextView.class);
    target.allocatePeopleTv = Utils.findRequiredViewAsType(source, R.id.allocate_people_tv, "field 'allocatePeopleTv'", TextView.class);
    target.peopleAllocateTimeTv = Utils.findRequiredViewAsType(source, R.id.people_allocate_time_tv, "field 'peopleAllocateTimeTv'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.handlePeopleTv = Utils.findRequiredViewAsType(source, R.id.handle_people_tv, "field 'handlePeopleTv'", TextView.class);
    target.peopleHandleTimeTv = Utils.findRequiredViewAsType(source, R.id.people_handle_time_tv, "field 'peopleHandleTimeTv'", TextView.class);
    target.peopleDelayTimeTv = Utils.findRequiredViewAsType(source, R.id.people_delay_time_tv, "field 'peopleDelayTimeTv'", TextView.class);
    // The two delay rows are bound as RelativeLayout, so their layout elements must be
    // RelativeLayout or a subclass. checkRb below must likewise be a MaterialRatingBar.
    target.delayTimeRl = Utils.findRequiredViewAsType(source, R.id.delay_time_rl, "field 'delayTimeRl'", RelativeLayout.class);
    target.peopleDelayReasonTv = Utils.findRequiredViewAsType(source, R.id.people_delay_reason_tv, "field 'peopleDelayReasonTv'", TextView.class);
    target.delayReasonRl = Utils.findRequiredViewAsType(source, R.id.delay_reason_rl, "field 'delayReasonRl'", RelativeLayout.class);
    target.peopleHandleAdviceTv = Utils.findRequiredViewAsType(source, R.id.people_handle_advice_tv, "field 'peopleHandleAdviceTv'", TextView.class);
    target.handleAfterImageIv = Utils.findRequiredViewAsType(source, R.id.handle_after_image_iv, "field 'handleAfterImageIv'", ImageAndVideUploadView.class);
    target.handleAfterVideoIv = Utils.findRequiredViewAsType(source, R.id.handle_after_video_iv, "field 'handleAfterVideoIv'", ImageAndVideUploadView.class);
    target.checkPeopleTv = Utils.findRequiredViewAsType(source, R.id.check_people_tv, "field 'checkPeopleTv'", TextView.class);
    target.isPassTv = Utils.findRequiredViewAsType(source, R.id.is_pass_tv, "field 'isPassTv'", TextView.class);
    target.isImportantTv = Utils.findRequiredViewAsType(source, R.id.is_important_tv, "field 'isImportantTv'", TextView.class);
    target.checkRb = Utils.findRequiredViewAsType(source, R.id.check_rb, "field 'checkRb'", MaterialRatingBar.class);
    // These four are found by the ids tv8, tv9, tv24 and tv25 and cast to TextView. Changing a
    // field's type means changing the class given here too.
    target.beforeImageTv = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'beforeImageTv'", TextView.class);
    target.beforeVideoTv = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'beforeVideoTv'", TextView.class);
    target.afterImageTv = Utils.findRequiredViewAsType(source, R.id.tv24, "field 'afterImageTv'", TextView.class);
    target.afterVideoTv = Utils.findRequiredViewAsType(source, R.id.tv25, "field 'afterVideoTv'", TextView.class);
    // Click targets are only required to exist, with no type check; the quoted text names the
    // OnClick method in the error message.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    // The view is stored before its listener is set, so that unbind can reach it later.
    view7f0806fd = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled and reset, so a quick double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same OnClick, which has to tell them apart by the id of v.
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'OnClick'");
    view7f08066e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Clicks are taken on is_important_rl and is_pass_rl, which are separate ids from
    // is_important_tv and is_pass_tv bound above.
    view = Utils.findRequiredView(source, R.id.is_important_rl, "method 'OnClick'");
    view7f080374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.is_pass_rl, "method 'OnClick'");
    view7f080377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before nulling the field, so that the fields below can still be
    // cleared through it.
    EventCheckDetailsActivity target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the views from the activity; any use of these fields
    // after unbind sees null.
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
    target.peopleDelayReasonTv = null;
    target.delayReasonRl = null;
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

    // Removing the listeners drops the anonymous classes, which hold the final target, so the
    // views no longer keep the activity reachable.
    view7f0806fd.setOnClickListener(null);
    view7f0806fd = null;
    view7f08066e.setOnClickListener(null);
    view7f08066e = null;
    view7f080374.setOnClickListener(null);
    view7f080374 = null;
    view7f080377.setOnClickListener(null);
    view7f080377 = null;
  }
}
