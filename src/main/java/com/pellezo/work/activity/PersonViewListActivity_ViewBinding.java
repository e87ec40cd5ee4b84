/*
 * Binds PersonViewListActivity's title, right title, list, refresh layout and no-data layout from
 * a source view. It attaches debouncing click listeners to the right title, the no-data layout and
 * the back image, and all three call the activity's onClick. The one-argument constructor uses the
 * window's decor view as the source. unbind nulls every bound field, removes the three listeners
 * and drops its own references. It can run once; a second call throws IllegalStateException.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twotoasters.jazzylistview.JazzyListView;

public class PersonViewListActivity_ViewBinding implements Unbinder {
  private PersonViewListActivity target;

  private View view7f0805b0;

  private View view7f080459;

  private View view7f080706;

  public PersonViewListActivity_ViewBinding(PersonViewListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonViewListActivity_ViewBinding(final PersonViewListActivity target, View source) {
    this.target = target;

    View view;
    // The right title is fetched as a plain view first, so the same instance can be cast for the
    // field and also kept in view7f0805b0 for unbinding.
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onClick'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    view7f0805b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", JazzyListView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
    // The no-data layout is both a field and a click target, so it is also kept in view7f080459
    // for unbind to detach.
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    view7f080459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back_image, "method 'onClick'");
    view7f080706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonViewListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind fails at the check above instead of
    // running the clearing again.
    this.target = null;

    target.rightTitle = null;
    target.titleBarValue = null;
    target.listview = null;
    target.swiperefresh = null;
    target.noDataLayout = null;

    view7f0805b0.setOnClickListener(null);
    view7f0805b0 = null;
    view7f080459.setOnClickListener(null);
    view7f080459 = null;
    view7f080706.setOnClickListener(null);
    view7f080706 = null;
  }
}
