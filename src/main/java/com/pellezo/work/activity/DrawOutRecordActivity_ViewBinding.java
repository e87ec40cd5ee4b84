/*
 * Connects DrawOutRecordActivity's annotated view fields to views looked up by id in a source
 * view, and sends clicks on toolbar_back to its OnClick method. unbind() clears those fields and
 * the click listener again.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DrawOutRecordActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind(), which uses null to detect a second call.
   */
  private DrawOutRecordActivity target;

  /**
   * Holds the back button so that unbind() can remove its click listener.
   */
  private View view2131232509;

  /**
   * Uses the window's decor view as the source, so any id in the activity's layout can be found.
   */
  public DrawOutRecordActivity_ViewBinding(DrawOutRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DrawOutRecordActivity_ViewBinding(final DrawOutRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted field name appears in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.drawOutListRv = Utils.findRequiredViewAsType(source, R.id.draw_out_list_rv, "field 'drawOutListRv'", RecyclerView.class);
    target.drawOutRefresh = Utils.findRequiredViewAsType(source, R.id.draw_out_refresh, "field 'drawOutRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.oilMonthTv = Utils.findRequiredViewAsType(source, R.id.oil_month_tv, "field 'oilMonthTv'", TextView.class);
    target.uploadTimeRl = Utils.findRequiredViewAsType(source, R.id.upload_time_rl, "field 'uploadTimeRl'", RelativeLayout.class);
    target.oilNumTv = Utils.findRequiredViewAsType(source, R.id.oil_num_tv, "field 'oilNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view2131232509 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before it forwards the click to OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DrawOutRecordActivity target = this.target;
    // Calling unbind() twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.drawOutListRv = null;
    target.drawOutRefresh = null;
    target.loadingLayout = null;
    target.oilMonthTv = null;
    target.uploadTimeRl = null;
    target.oilNumTv = null;

    // The listener is removed so the button no longer refers to the activity.
    view2131232509.setOnClickListener(null);
    view2131232509 = null;
  }
}
