/*
 * Attaches the views in SelectToiletActivity's layout to its fields. Clicks on the toolbar right
 * text, the five level rows and the toolbar back button all go to the activity's single OnClick
 * method. Construction finds every view by id under a root view and writes it into the target. For
 * the seven clickable views it keeps a private handle and sets a debounced listener. unbind may be
 * called once: it nulls the target's fields and detaches those seven listeners through the stored
 * handles.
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

public class SelectToiletActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null state is the only guard against unbinding
   * twice.
   */
  private SelectToiletActivity target;

  /**
   * Handle kept so unbind can clear the toolbar right listener. The other six ...ClickView fields
   * serve the same role for their views.
   */
  private View toolbarRightClickView2131232512;

  private View firstLevelLlClickView2131231372;

  private View secondLevelLlClickView2131232260;

  private View thirdLevelLlClickView2131232449;

  private View fourLevelLlClickView2131231400;

  private View fiveLevelLlClickView2131231383;

  private View toolbarBackClickView2131232509;

  public SelectToiletActivity_ViewBinding(SelectToiletActivity target) {
    // Searches from the decor view, so this overload only works once the activity's layout has
    // been inflated into its window.
    this(target, target.getWindow().getDecorView());
  }

  public SelectToiletActivity_ViewBinding(final SelectToiletActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // One lookup serves both the toolbarRight field and its click binding. castView then checks
    // that the view really is a TextView and throws IllegalStateException if not.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightClickView2131232512 = view;
    // The listener captures the final target parameter. This is why unbind must remove it, not
    // just null the fields.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // Plain field bindings such as this one get no handle, because no listener has to be undone.
    target.rubbishLocationRv = Utils.findRequiredViewAsType(source, R.id.rubbish_location_rv, "field 'rubbishLocationRv'", RecyclerView.class);
    target.firstLevelTv = Utils.findRequiredViewAsType(source, R.id.first_level_tv, "field 'firstLevelTv'", TextView.class);
    target.firstLevelView = Utils.findRequiredView(source, R.id.first_level_view, "field 'firstLevelView'");
    // Each level row follows the same three steps: bind its TextView and marker View, then find
    // the row, cast it to LinearLayout and register the shared OnClick. A row missing from the
    // layout throws at construction.
    view = Utils.findRequiredView(source, R.id.first_level_ll, "field 'firstLevelLl' and method 'OnClick'");
    target.firstLevelLl = Utils.castView(view, R.id.first_level_ll, "field 'firstLevelLl'", LinearLayout.class);
    firstLevelLlClickView2131231372 = view;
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
    // Found only for its click binding, with no activity field, so the description mentions the
    // method alone.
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
    SelectToiletActivity target = this.target;
    // A second call finds target already null and throws instead of acting on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set on the activity, including toolbarRight, which was
    // also a click source.
    target.toolbarTitle = null;
    target.toolbarRight = null;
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

    // Each stored handle first loses its listener and is then nulled. If the handles were nulled
    // first, the listeners could no longer be reached.
    toolbarRightClickView2131232512.setOnClickListener(null);
    toolbarRightClickView2131232512 = null;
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
