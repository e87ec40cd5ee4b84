/*
 * Connects CarTakeInventoryDetailActivity's view fields and back-button handler to the views of a
 * layout, and later removes that connection. The constructor looks up each view by id under a root
 * view, checks its type and assigns it to the matching field. It also puts a click listener on the
 * back button that calls the activity's OnClick. unbind clears every field and that listener, and
 * it can succeed only once per instance.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class CarTakeInventoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  private CarTakeInventoryDetailActivity target;

  /**
   * Holds the back button so unbind can remove the listener set on it.
   */
  private View view7f0806fd;

  /**
   * The window's decor view is the root for every lookup, so the activity's content view must
   * already be set when this runs.
   */
  public CarTakeInventoryDetailActivity_ViewBinding(CarTakeInventoryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredViewAsType throws if an id is not found under source or the view has the
   * wrong type. The quoted description names the field in that error message.
   */
  public CarTakeInventoryDetailActivity_ViewBinding(CarTakeInventoryDetailActivity target,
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
    // Looked up as a plain View with no type check, matching the View type of the field.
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
    target.carStatesTv = Utils.findRequiredViewAsType(source, R.id.car_states_tv, "field 'carStatesTv'", TextView.class);
    target.carTimeTv = Utils.findRequiredViewAsType(source, R.id.car_time_tv, "field 'carTimeTv'", TextView.class);
    target.carUseDepartmentTv = Utils.findRequiredViewAsType(source, R.id.car_use_department_tv, "field 'carUseDepartmentTv'", TextView.class);
    target.carDriverTv = Utils.findRequiredViewAsType(source, R.id.car_driver_tv, "field 'carDriverTv'", TextView.class);
    target.carIv = Utils.findRequiredViewAsType(source, R.id.car_iv, "field 'carIv'", ImageView.class);
    // The description names the handler method, since this view has no field of its own in the
    // activity.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view7f0806fd = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on back calls OnClick,
    // and so finish, once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarTakeInventoryDetailActivity target = this.target;
    // A second call finds target already null and fails here instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, and any later use of them
    // fails with a NullPointerException.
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
    target.carStatesTv = null;
    target.carTimeTv = null;
    target.carUseDepartmentTv = null;
    target.carDriverTv = null;
    target.carIv = null;

    // Removing the listener drops the back button's reference to the anonymous listener, which
    // refers to target.
    view7f0806fd.setOnClickListener(null);
    view7f0806fd = null;
  }
}
