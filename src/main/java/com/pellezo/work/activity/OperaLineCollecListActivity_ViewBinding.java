/*
 * Butter Knife binding for OperaLineCollecListActivity. It finds the title, refresh layout and
 * list view in the given source, and routes top_back_image clicks to onViewClicked through a
 * debouncing listener. unbind clears those fields and removes the click listener, and a second
 * unbind call throws IllegalStateException.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OperaLineCollecListActivity_ViewBinding implements Unbinder {
  private OperaLineCollecListActivity target;

  private View view_top_back_image;

  public OperaLineCollecListActivity_ViewBinding(OperaLineCollecListActivity target) {
    // The decor view is the default source, so the layout must already be set; a missing id makes
    // its required lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  public OperaLineCollecListActivity_ViewBinding(final OperaLineCollecListActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.top_back_image, "method 'onViewClicked'");
    // Kept only so unbind can remove its listener later.
    view_top_back_image = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OperaLineCollecListActivity target = this.target;
    // target is nulled below, which is what makes a repeated call detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.swiperefresh = null;
    target.listview = null;

    view_top_back_image.setOnClickListener(null);
    view_top_back_image = null;
  }
}
