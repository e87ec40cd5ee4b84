/*
 * Connects SearchPersonViewActivity's annotated fields and its onClick handler to views under a
 * root view. The constructor looks up, casts and assigns each id, and sends taps on three views
 * through debounced listeners to onClick. unbind() nulls the fields and detaches those listeners,
 * and may run only once.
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

public class SearchPersonViewActivity_ViewBinding implements Unbinder {
  private SearchPersonViewActivity target;

  /**
   * The three clickable views are kept only so unbind() can remove their listeners.
   */
  private View view2131231833;

  private View view2131232518;

  private View view2131232176;

  public SearchPersonViewActivity_ViewBinding(SearchPersonViewActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SearchPersonViewActivity_ViewBinding(final SearchPersonViewActivity target, View source) {
    this.target = target;

    View view;
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", JazzyListView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
    // no_data_layout is both a field and a click target; tapping it reloads from page 1.
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    view2131231833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // top_back_image and right_title have no fields; they are looked up only for click handling.
    view = Utils.findRequiredView(source, R.id.top_back_image, "method 'onClick'");
    view2131232518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_title, "method 'onClick'");
    view2131232176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchPersonViewActivity target = this.target;
    // A second call throws, because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEt = null;
    target.listview = null;
    target.swiperefresh = null;
    target.noDataLayout = null;

    // Listeners are removed so the views stop referencing the activity.
    view2131231833.setOnClickListener(null);
    view2131231833 = null;
    view2131232518.setOnClickListener(null);
    view2131232518 = null;
    view2131232176.setOnClickListener(null);
    view2131232176 = null;
  }
}
