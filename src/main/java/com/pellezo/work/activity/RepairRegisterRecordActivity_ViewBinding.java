/*
 * Binds the repair-order list screen's views to RepairRegisterRecordActivity and forwards clicks
 * on the empty-state layout, the month arrow and the back image to its onViewClicked. The
 * constructor finds every required view under the source view and stores the three clickable ones
 * so unbind can remove their listeners. unbind works only once and clears the activity's fields.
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

public class RepairRegisterRecordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; a null here makes a second unbind throw.
   */
  private RepairRegisterRecordActivity target;

  private View view2131231833;

  private View view2131232099;

  /**
   * Held only by the binding: the activity has no field for the back image, so this is the
   * reference unbind uses to detach its listener.
   */
  private View view2131232518;

  public RepairRegisterRecordActivity_ViewBinding(RepairRegisterRecordActivity target) {
    // Searches the window's decor view, so the activity's layout must be in place before binding.
    this(target, target.getWindow().getDecorView());
  }

  public RepairRegisterRecordActivity_ViewBinding(final RepairRegisterRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", JazzyListView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    // Found untyped first because it gets both a click listener and a cast into the activity's
    // RelativeLayout field; a missing id or a wrong view class makes the lookup throw.
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onViewClicked'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    view2131231833 = view;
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
    view2131232099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back_image, "method 'onViewClicked'");
    view2131232518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RepairRegisterRecordActivity target = this.target;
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

    // Each listener is removed so the views no longer call into the activity after the references
    // are dropped.
    view2131231833.setOnClickListener(null);
    view2131231833 = null;
    view2131232099.setOnClickListener(null);
    view2131232099 = null;
    view2131232518.setOnClickListener(null);
    view2131232518 = null;
  }
}
