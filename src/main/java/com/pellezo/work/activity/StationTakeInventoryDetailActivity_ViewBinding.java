/*
 * Connects the detail activity's view fields and its click handler to the views in the inflated
 * layout, and later releases them. The one-argument constructor uses the window's decor view as
 * the root for the lookups. The two-argument constructor finds each required view by id, casting
 * it to the field's type, and attaches listeners that send both back-button and phone-icon clicks
 * to the same OnClick method. unbind clears everything it set and refuses a second call.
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

public class StationTakeInventoryDetailActivity_ViewBinding implements Unbinder {
  private StationTakeInventoryDetailActivity target;

  /**
   * Holds the back button view so unbind can detach its listener.
   */
  private View view2131232509;

  /**
   * Holds the manager phone icon view so unbind can detach its listener.
   */
  private View view2131232356;

  public StationTakeInventoryDetailActivity_ViewBinding(
      StationTakeInventoryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StationTakeInventoryDetailActivity_ViewBinding(
      final StationTakeInventoryDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent from the layout, and the message names the
    // field that could not be bound.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.stationNoTv = Utils.findRequiredViewAsType(source, R.id.station_no_tv, "field 'stationNoTv'", TextView.class);
    target.stationInfoLl = Utils.findRequiredViewAsType(source, R.id.station_info_ll, "field 'stationInfoLl'", LinearLayout.class);
    target.stationStateTv = Utils.findRequiredViewAsType(source, R.id.station_state_tv, "field 'stationStateTv'", TextView.class);
    target.stationNumTv = Utils.findRequiredViewAsType(source, R.id.station_num_tv, "field 'stationNumTv'", TextView.class);
    target.stationAddressTv = Utils.findRequiredViewAsType(source, R.id.station_address_tv, "field 'stationAddressTv'", TextView.class);
    target.stationManageNameTv = Utils.findRequiredViewAsType(source, R.id.station_manage_name_tv, "field 'stationManageNameTv'", TextView.class);
    target.stationManagePhoneTv = Utils.findRequiredViewAsType(source, R.id.station_manage_phone_tv, "field 'stationManagePhoneTv'", TextView.class);
    target.bucketRv = Utils.findRequiredViewAsType(source, R.id.bucket_rv, "field 'bucketRv'", RecyclerView.class);
    target.nineGridLayout = Utils.findRequiredViewAsType(source, R.id.nine_grid_layout, "field 'nineGridLayout'", NinthGridLayout.class);
    target.stationImageTitleTv = Utils.findRequiredViewAsType(source, R.id.station_image_title_tv, "field 'stationImageTitleTv'", TextView.class);
    // The description passed here names the handler method and only appears in the error message
    // if the view is missing.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view2131232509 = view;
    // The debouncing listener filters rapid repeated clicks, so a double tap finishes the page or
    // opens the dialer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.station_manage_phone_iv, "method 'OnClick'");
    view2131232356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StationTakeInventoryDetailActivity target = this.target;
    // The target being null means unbind already ran, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.stationNoTv = null;
    target.stationInfoLl = null;
    target.stationStateTv = null;
    target.stationNumTv = null;
    target.stationAddressTv = null;
    target.stationManageNameTv = null;
    target.stationManagePhoneTv = null;
    target.bucketRv = null;
    target.nineGridLayout = null;
    target.stationImageTitleTv = null;

    // Removing the listeners drops their references to the activity along with the view fields.
    view2131232509.setOnClickListener(null);
    view2131232509 = null;
    view2131232356.setOnClickListener(null);
    view2131232356 = null;
  }
}
