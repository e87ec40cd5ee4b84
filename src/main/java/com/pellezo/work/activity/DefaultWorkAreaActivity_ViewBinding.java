/*
 * Binds DefaultWorkAreaActivity's views from a root view with Butter Knife helpers. Every click on
 * the five work-area rows, the submit button and the toolbar back arrow goes to the activity's
 * single OnClick method, which must tell them apart by view id. Each row contributes a label
 * TextView, a name TextView and a RelativeLayout, and the first four rows also contribute a
 * divider view. The constructor fills the activity's fields and keeps its own reference to every
 * clickable view, and unbind later clears both and may run only once.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class DefaultWorkAreaActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private DefaultWorkAreaActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so unbind can remove their
   * listeners; toolbarBackView has no matching activity field.
   */
  private View firstWorkAreaRlView;
  private View secondWorkAreaRlView;
  private View thirdWorkAreaRlView;
  private View fourWorkAreaRlView;
  private View fiveWorkAreaRlView;
  private View submitBtnView;
  private View toolbarBackView;

  /**
   * Searches the whole window decor view, so it must be called only after the activity's layout
   * has been inflated.
   */
  public DefaultWorkAreaActivity_ViewBinding(DefaultWorkAreaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is absent from source or the view has the wrong type. A
   * layout change that drops or retypes any of these ids therefore fails at bind time rather than
   * later with a null field.
   */
  public DefaultWorkAreaActivity_ViewBinding(final DefaultWorkAreaActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.firstWorkAreaTv = Utils.findRequiredViewAsType(source, R.id.first_work_area_tv, "field 'firstWorkAreaTv'", TextView.class);
    target.firstWorkAreaNameTv = Utils.findRequiredViewAsType(source, R.id.first_work_area_name_tv, "field 'firstWorkAreaNameTv'", TextView.class);
    // The view is both a field and a click target, so it is looked up once, and the description
    // string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.first_work_area_rl, "field 'firstWorkAreaRl' and method 'OnClick'");
    target.firstWorkAreaRl = Utils.castView(view, R.id.first_work_area_rl, "field 'firstWorkAreaRl'", RelativeLayout.class);
    firstWorkAreaRlView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, so a fast double tap on a row calls OnClick once with p0 as the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Divider views are bound as plain View, with no type check and no listener.
    target.firistLineView = Utils.findRequiredView(source, R.id.firist_line_view, "field 'firistLineView'");
    target.secondWorkAreaTv = Utils.findRequiredViewAsType(source, R.id.second_work_area_tv, "field 'secondWorkAreaTv'", TextView.class);
    target.secondWorkAreaNameTv = Utils.findRequiredViewAsType(source, R.id.second_work_area_name_tv, "field 'secondWorkAreaNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.second_work_area_rl, "field 'secondWorkAreaRl' and method 'OnClick'");
    target.secondWorkAreaRl = Utils.castView(view, R.id.second_work_area_rl, "field 'secondWorkAreaRl'", RelativeLayout.class);
    secondWorkAreaRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.secondLineView = Utils.findRequiredView(source, R.id.second_line_view, "field 'secondLineView'");
    target.thirdWorkAreaTv = Utils.findRequiredViewAsType(source, R.id.third_work_area_tv, "field 'thirdWorkAreaTv'", TextView.class);
    target.thirdWorkAreaNameTv = Utils.findRequiredViewAsType(source, R.id.third_work_area_name_tv, "field 'thirdWorkAreaNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.third_work_area_rl, "field 'thirdWorkAreaRl' and method 'OnClick'");
    target.thirdWorkAreaRl = Utils.castView(view, R.id.third_work_area_rl, "field 'thirdWorkAreaRl'", RelativeLayout.class);
    thirdWorkAreaRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.thirdLineView = Utils.findRequiredView(source, R.id.third_line_view, "field 'thirdLineView'");
    target.fourWorkAreaTv = Utils.findRequiredViewAsType(source, R.id.four_work_area_tv, "field 'fourWorkAreaTv'", TextView.class);
    target.fourWorkAreaNameTv = Utils.findRequiredViewAsType(source, R.id.four_work_area_name_tv, "field 'fourWorkAreaNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.four_work_area_rl, "field 'fourWorkAreaRl' and method 'OnClick'");
    target.fourWorkAreaRl = Utils.castView(view, R.id.four_work_area_rl, "field 'fourWorkAreaRl'", RelativeLayout.class);
    fourWorkAreaRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.fourLineView = Utils.findRequiredView(source, R.id.four_line_view, "field 'fourLineView'");
    target.fiveWorkAreaTv = Utils.findRequiredViewAsType(source, R.id.five_work_area_tv, "field 'fiveWorkAreaTv'", TextView.class);
    target.fiveWorkAreaNameTv = Utils.findRequiredViewAsType(source, R.id.five_work_area_name_tv, "field 'fiveWorkAreaNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.five_work_area_rl, "field 'fiveWorkAreaRl' and method 'OnClick'");
    target.fiveWorkAreaRl = Utils.castView(view, R.id.five_work_area_rl, "field 'fiveWorkAreaRl'", RelativeLayout.class);
    fiveWorkAreaRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Cast to Button, so a layout that declares submit_btn as another widget type fails here at
    // bind time.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'OnClick'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Bound only for its click, with no activity field, so this view is reachable only through
    // toolbarBackView.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Clears the activity's fields first and then each listener set in the constructor, so the views
   * no longer reference the activity after it is torn down.
   */
  @Override
  public void unbind() {
    DefaultWorkAreaActivity target = this.target;
    // Reading and nulling target before anything else makes a second call fail fast instead of
    // dereferencing the view fields already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.firstWorkAreaTv = null;
    target.firstWorkAreaNameTv = null;
    target.firstWorkAreaRl = null;
    target.firistLineView = null;
    target.secondWorkAreaTv = null;
    target.secondWorkAreaNameTv = null;
    target.secondWorkAreaRl = null;
    target.secondLineView = null;
    target.thirdWorkAreaTv = null;
    target.thirdWorkAreaNameTv = null;
    target.thirdWorkAreaRl = null;
    target.thirdLineView = null;
    target.fourWorkAreaTv = null;
    target.fourWorkAreaNameTv = null;
    target.fourWorkAreaRl = null;
    target.fourLineView = null;
    target.fiveWorkAreaTv = null;
    target.fiveWorkAreaNameTv = null;
    target.fiveWorkAreaRl = null;
    target.submitBtn = null;

    firstWorkAreaRlView.setOnClickListener(null);
    firstWorkAreaRlView = null;
    secondWorkAreaRlView.setOnClickListener(null);
    secondWorkAreaRlView = null;
    thirdWorkAreaRlView.setOnClickListener(null);
    thirdWorkAreaRlView = null;
    fourWorkAreaRlView.setOnClickListener(null);
    fourWorkAreaRlView = null;
    fiveWorkAreaRlView.setOnClickListener(null);
    fiveWorkAreaRlView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
