/*
 * Connects the activity's annotated view fields and its back-button handler to views in the
 * layout, and undoes those links on unbind. The constructor looks up each view by id and stores it
 * on the target. It also keeps the back view so its listener can be removed later. unbind then
 * clears the fields and the listener and may run only once.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BreakRuleActivity_ViewBinding implements Unbinder {
  private BreakRuleActivity target;

  private View toolbarBackView;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole activity layout.
   */
  public BreakRuleActivity_ViewBinding(BreakRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BreakRuleActivity_ViewBinding(final BreakRuleActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing, so the layout must define all three views.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.breakRuleRv = Utils.findRequiredViewAsType(source, R.id.break_rule_rv, "field 'breakRuleRv'", RecyclerView.class);
    target.breakRuleRefresh = Utils.findRequiredViewAsType(source, R.id.break_rule_refresh, "field 'breakRuleRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    // The debouncing listener ignores clicks that come too soon after an earlier one, so rapid
    // taps reach OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BreakRuleActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.breakRuleRv = null;
    target.breakRuleRefresh = null;

    // Removing the listener means the view no longer holds a reference to the activity through it.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
