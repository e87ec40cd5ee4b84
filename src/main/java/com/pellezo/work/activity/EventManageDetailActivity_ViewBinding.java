/*
 * Binds the views of EventManageDetailActivity's layout to that activity's fields and connects its
 * toolbar back button to the activity's OnClick method; unbind undoes both. The one-argument
 * constructor looks views up under the window's decor view, so it must run after the activity's
 * layout is set. The two-argument constructor accepts any root view. Construction and unbind are
 * paired: a binding object can be unbound once, and after that its activity no longer holds any of
 * the bound views.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.ImageAndVideUploadView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class EventManageDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. The constructor sets it and unbind clears it, and unbind uses null here to
   * detect a second call.
   */
  private EventManageDetailActivity target;

  /**
   * Kept so unbind can remove the click listener set on it; the activity has no field for this
   * view.
   */
  private View toolbarBackView;

  public EventManageDetailActivity_ViewBinding(EventManageDetailActivity target) {
    // Searches from the decor view, so every id below must already be in the window's view tree
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public EventManageDetailActivity_ViewBinding(final EventManageDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is not found under source or the view is not of the given
    // class, and the quoted text names the field in that error. A layout that drops any one of
    // these ids therefore fails the whole bind rather than leaving a null field.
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
    target.checkPeopleTv = Utils.findRequiredViewAsType(source, R.id.check_people_tv, "field 'checkPeopleTv'", TextView.class);
    target.isPassTv = Utils.findRequiredViewAsType(source, R.id.is_pass_tv, "field 'isPassTv'", TextView.class);
    target.isImportantTv = Utils.findRequiredViewAsType(source, R.id.is_important_tv, "field 'isImportantTv'", TextView.class);
    target.checkRb = Utils.findRequiredViewAsType(source, R.id.check_rb, "field 'checkRb'", MaterialRatingBar.class);
    // The before and after image and video labels are bound to the ids tv8, tv9, tv24 and tv25.
    // The field names do not follow from these ids, so renaming one in the layout means editing
    // the id here.
    target.beforeImageTv = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'beforeImageTv'", TextView.class);
    target.beforeVideoTv = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'beforeVideoTv'", TextView.class);
    target.afterImageTv = Utils.findRequiredViewAsType(source, R.id.tv24, "field 'afterImageTv'", TextView.class);
    target.afterVideoTv = Utils.findRequiredViewAsType(source, R.id.tv25, "field 'afterVideoTv'", TextView.class);
    // The field handleLl is bound to the id handel_ll, spelled as it is in R.
    target.handleLl = Utils.findRequiredViewAsType(source, R.id.handel_ll, "field 'handleLl'", LinearLayout.class);
    target.checkLl = Utils.findRequiredViewAsType(source, R.id.check_ll, "field 'checkLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    // The debouncing listener drops further taps that arrive before the main thread runs the
    // re-enable step posted by the first tap, so a quick double tap on back reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so OnClick can switch on its id.
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EventManageDetailActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding stops referencing the activity even if a later
    // step throws.
    this.target = null;

    // Nulling these fields drops the activity's references to its views; activity code that
    // touches them after unbind will see null.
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
    target.checkPeopleTv = null;
    target.isPassTv = null;
    target.isImportantTv = null;
    target.checkRb = null;
    target.beforeImageTv = null;
    target.beforeVideoTv = null;
    target.afterImageTv = null;
    target.afterVideoTv = null;
    target.handleLl = null;
    target.checkLl = null;

    // The listener is removed before the reference is dropped, so the back view no longer calls
    // into the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
