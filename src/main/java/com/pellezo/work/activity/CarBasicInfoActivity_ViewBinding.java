/*
 * Binds the views of a car details screen to fields of CarBasicInfoActivity and routes clicks from
 * three of those views to its OnClick method, using ButterKnife's Unbinder contract. The
 * constructor looks up every view by resource id in a source hierarchy, assigns it to the
 * activity, and attaches debouncing click listeners. unbind reverses all of this and may run only
 * once. The constructor must run after the activity's content view exists, because each lookup is
 * required and fails when the id is absent.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.LoadingLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the activity and the clickable views between binding and unbinding, so that unbind can
 * clear the same objects that the constructor set.
 */
public class CarBasicInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the binding as already cleared.
   */
  private CarBasicInfoActivity target;

  /**
   * These three views are kept here as well as, for two of them, in the activity. unbind nulls the
   * activity fields first and still needs a handle on each view to detach its listener.
   */
  private View unfoldLlView;
  private View insuranceUnfoldLlView;
  private View toolbarBackView;

  public CarBasicInfoActivity_ViewBinding(CarBasicInfoActivity target) {
    // The decor view is the root of the whole window, so the lookups search the entire activity
    // layout, including the toolbar.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException when the id is missing or the view is not of the
   * requested class. The quoted description names the field or method in that error, so a layout
   * change surfaces here as a crash, not as a later null field.
   */
  public CarBasicInfoActivity_ViewBinding(final CarBasicInfoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.unfoldTv = Utils.findRequiredViewAsType(source, R.id.unfold_tv, "field 'unfoldTv'", TextView.class);
    // Fetched as a plain View first because the same view serves as both a field and a click
    // target. castView then checks that it is a LinearLayout before assigning it.
    view = Utils.findRequiredView(source, R.id.unfold_ll, "field 'unfoldLl' and method 'OnClick'");
    target.unfoldLl = Utils.castView(view, R.id.unfold_ll, "field 'unfoldLl'", LinearLayout.class);
    // Retained so that unbind can remove the listener after the activity field has been nulled.
    unfoldLlView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap on this row reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three click targets share one handler. OnClick has to tell them apart by the clicked
        // view, for example by its id.
        target.OnClick(p0);
      }
    });
    target.carTypeIv = Utils.findRequiredViewAsType(source, R.id.car_type_iv, "field 'carTypeIv'", CircleImageView.class);
    target.carRenameTv = Utils.findRequiredViewAsType(source, R.id.car_rename_tv, "field 'carRenameTv'", TextView.class);
    target.carTypeNameTv = Utils.findRequiredViewAsType(source, R.id.car_type_name_tv, "field 'carTypeNameTv'", TextView.class);
    target.carInfoLl = Utils.findRequiredViewAsType(source, R.id.car_info_ll, "field 'carInfoLl'", LinearLayout.class);
    target.carNoTv = Utils.findRequiredViewAsType(source, R.id.car_no_tv, "field 'carNoTv'", TextView.class);
    target.useIv = Utils.findRequiredViewAsType(source, R.id.use_iv, "field 'useIv'", ImageView.class);
    target.carUseTv = Utils.findRequiredViewAsType(source, R.id.car_use_tv, "field 'carUseTv'", TextView.class);
    target.carEngineNoTv = Utils.findRequiredViewAsType(source, R.id.car_engine_no_tv, "field 'carEngineNoTv'", TextView.class);
    target.carFrameNoTv = Utils.findRequiredViewAsType(source, R.id.car_frame_no_tv, "field 'carFrameNoTv'", TextView.class);
    target.carBackTimeTv = Utils.findRequiredViewAsType(source, R.id.car_back_time_tv, "field 'carBackTimeTv'", TextView.class);
    target.carUseTimeTv = Utils.findRequiredViewAsType(source, R.id.car_use_time_tv, "field 'carUseTimeTv'", TextView.class);
    target.carSourceTv = Utils.findRequiredViewAsType(source, R.id.car_source_tv, "field 'carSourceTv'", TextView.class);
    target.carBelongTv = Utils.findRequiredViewAsType(source, R.id.car_belong_tv, "field 'carBelongTv'", TextView.class);
    target.profileCompleteTv = Utils.findRequiredViewAsType(source, R.id.profile_complete_tv, "field 'profileCompleteTv'", TextView.class);
    target.carValueTv = Utils.findRequiredViewAsType(source, R.id.car_value_tv, "field 'carValueTv'", TextView.class);
    target.carInvoiceTv = Utils.findRequiredViewAsType(source, R.id.car_invoice_tv, "field 'carInvoiceTv'", TextView.class);
    target.carPlateTv = Utils.findRequiredViewAsType(source, R.id.car_plate_tv, "field 'carPlateTv'", TextView.class);
    target.tankCapacityTv = Utils.findRequiredViewAsType(source, R.id.tank_capacity_tv, "field 'tankCapacityTv'", TextView.class);
    target.unitOilVolumeTv = Utils.findRequiredViewAsType(source, R.id.unit_oil_volume_tv, "field 'unitOilVolumeTv'", TextView.class);
    target.carDetailLl = Utils.findRequiredViewAsType(source, R.id.car_detail_ll, "field 'carDetailLl'", LinearLayout.class);
    target.carBasicProflieLl = Utils.findRequiredViewAsType(source, R.id.car_basic_proflie_ll, "field 'carBasicProflieLl'", LinearLayout.class);
    target.belongCompanyNameTv = Utils.findRequiredViewAsType(source, R.id.belong_company_name_tv, "field 'belongCompanyNameTv'", TextView.class);
    target.useCompanyNameTv = Utils.findRequiredViewAsType(source, R.id.use_company_name_tv, "field 'useCompanyNameTv'", TextView.class);
    target.gpsNoTv = Utils.findRequiredViewAsType(source, R.id.gps_no_tv, "field 'gpsNoTv'", TextView.class);
    target.simNoTv = Utils.findRequiredViewAsType(source, R.id.sim_no_tv, "field 'simNoTv'", TextView.class);
    target.fuelCardNoTv = Utils.findRequiredViewAsType(source, R.id.fuel_card_no_tv, "field 'fuelCardNoTv'", TextView.class);
    target.insuranceUnfoldTv = Utils.findRequiredViewAsType(source, R.id.insurance_unfold_tv, "field 'insuranceUnfoldTv'", TextView.class);
    // Follows the same sequence as the first foldable row: look up, type-check, retain, then
    // attach a listener.
    view = Utils.findRequiredView(source, R.id.insurance_unfold_ll, "field 'insuranceUnfoldLl' and method 'OnClick'");
    target.insuranceUnfoldLl = Utils.castView(view, R.id.insurance_unfold_ll, "field 'insuranceUnfoldLl'", LinearLayout.class);
    insuranceUnfoldLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.carInsuranceMoneyTv = Utils.findRequiredViewAsType(source, R.id.car_insurance_money_tv, "field 'carInsuranceMoneyTv'", TextView.class);
    target.businessInsuranceMoneyTv = Utils.findRequiredViewAsType(source, R.id.business_insurance_money_tv, "field 'businessInsuranceMoneyTv'", TextView.class);
    target.carInsuranceNoTv = Utils.findRequiredViewAsType(source, R.id.car_insurance_no_tv, "field 'carInsuranceNoTv'", TextView.class);
    target.businessInsuranceNoTv = Utils.findRequiredViewAsType(source, R.id.business_insurance_no_tv, "field 'businessInsuranceNoTv'", TextView.class);
    target.carInsuranceTimeTv = Utils.findRequiredViewAsType(source, R.id.car_insurance_time_tv, "field 'carInsuranceTimeTv'", TextView.class);
    target.businessInsuranceTimeTv = Utils.findRequiredViewAsType(source, R.id.business_insurance_time_tv, "field 'businessInsuranceTimeTv'", TextView.class);
    target.carInsuranceCompanyTv = Utils.findRequiredViewAsType(source, R.id.car_insurance_company_tv, "field 'carInsuranceCompanyTv'", TextView.class);
    target.businessInsuranceCompanyTv = Utils.findRequiredViewAsType(source, R.id.business_insurance_company_tv, "field 'businessInsuranceCompanyTv'", TextView.class);
    target.carInsuranceDetailLl = Utils.findRequiredViewAsType(source, R.id.car_insurance_detail_ll, "field 'carInsuranceDetailLl'", LinearLayout.class);
    target.insuranceUnfoldIv = Utils.findRequiredViewAsType(source, R.id.insurance_unfold_iv, "field 'insuranceUnfoldIv'", ImageView.class);
    target.unFoldIv = Utils.findRequiredViewAsType(source, R.id.unfold_iv, "field 'unFoldIv'", ImageView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    // Only a method is bound here, not a field. That is why this view's reference lives solely in
    // toolbarBackView and there is no cast to a specific view class.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Must be called at most once per binding, for example when the activity is destroyed. A second
   * call throws instead of doing nothing.
   */
  @Override
  public void unbind() {
    CarBasicInfoActivity target = this.target;
    // Reading the field into a local and clearing it before any other work means a repeated call
    // fails fast here rather than meeting already-null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity no longer points at views that may
    // outlive it.
    target.toolbarTitle = null;
    target.unfoldTv = null;
    target.unfoldLl = null;
    target.carTypeIv = null;
    target.carRenameTv = null;
    target.carTypeNameTv = null;
    target.carInfoLl = null;
    target.carNoTv = null;
    target.useIv = null;
    target.carUseTv = null;
    target.carEngineNoTv = null;
    target.carFrameNoTv = null;
    target.carBackTimeTv = null;
    target.carUseTimeTv = null;
    target.carSourceTv = null;
    target.carBelongTv = null;
    target.profileCompleteTv = null;
    target.carValueTv = null;
    target.carInvoiceTv = null;
    target.carPlateTv = null;
    target.tankCapacityTv = null;
    target.unitOilVolumeTv = null;
    target.carDetailLl = null;
    target.carBasicProflieLl = null;
    target.belongCompanyNameTv = null;
    target.useCompanyNameTv = null;
    target.gpsNoTv = null;
    target.simNoTv = null;
    target.fuelCardNoTv = null;
    target.insuranceUnfoldTv = null;
    target.insuranceUnfoldLl = null;
    target.carInsuranceMoneyTv = null;
    target.businessInsuranceMoneyTv = null;
    target.carInsuranceNoTv = null;
    target.businessInsuranceNoTv = null;
    target.carInsuranceTimeTv = null;
    target.businessInsuranceTimeTv = null;
    target.carInsuranceCompanyTv = null;
    target.businessInsuranceCompanyTv = null;
    target.carInsuranceDetailLl = null;
    target.insuranceUnfoldIv = null;
    target.unFoldIv = null;
    target.loadingLayout = null;

    // Detaching each listener matters because the anonymous listeners capture the activity. While
    // a listener stays attached, the view keeps the activity reachable and a late click could
    // still invoke OnClick after unbinding.
    unfoldLlView.setOnClickListener(null);
    unfoldLlView = null;
    insuranceUnfoldLlView.setOnClickListener(null);
    insuranceUnfoldLlView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
