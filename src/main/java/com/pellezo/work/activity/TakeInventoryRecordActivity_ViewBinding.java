/*
 * Looks up each required view of TakeInventoryRecordActivity inside a source view and assigns it
 * to the activity's matching field. It also routes clicks on the time-selector row and the back
 * button to the activity's OnClick through debounced listeners. The one-argument constructor uses
 * the window's decor view as the source, so it has to run after the activity's layout is set.
 * unbind nulls the fields, detaches both listeners and clears the target, so a second call throws.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.NinthGridLayout;

public class TakeInventoryRecordActivity_ViewBinding implements Unbinder {
  private TakeInventoryRecordActivity target;

  /**
   * Keeps the select_time_ll view so unbind can detach the click listener that captures the
   * activity.
   */
  private View view7f080618;

  /**
   * Keeps the toolbar_back view for the same reason; this view is not stored in any activity
   * field.
   */
  private View view7f0806fd;

  public TakeInventoryRecordActivity_ViewBinding(TakeInventoryRecordActivity target) {
    // The decor view covers the whole window, so every id below is found wherever it sits in the
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public TakeInventoryRecordActivity_ViewBinding(final TakeInventoryRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from source or the view is not of the
    // given class, so a layout change surfaces here and not later as a null field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.bucketRv = Utils.findRequiredViewAsType(source, R.id.bucket_rv, "field 'bucketRv'", RecyclerView.class);
    target.nineGridLayout = Utils.findRequiredViewAsType(source, R.id.nine_grid_layout, "field 'nineGridLayout'", NinthGridLayout.class);
    target.takeInventoryMonthTv = Utils.findRequiredViewAsType(source, R.id.take_inventory_month_tv, "field 'takeInventoryMonthTv'", TextView.class);
    // The view is fetched once and then used twice: it is cast to LinearLayout for the field, and
    // it is kept as the view that receives the click listener.
    view = Utils.findRequiredView(source, R.id.select_time_ll, "field 'selectTimeLl' and method 'OnClick'");
    target.selectTimeLl = Utils.castView(view, R.id.select_time_ll, "field 'selectTimeLl'", LinearLayout.class);
    view7f080618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.handlePeopleTv = Utils.findRequiredViewAsType(source, R.id.handle_people_tv, "field 'handlePeopleTv'", TextView.class);
    target.handleTimeTv = Utils.findRequiredViewAsType(source, R.id.handle_time_tv, "field 'handleTimeTv'", TextView.class);
    target.imageLl = Utils.findRequiredViewAsType(source, R.id.image_ll, "field 'imageLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view7f0806fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TakeInventoryRecordActivity target = this.target;
    // A null target marks the bindings as already cleared, which makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.bucketRv = null;
    target.nineGridLayout = null;
    target.takeInventoryMonthTv = null;
    target.selectTimeLl = null;
    target.handlePeopleTv = null;
    target.handleTimeTv = null;
    target.imageLl = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the
    // detached views no longer keep it reachable.
    view7f080618.setOnClickListener(null);
    view7f080618 = null;
    view7f0806fd.setOnClickListener(null);
    view7f0806fd = null;
  }
}
