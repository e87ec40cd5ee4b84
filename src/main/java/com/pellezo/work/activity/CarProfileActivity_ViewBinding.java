/*
 * Connects CarProfileActivity's view fields and click handling to an inflated layout, using
 * ButterKnife's helpers to find views by resource id and cast them to each field's type. The
 * constructor fills the activity's fields and keeps its own reference to every clickable view. It
 * gives each clickable view a debouncing listener that forwards to the activity's single OnClick
 * method. unbind reverses that work: it nulls the activity's fields, removes the listeners and
 * drops the stored views. unbind can run only once per binding, because the cleared target
 * reference is what marks the binding as spent.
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
import com.pellezo.work.view.LoadingLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class CarProfileActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is non-null from construction until unbind runs, and
   * unbind treats null here as proof of a second call.
   */
  private CarProfileActivity target;

  /**
   * One reference per clickable view, nineteen in all, kept so unbind can detach their listeners;
   * ten of them also go into activity fields, while the other nine live only here because the
   * activity needs just their clicks.
   */
  private View refuseRecordView;
  private View repairRecordView;
  private View safeRecordView;
  private View breakRuleView;
  private View fuelSchedulingView;
  private View maintainRecordView;
  private View fuelRecordView;
  private View repairView;
  private View maintainView;
  private View videoReplayView;
  private View managePhoneIv;
  private View pathReplayView;
  private View fuelCardView;
  private View toolbarBackView;
  private View removeViolationNotiView;
  private View removeMaintainNotiView;
  private View removeInsuranceNotiView;
  private View driverPhoneIv;
  private View driverPhone1Iv;

  /**
   * Binds against the window's decor view, so it must be called after the activity's content view
   * is set; before that, the required lookups find nothing and the constructor throws.
   */
  public CarProfileActivity_ViewBinding(CarProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required, so a layout missing any of these ids, or holding one with an
   * incompatible type, makes construction throw with a message built from the description string
   * instead of leaving a null field.
   */
  public CarProfileActivity_ViewBinding(final CarProfileActivity target, View source) {
    this.target = target;

    // Scratch slot reused for each view that also gets a listener, so the view is looked up once
    // and then both cast into its field and kept for unbind.
    View view;
    // Plain fields need only a lookup and cast; they get no listener and no stored copy, so unbind
    // only has to null them on the activity.
    target.carTypeIv = Utils.findRequiredViewAsType(source, R.id.car_type_iv, "field 'carTypeIv'", CircleImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.carRoadTv = Utils.findRequiredViewAsType(source, R.id.car_road_tv, "field 'carRoadTv'", TextView.class);
    target.carFuelTv = Utils.findRequiredViewAsType(source, R.id.car_fuel_tv, "field 'carFuelTv'", TextView.class);
    target.carRenameTv = Utils.findRequiredViewAsType(source, R.id.car_rename_tv, "field 'carRenameTv'", TextView.class);
    target.carTypeNameTv = Utils.findRequiredViewAsType(source, R.id.car_type_name_tv, "field 'carTypeNameTv'", TextView.class);
    target.changeCarTv = Utils.findRequiredViewAsType(source, R.id.change_car_tv, "field 'changeCarTv'", TextView.class);
    target.insuranceEndTimeTv = Utils.findRequiredViewAsType(source, R.id.insurance_end_time_tv, "field 'insuranceEndTimeTv'", TextView.class);
    target.insuranceEndTimeRl = Utils.findRequiredViewAsType(source, R.id.insurance_end_time_rl, "field 'insuranceEndTimeRl'", RelativeLayout.class);
    target.maintainEndTimeTv = Utils.findRequiredViewAsType(source, R.id.maintain_end_time_tv, "field 'maintainEndTimeTv'", TextView.class);
    target.maintainEndTimeRl = Utils.findRequiredViewAsType(source, R.id.maintain_end_time_rl, "field 'maintainEndTimeRl'", RelativeLayout.class);
    target.violationEndTimeTv = Utils.findRequiredViewAsType(source, R.id.violation_end_time_tv, "field 'violationEndTimeTv'", TextView.class);
    target.violationEndTimeRl = Utils.findRequiredViewAsType(source, R.id.violation_end_time_rl, "field 'violationEndTimeRl'", RelativeLayout.class);
    target.driverNameTv = Utils.findRequiredViewAsType(source, R.id.driver_name_tv, "field 'driverNameTv'", TextView.class);
    target.driverPhoneTv = Utils.findRequiredViewAsType(source, R.id.driver_phone_tv, "field 'driverPhoneTv'", TextView.class);
    target.driverNameFirTv = Utils.findRequiredViewAsType(source, R.id.driver_name_fir_tv, "field 'driverNameFirTv'", TextView.class);
    target.driverPhoneFirTv = Utils.findRequiredViewAsType(source, R.id.driver_phone_fir_tv, "field 'driverPhoneFirTv'", TextView.class);
    target.gpsTimeTv = Utils.findRequiredViewAsType(source, R.id.gps_time_tv, "field 'gpsTimeTv'", TextView.class);
    target.pathRepalyIv = Utils.findRequiredViewAsType(source, R.id.path_repaly_iv, "field 'pathRepalyIv'", ImageView.class);
    target.locationInfoTv = Utils.findRequiredViewAsType(source, R.id.location_info_tv, "field 'locationInfoTv'", TextView.class);
    target.refuseCountTv = Utils.findRequiredViewAsType(source, R.id.refuse_count_tv, "field 'refuseCountTv'", TextView.class);
    // The description names both the field and the method, so an error for a missing view reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.refuse_record_ll, "field 'refuseRecordLl' and method 'OnClick'");
    // castView checks the view already found against LinearLayout; the id and field name are
    // passed again only for the error message if the type does not match.
    target.refuseRecordLl = Utils.castView(view, R.id.refuse_record_ll, "field 'refuseRecordLl'", LinearLayout.class);
    // Stored as a plain View so unbind can still clear its listener after the activity field has
    // been nulled.
    refuseRecordView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables it
    // after the current one, so a fast double tap on one or across several of these views reaches
    // OnClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener here calls the same method and passes the tapped view, which is all the
        // activity has to tell the nineteen sources apart; 'target' is the captured constructor
        // parameter, so while a listener stays set its view keeps a path to the activity.
        target.OnClick(v);
      }
    });
    // Count texts are interleaved with their clickable rows, but each lookup searches source
    // independently, so the order of these statements does not change the result.
    target.repairCountTv = Utils.findRequiredViewAsType(source, R.id.repair_count_tv, "field 'repairCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.repair_record_ll, "field 'repairRecordLl' and method 'OnClick'");
    target.repairRecordLl = Utils.castView(view, R.id.repair_record_ll, "field 'repairRecordLl'", LinearLayout.class);
    repairRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.safeCountTv = Utils.findRequiredViewAsType(source, R.id.safe_count_tv, "field 'safeCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.safe_record_ll, "field 'safeRecordLl' and method 'OnClick'");
    target.safeRecordLl = Utils.castView(view, R.id.safe_record_ll, "field 'safeRecordLl'", LinearLayout.class);
    safeRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.breakRuleCountTv = Utils.findRequiredViewAsType(source, R.id.break_rule_count_tv, "field 'breakRuleCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.break_rule_ll, "field 'breakRuleLl' and method 'OnClick'");
    target.breakRuleLl = Utils.castView(view, R.id.break_rule_ll, "field 'breakRuleLl'", LinearLayout.class);
    breakRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fuel_scheduling_ll, "field 'fuelSchedulingLl' and method 'OnClick'");
    target.fuelSchedulingLl = Utils.castView(view, R.id.fuel_scheduling_ll, "field 'fuelSchedulingLl'", LinearLayout.class);
    fuelSchedulingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.maintain_record_ll, "field 'maintainRecordLl' and method 'OnClick'");
    target.maintainRecordLl = Utils.castView(view, R.id.maintain_record_ll, "field 'maintainRecordLl'", LinearLayout.class);
    maintainRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fuel_record_ll, "field 'fuelRecordLl' and method 'OnClick'");
    target.fuelRecordLl = Utils.castView(view, R.id.fuel_record_ll, "field 'fuelRecordLl'", LinearLayout.class);
    fuelRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.maintainPeopleTv = Utils.findRequiredViewAsType(source, R.id.maintain_people_tv, "field 'maintainPeopleTv'", TextView.class);
    target.maintainMoneyTv = Utils.findRequiredViewAsType(source, R.id.maintain_money_tv, "field 'maintainMoneyTv'", TextView.class);
    target.maintainTimeTv = Utils.findRequiredViewAsType(source, R.id.maintain_time_tv, "field 'maintainTimeTv'", TextView.class);
    target.maintainFactoryTv = Utils.findRequiredViewAsType(source, R.id.maintain_factory_tv, "field 'maintainFactoryTv'", TextView.class);
    target.repairPeopleTv = Utils.findRequiredViewAsType(source, R.id.repair_people_tv, "field 'repairPeopleTv'", TextView.class);
    target.repairMoneyTv = Utils.findRequiredViewAsType(source, R.id.repair_money_tv, "field 'repairMoneyTv'", TextView.class);
    target.repairTimeTv = Utils.findRequiredViewAsType(source, R.id.repair_time_tv, "field 'repairTimeTv'", TextView.class);
    target.repairFactoryTv = Utils.findRequiredViewAsType(source, R.id.repair_factory_tv, "field 'repairFactoryTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.manageNameTv = Utils.findRequiredViewAsType(source, R.id.manage_name_tv, "field 'manageNameTv'", TextView.class);
    target.managePhoneTv = Utils.findRequiredViewAsType(source, R.id.manage_phone_tv, "field 'managePhoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.repain_ll, "field 'repairLl' and method 'OnClick'");
    target.repairLl = Utils.castView(view, R.id.repain_ll, "field 'repairLl'", LinearLayout.class);
    repairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.maintain_ll, "field 'maintainLl' and method 'OnClick'");
    target.maintainLl = Utils.castView(view, R.id.maintain_ll, "field 'maintainLl'", LinearLayout.class);
    maintainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.carManageRl = Utils.findRequiredViewAsType(source, R.id.car_manage_rl, "field 'carManageRl'", RelativeLayout.class);
    target.driverFirRl = Utils.findRequiredViewAsType(source, R.id.drive_fir_rl, "field 'driverFirRl'", RelativeLayout.class);
    target.driverRl = Utils.findRequiredViewAsType(source, R.id.drive_rl, "field 'driverRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.video_repaly_ll, "field 'videoReplayLl' and method 'OnClick'");
    target.videoReplayLl = Utils.castView(view, R.id.video_repaly_ll, "field 'videoReplayLl'", LinearLayout.class);
    videoReplayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // From here on the views are bound for clicks only: the description mentions just the method,
    // and no activity field receives them, so the stored copy is the only reference this binding
    // keeps.
    view = Utils.findRequiredView(source, R.id.manage_phone_iv, "method 'OnClick'");
    managePhoneIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The path replay click target is this container; the pathRepalyIv field bound earlier is a
    // different id and gets no listener of its own.
    view = Utils.findRequiredView(source, R.id.path_repaly_ll, "method 'OnClick'");
    pathReplayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fuel_card_rl, "method 'OnClick'");
    fuelCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The three notification-removal views, like the phone icons after them, follow the click-only
    // pattern; adding another view of this kind needs a stored field, a lookup and listener here,
    // and a matching clear in unbind, or unbind leaves its listener attached.
    view = Utils.findRequiredView(source, R.id.remove_violation_noti, "method 'OnClick'");
    removeViolationNotiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.remove_maintain_noti, "method 'OnClick'");
    removeMaintainNotiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.remove_insurance_noti, "method 'OnClick'");
    removeInsuranceNotiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_phone_iv, "method 'OnClick'");
    driverPhoneIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // A separate id from driver_phone_iv, so the two phone icons each get their own listener and
    // stored reference, and both are cleared in unbind.
    view = Utils.findRequiredView(source, R.id.driver_phone1_iv, "method 'OnClick'");
    driverPhone1Iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  /**
   * Meant to run once when the activity's views are going away, so none of them keeps a listener
   * that reaches back to the activity.
   */
  @Override
  public void unbind() {
    CarProfileActivity target = this.target;
    // A second call finds the target already nulled and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding counts as spent even if a later step fails.
    this.target = null;

    // Only the fields the constructor assigned are nulled; the nine click-only views were never
    // stored on the activity, so they appear only in the listener cleanup below.
    target.carTypeIv = null;
    target.toolbarTitle = null;
    target.loadingLayout = null;
    target.carRoadTv = null;
    target.carFuelTv = null;
    target.carRenameTv = null;
    target.carTypeNameTv = null;
    target.changeCarTv = null;
    target.insuranceEndTimeTv = null;
    target.insuranceEndTimeRl = null;
    target.maintainEndTimeTv = null;
    target.maintainEndTimeRl = null;
    target.violationEndTimeTv = null;
    target.violationEndTimeRl = null;
    target.driverNameTv = null;
    target.driverPhoneTv = null;
    target.driverNameFirTv = null;
    target.driverPhoneFirTv = null;
    target.gpsTimeTv = null;
    target.pathRepalyIv = null;
    target.locationInfoTv = null;
    target.refuseCountTv = null;
    target.refuseRecordLl = null;
    target.repairCountTv = null;
    target.repairRecordLl = null;
    target.safeCountTv = null;
    target.safeRecordLl = null;
    target.breakRuleCountTv = null;
    target.breakRuleLl = null;
    target.fuelSchedulingLl = null;
    target.maintainRecordLl = null;
    target.fuelRecordLl = null;
    target.maintainPeopleTv = null;
    target.maintainMoneyTv = null;
    target.maintainTimeTv = null;
    target.maintainFactoryTv = null;
    target.repairPeopleTv = null;
    target.repairMoneyTv = null;
    target.repairTimeTv = null;
    target.repairFactoryTv = null;
    target.dateTv = null;
    target.manageNameTv = null;
    target.managePhoneTv = null;
    target.repairLl = null;
    target.maintainLl = null;
    target.carManageRl = null;
    target.driverFirRl = null;
    target.driverRl = null;
    target.videoReplayLl = null;

    // Each stored view loses its listener and then its reference; with the activity fields already
    // nulled, these copies are the only way left to reach the views and detach the forwarding
    // listeners.
    refuseRecordView.setOnClickListener(null);
    refuseRecordView = null;
    repairRecordView.setOnClickListener(null);
    repairRecordView = null;
    safeRecordView.setOnClickListener(null);
    safeRecordView = null;
    breakRuleView.setOnClickListener(null);
    breakRuleView = null;
    fuelSchedulingView.setOnClickListener(null);
    fuelSchedulingView = null;
    maintainRecordView.setOnClickListener(null);
    maintainRecordView = null;
    fuelRecordView.setOnClickListener(null);
    fuelRecordView = null;
    repairView.setOnClickListener(null);
    repairView = null;
    maintainView.setOnClickListener(null);
    maintainView = null;
    videoReplayView.setOnClickListener(null);
    videoReplayView = null;
    managePhoneIv.setOnClickListener(null);
    managePhoneIv = null;
    pathReplayView.setOnClickListener(null);
    pathReplayView = null;
    fuelCardView.setOnClickListener(null);
    fuelCardView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    removeViolationNotiView.setOnClickListener(null);
    removeViolationNotiView = null;
    removeMaintainNotiView.setOnClickListener(null);
    removeMaintainNotiView = null;
    removeInsuranceNotiView.setOnClickListener(null);
    removeInsuranceNotiView = null;
    driverPhoneIv.setOnClickListener(null);
    driverPhoneIv = null;
    driverPhone1Iv.setOnClickListener(null);
    driverPhone1Iv = null;
  }
}
