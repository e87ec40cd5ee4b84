/*
 * Binds the views of AndroidCarRepairOrderActivity into its fields. It gives the empty-state
 * layout, the month selector and the back image debouncing click listeners that all call the
 * activity's single onViewClicked(View), which switches on the view id. All lookups happen in the
 * constructor and fail fast. unbind nulls the nine bound fields, removes the three listeners and
 * may be called only once. The click views are kept in this binder's own fields because the back
 * image has no field on the activity and the others are nulled before their listeners are removed.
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

public class AndroidCarRepairOrderActivity_ViewBinding implements Unbinder {
  private AndroidCarRepairOrderActivity target;

  private View noDataLayoutClickView;

  private View relTimeArrowClickView;

  private View topBackImageClickView;

  public AndroidCarRepairOrderActivity_ViewBinding(AndroidCarRepairOrderActivity target) {
    // The root is the decor view, so the activity's layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public AndroidCarRepairOrderActivity_ViewBinding(final AndroidCarRepairOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws IllegalStateException carrying the quoted
    // field description.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", JazzyListView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    // The empty-state layout is fetched untyped first and then cast, because the same view also
    // gets a listener.
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onViewClicked'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    noDataLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yearsMonthValue = Utils.findRequiredViewAsType(source, R.id.years_month_value, "field 'yearsMonthValue'", TextView.class);
    target.yearsMonthArrow = Utils.findRequiredViewAsType(source, R.id.years_month_arrow, "field 'yearsMonthArrow'", ImageView.class);
    // Same two steps for the month selector, whose clicks open the month picker in the activity.
    view = Utils.findRequiredView(source, R.id.rel_time_arrow, "field 'relTimeArrow' and method 'onViewClicked'");
    target.relTimeArrow = Utils.castView(view, R.id.rel_time_arrow, "field 'relTimeArrow'", LinearLayout.class);
    relTimeArrowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back image is bound for its click only.
    view = Utils.findRequiredView(source, R.id.top_back_image, "method 'onViewClicked'");
    topBackImageClickView = view;
    // Debouncing drops a repeat click that arrives before the previous one is dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AndroidCarRepairOrderActivity target = this.target;
    // target is the only bound flag, so calling unbind a second time throws.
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

    // Listeners can still be removed after the activity's fields are cleared because this binder
    // holds its own references to the views.
    noDataLayoutClickView.setOnClickListener(null);
    noDataLayoutClickView = null;
    relTimeArrowClickView.setOnClickListener(null);
    relTimeArrowClickView = null;
    topBackImageClickView.setOnClickListener(null);
    topBackImageClickView = null;
  }
}
