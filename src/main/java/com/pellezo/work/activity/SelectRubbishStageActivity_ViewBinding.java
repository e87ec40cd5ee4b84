/*
 * Binds the views in SelectRubbishStageActivity's layout to the activity's fields and sends clicks
 * from the five level rows and the toolbar back button to the activity's one OnClick method. The
 * constructor looks up each view by resource id under a root view and stores it on the target. For
 * each clickable view it also keeps a private handle and attaches a debounced listener. unbind
 * reverses this, clearing the target's fields and detaching every listener through the stored
 * handles, and it can run only once per binding. The activity's view fields are therefore valid
 * only between construction and unbind.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectRubbishStageActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private SelectRubbishStageActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this row. The five level rows and the
   * back button each have one such handle.
   */
  private View firstLevelLlClickView2131231372;

  private View secondLevelLlClickView2131232260;

  private View thirdLevelLlClickView2131232449;

  private View fourLevelLlClickView2131231400;

  private View fiveLevelLlClickView2131231383;

  private View toolbarBackClickView2131232509;

  public SelectRubbishStageActivity_ViewBinding(SelectRubbishStageActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public SelectRubbishStageActivity_ViewBinding(final SelectRubbishStageActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view. The raw View goes into the private handle, and the cast copy
    // goes into the activity's field.
    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the description string, if the
    // id is missing or the view has another type. A layout change therefore fails here rather than
    // later as a null field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rubbishLocationRv = Utils.findRequiredViewAsType(source, R.id.rubbish_location_rv, "field 'rubbishLocationRv'", RecyclerView.class);
    target.firstLevelTv = Utils.findRequiredViewAsType(source, R.id.first_level_tv, "field 'firstLevelTv'", TextView.class);
    target.firstLevelView = Utils.findRequiredView(source, R.id.first_level_view, "field 'firstLevelView'");
    // The description names both the field and the click method, so an error for a missing view
    // reports both uses of the id.
    view = Utils.findRequiredView(source, R.id.first_level_ll, "field 'firstLevelLl' and method 'OnClick'");
    target.firstLevelLl = Utils.castView(view, R.id.first_level_ll, "field 'firstLevelLl'", LinearLayout.class);
    firstLevelLlClickView2131231372 = view;
    // DebouncingOnClickListener drops a click that arrives before it has re-enabled itself on the
    // main thread, so a quick double tap reaches OnClick only once. Every row calls the same
    // target method, which has to tell the rows apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.secondLevelTv = Utils.findRequiredViewAsType(source, R.id.second_level_tv, "field 'secondLevelTv'", TextView.class);
    target.secondLevelView = Utils.findRequiredView(source, R.id.second_level_view, "field 'secondLevelView'");
    view = Utils.findRequiredView(source, R.id.second_level_ll, "field 'secondLevelLl' and method 'OnClick'");
    target.secondLevelLl = Utils.castView(view, R.id.second_level_ll, "field 'secondLevelLl'", LinearLayout.class);
    secondLevelLlClickView2131232260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.thirdLevelTv = Utils.findRequiredViewAsType(source, R.id.third_level_tv, "field 'thirdLevelTv'", TextView.class);
    target.thirdLevelView = Utils.findRequiredView(source, R.id.third_level_view, "field 'thirdLevelView'");
    view = Utils.findRequiredView(source, R.id.third_level_ll, "field 'thirdLevelLl' and method 'OnClick'");
    target.thirdLevelLl = Utils.castView(view, R.id.third_level_ll, "field 'thirdLevelLl'", LinearLayout.class);
    thirdLevelLlClickView2131232449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.fourLevelTv = Utils.findRequiredViewAsType(source, R.id.four_level_tv, "field 'fourLevelTv'", TextView.class);
    target.fourLevelView = Utils.findRequiredView(source, R.id.four_level_view, "field 'fourLevelView'");
    view = Utils.findRequiredView(source, R.id.four_level_ll, "field 'fourLevelLl' and method 'OnClick'");
    target.fourLevelLl = Utils.castView(view, R.id.four_level_ll, "field 'fourLevelLl'", LinearLayout.class);
    fourLevelLlClickView2131231400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.fiveLevelTv = Utils.findRequiredViewAsType(source, R.id.five_level_tv, "field 'fiveLevelTv'", TextView.class);
    target.fiveLevelView = Utils.findRequiredView(source, R.id.five_level_view, "field 'fiveLevelView'");
    view = Utils.findRequiredView(source, R.id.five_level_ll, "field 'fiveLevelLl' and method 'OnClick'");
    target.fiveLevelLl = Utils.castView(view, R.id.five_level_ll, "field 'fiveLevelLl'", LinearLayout.class);
    fiveLevelLlClickView2131231383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.statgeRefresh = Utils.findRequiredViewAsType(source, R.id.statge_location_refresh, "field 'statgeRefresh'", SmartRefreshLayout.class);
    // The back button has no activity field. It is looked up only to attach the listener, and its
    // handle is stored only for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackClickView2131232509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SelectRubbishStageActivity target = this.target;
    // Reading and clearing this.target first makes a repeated unbind fail fast instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields keeps it from holding on to views of a layout it no longer
    // uses.
    target.toolbarTitle = null;
    target.rubbishLocationRv = null;
    target.firstLevelTv = null;
    target.firstLevelView = null;
    target.firstLevelLl = null;
    target.secondLevelTv = null;
    target.secondLevelView = null;
    target.secondLevelLl = null;
    target.thirdLevelTv = null;
    target.thirdLevelView = null;
    target.thirdLevelLl = null;
    target.fourLevelTv = null;
    target.fourLevelView = null;
    target.fourLevelLl = null;
    target.fiveLevelTv = null;
    target.fiveLevelView = null;
    target.fiveLevelLl = null;
    target.statgeRefresh = null;

    // Removing each listener also drops the anonymous listener, which captured the activity as
    // target.
    firstLevelLlClickView2131231372.setOnClickListener(null);
    firstLevelLlClickView2131231372 = null;
    secondLevelLlClickView2131232260.setOnClickListener(null);
    secondLevelLlClickView2131232260 = null;
    thirdLevelLlClickView2131232449.setOnClickListener(null);
    thirdLevelLlClickView2131232449 = null;
    fourLevelLlClickView2131231400.setOnClickListener(null);
    fourLevelLlClickView2131231400 = null;
    fiveLevelLlClickView2131231383.setOnClickListener(null);
    fiveLevelLlClickView2131231383 = null;
    toolbarBackClickView2131232509.setOnClickListener(null);
    toolbarBackClickView2131232509 = null;
  }
}
