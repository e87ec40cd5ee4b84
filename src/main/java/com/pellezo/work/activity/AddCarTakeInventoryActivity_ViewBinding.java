/*
 * Connects the car inventory screen's layout to the activity's fields, and sends clicks on four
 * views to the activity's single OnClick handler. The two-argument constructor looks up each view
 * by id inside source, checks its type and stores it on the target. The one-argument form uses the
 * window's decor view as source. References to the four clickable views are kept here so that
 * unbind can detach their listeners, and unbind can run only once: a second call throws.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.ImageUploadView;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddCarTakeInventoryActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings are already cleared, which is what
   * the guard in unbind checks.
   */
  private AddCarTakeInventoryActivity target;

  /**
   * Kept apart from target.addRecordBtn so that unbind can still reach the view to remove its
   * listener after the activity's field has been nulled.
   */
  private View addRecordBtnView;

  /**
   * The back, car-state and use-department views have no activity field; these references exist
   * only so that unbind can remove their listeners.
   */
  private View toolbarBackView;

  private View carStateRlView;

  private View useDepartmentRlView;

  /**
   * Searches the whole window's decor view, so the activity's content view must be set before this
   * runs, or the required lookups fail.
   */
  public AddCarTakeInventoryActivity_ViewBinding(AddCarTakeInventoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing from source or the view is not of the given
   * class; the quoted text names the field or method in that error.
   */
  public AddCarTakeInventoryActivity_ViewBinding(final AddCarTakeInventoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.carTypeIv = Utils.findRequiredViewAsType(source, R.id.car_type_iv, "field 'carTypeIv'", CircleImageView.class);
    target.carTypeNameTv = Utils.findRequiredViewAsType(source, R.id.car_type_name_tv, "field 'carTypeNameTv'", TextView.class);
    target.carInfoLl = Utils.findRequiredViewAsType(source, R.id.car_info_ll, "field 'carInfoLl'", LinearLayout.class);
    target.carStateTv = Utils.findRequiredViewAsType(source, R.id.car_state_tv, "field 'carStateTv'", TextView.class);
    target.carDepartmentTv = Utils.findRequiredViewAsType(source, R.id.car_department_tv, "field 'carDepartmentTv'", TextView.class);
    target.carRenameTv = Utils.findRequiredViewAsType(source, R.id.car_rename_tv, "field 'carRenameTv'", TextView.class);
    target.carBasicProflieLl = Utils.findRequiredViewAsType(source, R.id.car_basic_proflie_ll, "field 'carBasicProflieLl'", LinearLayout.class);
    target.noUseDriverIv = Utils.findRequiredViewAsType(source, R.id.no_use_driver_iv, "field 'noUseDriverIv'", ImageView.class);
    target.noUseTvFir = Utils.findRequiredViewAsType(source, R.id.no_use_tv_fir, "field 'noUseTvFir'", TextView.class);
    target.driverNameTv = Utils.findRequiredViewAsType(source, R.id.driver_name_tv, "field 'driverNameTv'", TextView.class);
    target.driverPhoneTv = Utils.findRequiredViewAsType(source, R.id.driver_phone_tv, "field 'driverPhoneTv'", TextView.class);
    target.driverPhoneIv = Utils.findRequiredViewAsType(source, R.id.driver_phone_iv, "field 'driverPhoneIv'", ImageView.class);
    // Bound as a plain View, so no type check is done on it.
    target.driverLine = Utils.findRequiredView(source, R.id.driver_line, "field 'driverLine'");
    target.noUseDriverSecIv = Utils.findRequiredViewAsType(source, R.id.no_use_driver_sec_iv, "field 'noUseDriverSecIv'", ImageView.class);
    target.noUseTvSec = Utils.findRequiredViewAsType(source, R.id.no_use_tv_sec, "field 'noUseTvSec'", TextView.class);
    target.driverNameFirTv = Utils.findRequiredViewAsType(source, R.id.driver_name_fir_tv, "field 'driverNameFirTv'", TextView.class);
    target.driverPhoneFirTv = Utils.findRequiredViewAsType(source, R.id.driver_phone_fir_tv, "field 'driverPhoneFirTv'", TextView.class);
    target.driverPhone1Iv = Utils.findRequiredViewAsType(source, R.id.driver_phone1_iv, "field 'driverPhone1Iv'", ImageView.class);
    target.driveRl = Utils.findRequiredViewAsType(source, R.id.drive_rl, "field 'driveRl'", RelativeLayout.class);
    target.noUseManageIv = Utils.findRequiredViewAsType(source, R.id.no_use_manage_iv, "field 'noUseManageIv'", ImageView.class);
    target.noUseManageFir = Utils.findRequiredViewAsType(source, R.id.no_use_manage_fir, "field 'noUseManageFir'", TextView.class);
    target.manageNameTv = Utils.findRequiredViewAsType(source, R.id.manage_name_tv, "field 'manageNameTv'", TextView.class);
    target.managePhoneTv = Utils.findRequiredViewAsType(source, R.id.manage_phone_tv, "field 'managePhoneTv'", TextView.class);
    target.managePhoneIv = Utils.findRequiredViewAsType(source, R.id.manage_phone_iv, "field 'managePhoneIv'", ImageView.class);
    target.carDeadLineTv = Utils.findRequiredViewAsType(source, R.id.car_dead_line_tv, "field 'carDeadLineTv'", TextView.class);
    target.carUseStateTv = Utils.findRequiredViewAsType(source, R.id.car_use_state_tv, "field 'carUseStateTv'", TextView.class);
    target.carUseDepartmentNameTv = Utils.findRequiredViewAsType(source, R.id.car_use_department_name_tv, "field 'carUseDepartmentNameTv'", TextView.class);
    target.uploadIv = Utils.findRequiredViewAsType(source, R.id.upload_iv, "field 'uploadIv'", ImageUploadView.class);
    // The add-record button is both a field and a click source, so it is found once, cast to
    // Button for the field, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.add_record_btn, "field 'addRecordBtn' and method 'OnClick'");
    target.addRecordBtn = Utils.castView(view, R.id.add_record_btn, "field 'addRecordBtn'", Button.class);
    addRecordBtnView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Without a field, the activity tells this view apart from the other click sources only by its
    // id inside OnClick.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_state_rl, "method 'OnClick'");
    carStateRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.use_department_rl, "method 'OnClick'");
    useDepartmentRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddCarTakeInventoryActivity target = this.target;
    // Clearing target first makes any later call fail here instead of nulling fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the activity from holding the view tree after unbind.
    target.toolbarTitle = null;
    target.carTypeIv = null;
    target.carTypeNameTv = null;
    target.carInfoLl = null;
    target.carStateTv = null;
    target.carDepartmentTv = null;
    target.carRenameTv = null;
    target.carBasicProflieLl = null;
    target.noUseDriverIv = null;
    target.noUseTvFir = null;
    target.driverNameTv = null;
    target.driverPhoneTv = null;
    target.driverPhoneIv = null;
    target.driverLine = null;
    target.noUseDriverSecIv = null;
    target.noUseTvSec = null;
    target.driverNameFirTv = null;
    target.driverPhoneFirTv = null;
    target.driverPhone1Iv = null;
    target.driveRl = null;
    target.noUseManageIv = null;
    target.noUseManageFir = null;
    target.manageNameTv = null;
    target.managePhoneTv = null;
    target.managePhoneIv = null;
    target.carDeadLineTv = null;
    target.carUseStateTv = null;
    target.carUseDepartmentNameTv = null;
    target.uploadIv = null;
    target.addRecordBtn = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    addRecordBtnView.setOnClickListener(null);
    addRecordBtnView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    carStateRlView.setOnClickListener(null);
    carStateRlView = null;
    useDepartmentRlView.setOnClickListener(null);
    useDepartmentRlView = null;
  }
}
