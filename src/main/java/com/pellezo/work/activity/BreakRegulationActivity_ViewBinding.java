/*
 * Connects a BreakRegulationActivity to its layout. It fills the title, list and refresh-layout
 * fields with the required views and sends back-view clicks to the activity's OnClick through a
 * debouncing listener. unbind, allowed once, nulls those fields and removes the listener.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BreakRegulationActivity_ViewBinding implements Unbinder {
  private BreakRegulationActivity target;

  private View view7f0806fd;

  @UiThread
  public BreakRegulationActivity_ViewBinding(BreakRegulationActivity target) {
    // Looks up views under the window's decor view, so the activity must have set its content view
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BreakRegulationActivity_ViewBinding(final BreakRegulationActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.breakRuleRv = Utils.findRequiredViewAsType(source, R.id.break_rule_rv, "field 'breakRuleRv'", RecyclerView.class);
    target.breakRuleRefresh = Utils.findRequiredViewAsType(source, R.id.break_rule_refresh, "field 'breakRuleRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    // Kept so unbind can remove the click listener it attaches here.
    view7f0806fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BreakRegulationActivity target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.breakRuleRv = null;
    target.breakRuleRefresh = null;

    view7f0806fd.setOnClickListener(null);
    view7f0806fd = null;
  }
}
