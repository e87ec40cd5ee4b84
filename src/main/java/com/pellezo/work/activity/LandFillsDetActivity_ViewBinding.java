/*
 * Connects LandFillsDetActivity's view fields to views found under a root view and attaches its
 * click handling, and unbind undoes both. The one-argument constructor uses the activity window's
 * decor view as the root. The three period TextViews and the back arrow each get a
 * DebouncingOnClickListener that forwards to target.onClick. These four views are kept in fields
 * so that unbind can remove their listeners later.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.pellezo.work.R;
import com.pellezo.work.view.SlideMenuView;
import com.pellezo.work.view.WrapContentHeightViewPager;

public class LandFillsDetActivity_ViewBinding implements Unbinder {
  private LandFillsDetActivity target;

  /**
   * Holds the nearly_a_month_value view so unbind can detach its listener; the other three view
   * fields do the same for their views.
   */
  private View view2131231827;

  private View view2131231828;

  private View view2131232476;

  private View view2131230856;

  public LandFillsDetActivity_ViewBinding(LandFillsDetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredView and findRequiredViewAsType throw when an id is absent under source, so
   * the layout must contain every id used here.
   */
  public LandFillsDetActivity_ViewBinding(final LandFillsDetActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nearly_a_month_value, "field 'nearlyAMonthValue' and method 'onClick'");
    target.nearlyAMonthValue = Utils.castView(view, R.id.nearly_a_month_value, "field 'nearlyAMonthValue'", TextView.class);
    view2131231827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nearly_a_week_value, "field 'nearlyAWeekValue' and method 'onClick'");
    target.nearlyAWeekValue = Utils.castView(view, R.id.nearly_a_week_value, "field 'nearlyAWeekValue'", TextView.class);
    view2131231828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.today_value, "field 'todayValue' and method 'onClick'");
    target.todayValue = Utils.castView(view, R.id.today_value, "field 'todayValue'", TextView.class);
    view2131232476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.slideMenuView = Utils.findRequiredViewAsType(source, R.id.slide_menu_view, "field 'slideMenuView'", SlideMenuView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", WrapContentHeightViewPager.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    // The back arrow has no field in the activity, so only the listener is attached and the view
    // is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.arrow_left_back, "method 'onClick'");
    view2131230856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LandFillsDetActivity target = this.target;
    // A second call finds target already null and throws, so unbind can run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.nearlyAMonthValue = null;
    target.nearlyAWeekValue = null;
    target.todayValue = null;
    target.slideMenuView = null;
    target.viewPager = null;
    target.lineChart = null;

    // Removing the listeners drops the anonymous classes' references to the activity, along with
    // the nulled fields.
    view2131231827.setOnClickListener(null);
    view2131231827 = null;
    view2131231828.setOnClickListener(null);
    view2131231828 = null;
    view2131232476.setOnClickListener(null);
    view2131232476 = null;
    view2131230856.setOnClickListener(null);
    view2131230856 = null;
  }
}
