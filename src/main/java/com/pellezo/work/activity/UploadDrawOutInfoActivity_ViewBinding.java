/*
 * Connects UploadDrawOutInfoActivity to its layout. The constructor finds each required view under
 * source, casts it and stores it in the matching activity field. It wires the submit and back
 * views to the activity's OnClick through debouncing listeners. The two clicked views are kept so
 * that unbind can detach their listeners after nulling every field, and a second unbind throws
 * IllegalStateException.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.ImageUploadView;

import de.hdodenhof.circleimageview.CircleImageView;

public class UploadDrawOutInfoActivity_ViewBinding implements Unbinder {
  private UploadDrawOutInfoActivity target;

  private View view7f0806fd;

  private View view7f080764;

  public UploadDrawOutInfoActivity_ViewBinding(UploadDrawOutInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when binding.
    this(target, target.getWindow().getDecorView());
  }

  public UploadDrawOutInfoActivity_ViewBinding(final UploadDrawOutInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each string names the field in the error raised when the view is missing or has another
    // type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.driverIv = Utils.findRequiredViewAsType(source, R.id.driver_iv, "field 'driverIv'", CircleImageView.class);
    target.carPlateNumberTv = Utils.findRequiredViewAsType(source, R.id.car_plate_number_tv, "field 'carPlateNumberTv'", TextView.class);
    target.carTypeNameTv = Utils.findRequiredViewAsType(source, R.id.car_type_name_tv, "field 'carTypeNameTv'", TextView.class);
    target.personCompanyNameTv = Utils.findRequiredViewAsType(source, R.id.person_company_name_tv, "field 'personCompanyNameTv'", TextView.class);
    target.peopleDriverDateTv = Utils.findRequiredViewAsType(source, R.id.people_driver_date_tv, "field 'peopleDriverDateTv'", TextView.class);
    target.carDrawOutMileEt = Utils.findRequiredViewAsType(source, R.id.car_draw_out_mile_et, "field 'carDrawOutMileEt'", EditText.class);
    target.uploadIv = Utils.findRequiredViewAsType(source, R.id.upload_iv, "field 'uploadIv'", ImageUploadView.class);
    target.drawOutStartAddressTv = Utils.findRequiredViewAsType(source, R.id.draw_out_start_address_tv, "field 'drawOutStartAddressTv'", TextView.class);
    target.drawOutStartTimeTv = Utils.findRequiredViewAsType(source, R.id.draw_out_start_time_tv, "field 'drawOutStartTimeTv'", TextView.class);
    target.drawOutNoteEt = Utils.findRequiredViewAsType(source, R.id.draw_out_note_et, "field 'drawOutNoteEt'", EditText.class);
    // The submit view is both a field and a click source, so it is found once, cast for the field
    // and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.upload_draw_out_tv, "field 'uploadDrawOutTv' and method 'OnClick'");
    target.uploadDrawOutTv = Utils.castView(view, R.id.upload_draw_out_tv, "field 'uploadDrawOutTv'", TextView.class);
    view7f080764 = view;
    // Clicks are debounced here as well as by the activity's own AntiShakeUtils check, and both
    // kinds of view end in the same OnClick method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.sumMileageTv = Utils.findRequiredViewAsType(source, R.id.sum_mileage_tv, "field 'sumMileageTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view7f0806fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UploadDrawOutInfoActivity target = this.target;
    // target is cleared first, so any later call fails on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.driverIv = null;
    target.carPlateNumberTv = null;
    target.carTypeNameTv = null;
    target.personCompanyNameTv = null;
    target.peopleDriverDateTv = null;
    target.carDrawOutMileEt = null;
    target.uploadIv = null;
    target.drawOutStartAddressTv = null;
    target.drawOutStartTimeTv = null;
    target.drawOutNoteEt = null;
    target.uploadDrawOutTv = null;
    target.sumMileageTv = null;

    // The listeners are removed so that the views no longer call into the released activity.
    view7f080764.setOnClickListener(null);
    view7f080764 = null;
    view7f0806fd.setOnClickListener(null);
    view7f0806fd = null;
  }
}
