/*
 * Binds the views and click handlers of AddStationTakeInventoryActivity. The constructor looks up
 * each required view in the source view, which is the window's decor view when only the activity
 * is given, and assigns it to the matching field. A missing view or one of the wrong type makes
 * the lookup fail. The back, submit and phone views are then routed to OnClick through debouncing
 * listeners, and unbind later reverses all of this.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.ImageUploadView;

public class AddStationTakeInventoryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value means the bindings were already released and a second
   * unbind throws.
   */
  private AddStationTakeInventoryActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View view7f0806fd;

  private View view7f080057;

  private View view7f080664;

  public AddStationTakeInventoryActivity_ViewBinding(AddStationTakeInventoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddStationTakeInventoryActivity_ViewBinding(
      final AddStationTakeInventoryActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.stationNoTv = Utils.findRequiredViewAsType(source, R.id.station_no_tv, "field 'stationNoTv'", TextView.class);
    target.stationStateTv = Utils.findRequiredViewAsType(source, R.id.station_state_tv, "field 'stationStateTv'", TextView.class);
    target.stationDeadLineTv = Utils.findRequiredViewAsType(source, R.id.station_dead_line_tv, "field 'stationDeadLineTv'", TextView.class);
    target.stationNumTv = Utils.findRequiredViewAsType(source, R.id.station_num_tv, "field 'stationNumTv'", TextView.class);
    target.stationAddressTv = Utils.findRequiredViewAsType(source, R.id.station_address_tv, "field 'stationAddressTv'", TextView.class);
    target.stationManageNameTv = Utils.findRequiredViewAsType(source, R.id.station_manage_name_tv, "field 'stationManageNameTv'", TextView.class);
    target.stationManagePhoneTv = Utils.findRequiredViewAsType(source, R.id.station_manage_phone_tv, "field 'stationManagePhoneTv'", TextView.class);
    target.bucketRv = Utils.findRequiredViewAsType(source, R.id.bucket_rv, "field 'bucketRv'", RecyclerView.class);
    target.uploadIv = Utils.findRequiredViewAsType(source, R.id.upload_iv, "field 'uploadIv'", ImageUploadView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view7f0806fd = view;
    // DebouncingOnClickListener drops a click that follows another in quick succession; this is in
    // addition to the activity's own AntiShakeUtils check for the submit button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_record_btn, "method 'OnClick'");
    view7f080057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.station_manage_phone_iv, "method 'OnClick'");
    view7f080664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddStationTakeInventoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.stationNoTv = null;
    target.stationStateTv = null;
    target.stationDeadLineTv = null;
    target.stationNumTv = null;
    target.stationAddressTv = null;
    target.stationManageNameTv = null;
    target.stationManagePhoneTv = null;
    target.bucketRv = null;
    target.uploadIv = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the released activity.
    view7f0806fd.setOnClickListener(null);
    view7f0806fd = null;
    view7f080057.setOnClickListener(null);
    view7f080057 = null;
    view7f080664.setOnClickListener(null);
    view7f080664 = null;
  }
}
