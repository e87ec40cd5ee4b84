/*
 * Binds RepairOrderRegActivity's views. The constructor looks up six views by id in the given
 * root, which is the window's decor view by default, and stores them in the activity's fields.
 * no_data_layout is both a field and a click target, while top_back_image is a click target only.
 * Both clicks go through debouncing listeners to onViewClicked, which tells them apart by id.
 * unbind nulls the fields, removes both listeners and throws if run again.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twotoasters.jazzylistview.JazzyListView;

public class RepairOrderRegActivity_ViewBinding implements Unbinder {
  private RepairOrderRegActivity target;

  /**
   * Holds the no_data_layout view so unbind can remove its listener; view7f080706 does the same
   * for top_back_image.
   */
  private View view7f080459;

  private View view7f080706;

  public RepairOrderRegActivity_ViewBinding(RepairOrderRegActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RepairOrderRegActivity_ViewBinding(final RepairOrderRegActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", JazzyListView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    // One lookup serves both the field and the click listener; castView then checks it is a
    // RelativeLayout before storing it.
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onViewClicked'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    view7f080459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back_image, "method 'onViewClicked'");
    view7f080706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RepairOrderRegActivity target = this.target;
    // target is cleared right after this check, so a second unbind always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.listview = null;
    target.swiperefresh = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;

    // Both listeners hold target, so they are removed here along with the view references.
    view7f080459.setOnClickListener(null);
    view7f080459 = null;
    view7f080706.setOnClickListener(null);
    view7f080706 = null;
  }
}
