/*
 * Binds MaintainInfoActivity's annotated fields to views found under a root view, and routes
 * toolbar back clicks to the activity's OnClick. The constructor looks up each view by id and
 * casts it to the field's type. It also keeps the back button so unbind can later remove that
 * listener. unbind nulls every field it set and detaches the listener. It can run only once per
 * binding.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.NinthGridLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class MaintainInfoActivity_ViewBinding implements Unbinder {
  private MaintainInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener, which holds a reference to the activity.
   */
  private View toolbarBackView;

  /**
   * Looks views up from the window's decor view, so the activity's content view must be set first.
   */
  public MaintainInfoActivity_ViewBinding(MaintainInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the click listener below captures it. Each lookup fails with an
   * exception if the id is missing or the view has another type, so a layout change without a
   * field change fails at bind time.
   */
  public MaintainInfoActivity_ViewBinding(final MaintainInfoActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.maintenanceUnfoldTv = Utils.findRequiredViewAsType(source, R.id.maintenance_unfold_tv, "field 'maintenanceUnfoldTv'", TextView.class);
    target.maintenanceUnfoldIv = Utils.findRequiredViewAsType(source, R.id.maintenance_unfold_iv, "field 'maintenanceUnfoldIv'", ImageView.class);
    target.maintenanceUnfoldLl = Utils.findRequiredViewAsType(source, R.id.maintenance_unfold_ll, "field 'maintenanceUnfoldLl'", LinearLayout.class);
    target.maintenanceCarTypeIv = Utils.findRequiredViewAsType(source, R.id.maintenance_car_type_iv, "field 'maintenanceCarTypeIv'", CircleImageView.class);
    target.maintenanceCarTypeNameTv = Utils.findRequiredViewAsType(source, R.id.maintenance_car_type_name_tv, "field 'maintenanceCarTypeNameTv'", TextView.class);
    target.maintenanceCarInfoLl = Utils.findRequiredViewAsType(source, R.id.maintenance_car_info_ll, "field 'maintenanceCarInfoLl'", LinearLayout.class);
    target.maintenanceCarNoTv = Utils.findRequiredViewAsType(source, R.id.maintenance_car_no_tv, "field 'maintenanceCarNoTv'", TextView.class);
    target.maintenanceUseIv = Utils.findRequiredViewAsType(source, R.id.maintenance_use_iv, "field 'maintenanceUseIv'", ImageView.class);
    target.maintenanceCarDriverInfoTv = Utils.findRequiredViewAsType(source, R.id.maintenance_car_driver_info_tv, "field 'maintenanceCarDriverInfoTv'", TextView.class);
    target.maintenanceCarMaintainMoneyTv = Utils.findRequiredViewAsType(source, R.id.maintenance_car_maintain_money_tv, "field 'maintenanceCarMaintainMoneyTv'", TextView.class);
    target.maintenanceCarRunMileageTv = Utils.findRequiredViewAsType(source, R.id.maintenance_car_run_mileage_tv, "field 'maintenanceCarRunMileageTv'", TextView.class);
    target.maintenanceRepairFactoryNameTv = Utils.findRequiredViewAsType(source, R.id.maintenance_repair_factory_name_tv, "field 'maintenanceRepairFactoryNameTv'", TextView.class);
    target.maintenanceCarRepairTimeTv = Utils.findRequiredViewAsType(source, R.id.maintenance_car_repair_time_tv, "field 'maintenanceCarRepairTimeTv'", TextView.class);
    target.maintenanceRepairFinishTimeTv = Utils.findRequiredViewAsType(source, R.id.maintenance_repair_finish_time_tv, "field 'maintenanceRepairFinishTimeTv'", TextView.class);
    target.maintenanceRepairIsFinishTv = Utils.findRequiredViewAsType(source, R.id.maintenance_repair_is_finish_tv, "field 'maintenanceRepairIsFinishTv'", TextView.class);
    target.maintenanceCarDetailLl = Utils.findRequiredViewAsType(source, R.id.maintenance_car_detail_ll, "field 'maintenanceCarDetailLl'", LinearLayout.class);
    target.maintenanceRepairProgramRv = Utils.findRequiredViewAsType(source, R.id.maintenance_repair_program_rv, "field 'maintenanceRepairProgramRv'", RecyclerView.class);
    target.maintenanceRepairSumMoneyTv = Utils.findRequiredViewAsType(source, R.id.maintenance_repair_sum_money_tv, "field 'maintenanceRepairSumMoneyTv'", TextView.class);
    target.maintenanceCheckInfoReasonTv = Utils.findRequiredViewAsType(source, R.id.maintenance_check_info_reason_tv, "field 'maintenanceCheckInfoReasonTv'", TextView.class);
    target.maintenanceNineGridLayout = Utils.findRequiredViewAsType(source, R.id.maintenance_nine_grid_layout, "field 'maintenanceNineGridLayout'", NinthGridLayout.class);
    target.maintenanceFactoryInfoTv = Utils.findRequiredViewAsType(source, R.id.maintenance_factory_info_tv, "field 'maintenanceFactoryInfoTv'", TextView.class);
    target.maintenanceTimeTv = Utils.findRequiredViewAsType(source, R.id.maintenance_time_tv, "field 'maintenanceTimeTv'", TextView.class);
    target.maintenanceEndTimeTv = Utils.findRequiredViewAsType(source, R.id.maintenance_end_time_tv, "field 'maintenanceEndTimeTv'", TextView.class);
    target.maintenanceStateTv = Utils.findRequiredViewAsType(source, R.id.maintenance_state_tv, "field 'maintenanceStateTv'", TextView.class);
    target.maintenanceProgramTv = Utils.findRequiredViewAsType(source, R.id.maintenance_program_tv, "field 'maintenanceProgramTv'", TextView.class);
    target.maintainReasonTv = Utils.findRequiredViewAsType(source, R.id.maintain_reason_tv, "field 'maintainReasonTv'", TextView.class);
    target.maintenanceImageInfoTv = Utils.findRequiredViewAsType(source, R.id.maintenance_image_info_tv, "field 'maintenanceImageInfoTv'", TextView.class);
    target.maintenanceInfoTv = Utils.findRequiredViewAsType(source, R.id.maintenance_info_tv, "field 'maintenanceInfoTv'", TextView.class);
    // The back button is looked up as a plain View because no field stores it. The description
    // names the method it drives.
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    // The debouncing listener drops rapid repeated taps, then passes the tapped view to OnClick,
    // which finishes the activity for toolbar_back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  /**
   * Clears the stored target before touching any field, so a second call throws "Bindings already
   * cleared." instead of running again.
   */
  @Override
  public void unbind() {
    MaintainInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.maintenanceUnfoldTv = null;
    target.maintenanceUnfoldIv = null;
    target.maintenanceUnfoldLl = null;
    target.maintenanceCarTypeIv = null;
    target.maintenanceCarTypeNameTv = null;
    target.maintenanceCarInfoLl = null;
    target.maintenanceCarNoTv = null;
    target.maintenanceUseIv = null;
    target.maintenanceCarDriverInfoTv = null;
    target.maintenanceCarMaintainMoneyTv = null;
    target.maintenanceCarRunMileageTv = null;
    target.maintenanceRepairFactoryNameTv = null;
    target.maintenanceCarRepairTimeTv = null;
    target.maintenanceRepairFinishTimeTv = null;
    target.maintenanceRepairIsFinishTv = null;
    target.maintenanceCarDetailLl = null;
    target.maintenanceRepairProgramRv = null;
    target.maintenanceRepairSumMoneyTv = null;
    target.maintenanceCheckInfoReasonTv = null;
    target.maintenanceNineGridLayout = null;
    target.maintenanceFactoryInfoTv = null;
    target.maintenanceTimeTv = null;
    target.maintenanceEndTimeTv = null;
    target.maintenanceStateTv = null;
    target.maintenanceProgramTv = null;
    target.maintainReasonTv = null;
    target.maintenanceImageInfoTv = null;
    target.maintenanceInfoTv = null;

    // Removing the listener drops its captured reference to the activity. After that the button
    // view no longer keeps the activity reachable.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
