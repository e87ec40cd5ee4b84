/*
 * Finds HandleEventDetailsActivity's views by resource id and stores them in the activity's
 * fields. It wires four views to the activity's single OnClick. The constructor does all lookups
 * and listener setup in one pass over an already-inflated source view. unbind, allowed once,
 * clears the fields and detaches the listeners.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.ImageAndVideUploadView;

public class HandleEventDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; its being null is what marks the binding as already cleared.
   */
  private HandleEventDetailsActivity target;

  /**
   * The four click-target views, kept so unbind can remove their listeners. toolbarBackView and
   * handlePeopleRlView have no activity field, so these are the only references to them.
   */
  private View delayBtnView;
  private View submitBtnView;
  private View toolbarBackView;
  private View handlePeopleRlView;

  public HandleEventDetailsActivity_ViewBinding(HandleEventDetailsActivity target) {
    // Searches the window's decor view, so the content view must be set first or a required lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  public HandleEventDetailsActivity_ViewBinding(final HandleEventDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of the wrong class, throws IllegalStateException naming the field,
    // so layout edits fail at bind time rather than later.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.eventUploadPeopleTv = Utils.findRequiredViewAsType(source, R.id.event_upload_people_tv, "field 'eventUploadPeopleTv'", TextView.class);
    target.thingCategoryRl = Utils.findRequiredViewAsType(source, R.id.thing_category_rl, "field 'thingCategoryRl'", RelativeLayout.class);
    target.uploadThingTypeTv = Utils.findRequiredViewAsType(source, R.id.upload_thing_type_tv, "field 'uploadThingTypeTv'", TextView.class);
    target.questionCategoryTv = Utils.findRequiredViewAsType(source, R.id.question_category_tv, "field 'questionCategoryTv'", TextView.class);
    target.questionTypeTv = Utils.findRequiredViewAsType(source, R.id.question_type_tv, "field 'questionTypeTv'", TextView.class);
    target.gridNameTv = Utils.findRequiredViewAsType(source, R.id.grid_name_tv, "field 'gridNameTv'", TextView.class);
    target.roadTypeTv = Utils.findRequiredViewAsType(source, R.id.road_type_tv, "field 'roadTypeTv'", TextView.class);
    target.questionDescriptionTv = Utils.findRequiredViewAsType(source, R.id.question_description_tv, "field 'questionDescriptionTv'", TextView.class);
    // handleImageIv, handleVideoIv and imageAndVideUploadView require the layout element itself to
    // be an ImageAndVideUploadView; a plain ImageView with the same id fails the cast.
    target.handleImageIv = Utils.findRequiredViewAsType(source, R.id.handle_image_iv, "field 'handleImageIv'", ImageAndVideUploadView.class);
    target.handleVideoIv = Utils.findRequiredViewAsType(source, R.id.handle_video_iv, "field 'handleVideoIv'", ImageAndVideUploadView.class);
    target.thingStatuesTv = Utils.findRequiredViewAsType(source, R.id.thing_statues_tv, "field 'thingStatuesTv'", TextView.class);
    target.allocatePeopleTv = Utils.findRequiredViewAsType(source, R.id.allocate_people_tv, "field 'allocatePeopleTv'", TextView.class);
    target.peopleAllocateTimeTv = Utils.findRequiredViewAsType(source, R.id.people_allocate_time_tv, "field 'peopleAllocateTimeTv'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    // One lookup serves both the delayBtn field, cast to Button, and the click listener. The
    // description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.delay_btn, "field 'delayBtn' and method 'OnClick'");
    target.delayBtn = Utils.castView(view, R.id.delay_btn, "field 'delayBtn'", Button.class);
    delayBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here forwards to the same OnClick with the clicked view. The debouncing
        // base class drops rapid repeat clicks before this point is reached.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'OnClick'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.submitHandleLl = Utils.findRequiredViewAsType(source, R.id.submit_handle_ll, "field 'submitHandleLl'", LinearLayout.class);
    target.handleMsgTv = Utils.findRequiredViewAsType(source, R.id.handle_msg_tv, "field 'handleMsgTv'", TextView.class);
    target.handlePeopleTv = Utils.findRequiredViewAsType(source, R.id.handle_people_tv, "field 'handlePeopleTv'", TextView.class);
    // The field name does not follow the id here, and the same holds for tv8 and tv9 below.
    // Renaming these layout ids therefore means editing these lines, which a search by field name
    // would not find.
    target.arrowIv = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'arrowIv'", ImageView.class);
    target.handleSuggestionEt = Utils.findRequiredViewAsType(source, R.id.handle_suggestion_et, "field 'handleSuggestionEt'", EditText.class);
    target.imageAndVideUploadView = Utils.findRequiredViewAsType(source, R.id.upload_image_iv, "field 'imageAndVideUploadView'", ImageAndVideUploadView.class);
    target.beforeImageTv = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'beforeImageTv'", TextView.class);
    target.beforeVideoTv = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'beforeVideoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.handle_people_rl, "method 'OnClick'");
    handlePeopleRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HandleEventDetailsActivity target = this.target;
    // Guards against a second unbind. this.target is cleared right after, so any repeat call lands
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 25 view fields end up null, so activity code that runs after unbind must not use them.
    target.toolbarTitle = null;
    target.eventUploadPeopleTv = null;
    target.thingCategoryRl = null;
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
    target.peopleAllocateTimeTv = null;
    target.endTimeTv = null;
    target.delayBtn = null;
    target.submitBtn = null;
    target.submitHandleLl = null;
    target.handleMsgTv = null;
    target.handlePeopleTv = null;
    target.arrowIv = null;
    target.handleSuggestionEt = null;
    target.imageAndVideUploadView = null;
    target.beforeImageTv = null;
    target.beforeVideoTv = null;

    // Removing the listeners also drops the references to the activity that the anonymous
    // listeners captured.
    delayBtnView.setOnClickListener(null);
    delayBtnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    handlePeopleRlView.setOnClickListener(null);
    handlePeopleRlView = null;
  }
}
