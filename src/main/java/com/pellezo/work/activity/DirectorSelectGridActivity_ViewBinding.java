/*
 * Binds DirectorSelectGridActivity's five work-area rows from a root view. Clicks on all five rows
 * and on the sure_tv view go to the activity's OnClick, which distinguishes them by view id. Rows
 * two to five are stored in activity fields as RelativeLayout, while the first row and sure_tv
 * only get listeners. The constructor keeps its own reference to each clickable view, and unbind
 * nulls the activity's fields, removes each listener and throws on a second call.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class DirectorSelectGridActivity_ViewBinding implements Unbinder {
  private DirectorSelectGridActivity target;

  /**
   * One reference per clickable view, six in all, kept so unbind can detach every listener,
   * including those on the two views with no activity field.
   */
  private View secondWorkAreaRlView;
  private View thirdWorkAreaRlView;
  private View fourWorkAreaRlView;
  private View fiveWorkAreaRlView;
  private View sureTvView;
  private View firstWorkAreaRlView;

  /**
   * Searches the window's decor view, so the activity's content view must be set first.
   */
  public DirectorSelectGridActivity_ViewBinding(DirectorSelectGridActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id, or a text id whose view is not a TextView, throws
   * during binding, so every id below must exist in the layout.
   */
  public DirectorSelectGridActivity_ViewBinding(final DirectorSelectGridActivity target,
      View source) {
    this.target = target;

    View view;
    target.firstWorkAreaTv = Utils.findRequiredViewAsType(source, R.id.first_work_area_tv, "field 'firstWorkAreaTv'", TextView.class);
    target.firstWorkAreaNameTv = Utils.findRequiredViewAsType(source, R.id.first_work_area_name_tv, "field 'firstWorkAreaNameTv'", TextView.class);
    // Divider views are kept as plain View, with no type check and no listener.
    target.firistLineView = Utils.findRequiredView(source, R.id.firist_line_view, "field 'firistLineView'");
    target.secondLineView = Utils.findRequiredView(source, R.id.second_line_view, "field 'secondLineView'");
    target.secondWorkAreaNameTv = Utils.findRequiredViewAsType(source, R.id.second_work_area_name_tv, "field 'secondWorkAreaNameTv'", TextView.class);
    target.thirdWorkAreaNameTv = Utils.findRequiredViewAsType(source, R.id.third_work_area_name_tv, "field 'thirdWorkAreaNameTv'", TextView.class);
    target.thirdLineView = Utils.findRequiredView(source, R.id.third_line_view, "field 'thirdLineView'");
    target.fourWorkAreaNameTv = Utils.findRequiredViewAsType(source, R.id.four_work_area_name_tv, "field 'fourWorkAreaNameTv'", TextView.class);
    target.fourLineView = Utils.findRequiredView(source, R.id.four_line_view, "field 'fourLineView'");
    target.fiveWorkAreaNameTv = Utils.findRequiredViewAsType(source, R.id.five_work_area_name_tv, "field 'fiveWorkAreaNameTv'", TextView.class);
    // Looked up once and used both as the RelativeLayout field and as the click target; a layout
    // that declares this id as another view type fails the cast here.
    view = Utils.findRequiredView(source, R.id.second_work_area_rl, "field 'secondWorkAreaRl' and method 'OnClick'");
    target.secondWorkAreaRl = Utils.castView(view, R.id.second_work_area_rl, "field 'secondWorkAreaRl'", RelativeLayout.class);
    secondWorkAreaRlView = view;
    // The debouncing listener ignores a second click that arrives before the first is handled, so
    // a double tap on a row yields one OnClick call with the clicked view as argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.third_work_area_rl, "field 'thirdWorkAreaRl' and method 'OnClick'");
    target.thirdWorkAreaRl = Utils.castView(view, R.id.third_work_area_rl, "field 'thirdWorkAreaRl'", RelativeLayout.class);
    thirdWorkAreaRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.four_work_area_rl, "field 'fourWorkAreaRl' and method 'OnClick'");
    target.fourWorkAreaRl = Utils.castView(view, R.id.four_work_area_rl, "field 'fourWorkAreaRl'", RelativeLayout.class);
    fourWorkAreaRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.five_work_area_rl, "field 'fiveWorkAreaRl' and method 'OnClick'");
    target.fiveWorkAreaRl = Utils.castView(view, R.id.five_work_area_rl, "field 'fiveWorkAreaRl'", RelativeLayout.class);
    fiveWorkAreaRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.secondWorkAreaTv = Utils.findRequiredViewAsType(source, R.id.second_work_area_tv, "field 'secondWorkAreaTv'", TextView.class);
    target.thirdWorkAreaTv = Utils.findRequiredViewAsType(source, R.id.third_work_area_tv, "field 'thirdWorkAreaTv'", TextView.class);
    target.fourWorkAreaTv = Utils.findRequiredViewAsType(source, R.id.four_work_area_tv, "field 'fourWorkAreaTv'", TextView.class);
    target.fiveWorkAreaTv = Utils.findRequiredViewAsType(source, R.id.five_work_area_tv, "field 'fiveWorkAreaTv'", TextView.class);
    // Bound only for its click, so its type is never checked and any view carrying this id works.
    view = Utils.findRequiredView(source, R.id.sure_tv, "method 'OnClick'");
    sureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Unlike rows two to five, the first row's RelativeLayout is not stored in the activity, only
    // in firstWorkAreaRlView for listener removal.
    view = Utils.findRequiredView(source, R.id.first_work_area_rl, "method 'OnClick'");
    firstWorkAreaRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Nulling target before clearing fields makes a repeated call throw instead of reaching the
   * listener removals on view fields already set to null.
   */
  @Override
  public void unbind() {
    DirectorSelectGridActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstWorkAreaTv = null;
    target.firstWorkAreaNameTv = null;
    target.firistLineView = null;
    target.secondLineView = null;
    target.secondWorkAreaNameTv = null;
    target.thirdWorkAreaNameTv = null;
    target.thirdLineView = null;
    target.fourWorkAreaNameTv = null;
    target.fourLineView = null;
    target.fiveWorkAreaNameTv = null;
    target.secondWorkAreaRl = null;
    target.thirdWorkAreaRl = null;
    target.fourWorkAreaRl = null;
    target.fiveWorkAreaRl = null;
    target.secondWorkAreaTv = null;
    target.thirdWorkAreaTv = null;
    target.fourWorkAreaTv = null;
    target.fiveWorkAreaTv = null;

    // Removing the listeners drops the anonymous classes that hold the final target, so the views
    // no longer keep the torn-down activity reachable.
    secondWorkAreaRlView.setOnClickListener(null);
    secondWorkAreaRlView = null;
    thirdWorkAreaRlView.setOnClickListener(null);
    thirdWorkAreaRlView = null;
    fourWorkAreaRlView.setOnClickListener(null);
    fourWorkAreaRlView = null;
    fiveWorkAreaRlView.setOnClickListener(null);
    fiveWorkAreaRlView = null;
    sureTvView.setOnClickListener(null);
    sureTvView = null;
    firstWorkAreaRlView.setOnClickListener(null);
    firstWorkAreaRlView = null;
  }
}
