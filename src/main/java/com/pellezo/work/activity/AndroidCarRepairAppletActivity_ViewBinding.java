/*
 * Binds the views of an AndroidCarRepairAppletActivity layout into its fields and routes clicks on
 * three views to the activity's onViewClicked(View), passing the clicked view so the activity can
 * tell them apart. The constructor does every lookup at once and fails on the first missing or
 * mistyped view. unbind then clears each field and removes each listener it set. The three stored
 * click views exist only so unbind can still reach them, and the target field doubles as the
 * bound-or-not flag.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twotoasters.jazzylistview.JazzyListView;

public class AndroidCarRepairAppletActivity_ViewBinding implements Unbinder {
  private AndroidCarRepairAppletActivity target;

  private View noDataLayoutClickView;

  private View relTimeArrowClickView;

  private View topBackImageClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public AndroidCarRepairAppletActivity_ViewBinding(AndroidCarRepairAppletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AndroidCarRepairAppletActivity_ViewBinding(final AndroidCarRepairAppletActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is absent or the view
    // has another type, so a layout change shows up here rather than later as a null field.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", JazzyListView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    // Found and cast in two steps because this one view is both stored in a field and given a
    // click listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onViewClicked'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    noDataLayoutClickView = view;
    // The debouncing listener ignores repeat clicks that arrive before the previous one has been
    // dispatched, so a double tap triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yearsMonthValue = Utils.findRequiredViewAsType(source, R.id.years_month_value, "field 'yearsMonthValue'", TextView.class);
    target.yearsMonthArrow = Utils.findRequiredViewAsType(source, R.id.years_month_arrow, "field 'yearsMonthArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_time_arrow, "field 'relTimeArrow' and method 'onViewClicked'");
    target.relTimeArrow = Utils.castView(view, R.id.rel_time_arrow, "field 'relTimeArrow'", LinearLayout.class);
    relTimeArrowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back image is only a click target, so it is found but never stored on the activity.
    view = Utils.findRequiredView(source, R.id.top_back_image, "method 'onViewClicked'");
    topBackImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AndroidCarRepairAppletActivity target = this.target;
    // A second unbind throws rather than passing quietly, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.listview = null;
    target.swiperefresh = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;
    target.yearsMonthValue = null;
    target.yearsMonthArrow = null;
    target.relTimeArrow = null;

    // Listeners are removed explicitly so the views stop holding the anonymous listeners, which
    // capture the activity.
    noDataLayoutClickView.setOnClickListener(null);
    noDataLayoutClickView = null;
    relTimeArrowClickView.setOnClickListener(null);
    relTimeArrowClickView = null;
    topBackImageClickView.setOnClickListener(null);
    topBackImageClickView = null;
  }
}
