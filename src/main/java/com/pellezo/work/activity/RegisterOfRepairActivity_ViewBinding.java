/*
 * Connects RegisterOfRepairActivity's view fields and click handling to its layout, and later
 * tears that connection down. The constructor looks up every view by resource id, assigns it to
 * the activity's field, and gives clickable views a debouncing listener. Every listener forwards
 * to the activity's single OnClick method, which must tell the views apart by id. unbind reverses
 * the work: it clears the activity's view fields and detaches each listener. It can run only once
 * per instance.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class RegisterOfRepairActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which is how a second unbind is
   * detected.
   */
  private RegisterOfRepairActivity target;
  /**
   * Each clickable view is kept here only so unbind can remove its listener without looking the
   * view up again.
   */
  private View viewToolbarRight;
  private View viewChangeCarTv;
  private View viewRepairTimeLl;
  private View viewRepairManufacturerLl;
  private View viewRepairEndTimeLl;
  private View viewAddCostProgramRl;
  private View viewRepairSubmitTv;
  private View viewToolbarBack;
  private View viewRepairProgramLl;

  /**
   * Searches the window's decor view, so the activity's content view must already be set.
   * Otherwise the required lookups below throw.
   */
  public RegisterOfRepairActivity_ViewBinding(RegisterOfRepairActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs in one pass and fails fast: the first missing id or wrong view type throws
   * IllegalStateException, leaving earlier fields assigned and their listeners attached.
   */
  public RegisterOfRepairActivity_ViewBinding(RegisterOfRepairActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text is used only in the exception message to name the field that could not be
    // bound.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The view is fetched once and then used twice, for the typed field and for the listener.
    // castView checks that the view really is a TextView.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    viewToolbarRight = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it. A double
    // tap on this or any other debounced view therefore reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every click in this binding arrives at the same OnClick, with the clicked view as the
        // argument.
        target.OnClick(clickedView);
      }
    });
    target.carTypeIv = Utils.findRequiredViewAsType(source, R.id.car_type_iv, "field 'carTypeIv'", ImageView.class);
    target.carNumberTv = Utils.findRequiredViewAsType(source, R.id.car_number_tv, "field 'carNumberTv'", TextView.class);
    target.carTypeNameTv = Utils.findRequiredViewAsType(source, R.id.car_type_name_tv, "field 'carTypeNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_car_tv, "field 'changeCarTv' and method 'OnClick'");
    target.changeCarTv = Utils.castView(view, R.id.change_car_tv, "field 'changeCarTv'", TextView.class);
    viewChangeCarTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.carMileEt = Utils.findRequiredViewAsType(source, R.id.car_mile_et, "field 'carMileEt'", EditText.class);
    target.carKilTv = Utils.findRequiredViewAsType(source, R.id.car_kil_tv, "field 'carKilTv'", TextView.class);
    target.repairStartTimeTv = Utils.findRequiredViewAsType(source, R.id.repair_start_time_tv, "field 'repairStartTimeTv'", TextView.class);
    target.kilSevenIv = Utils.findRequiredViewAsType(source, R.id.kil_seven_iv, "field 'kilSevenIv'", ImageView.class);
    // Despite the Ll suffix, the field is cast to RelativeLayout; a layout declaring another class
    // here makes castView throw.
    view = Utils.findRequiredView(source, R.id.repair_time_ll, "field 'repairTimeLl' and method 'OnClick'");
    target.repairTimeLl = Utils.castView(view, R.id.repair_time_ll, "field 'repairTimeLl'", RelativeLayout.class);
    viewRepairTimeLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.repairManufacturerTv = Utils.findRequiredViewAsType(source, R.id.repair_manufacturer_tv, "field 'repairManufacturerTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.repair_manufacturer_ll, "field 'repairManufacturerLl' and method 'OnClick'");
    target.repairManufacturerLl = Utils.castView(view, R.id.repair_manufacturer_ll, "field 'repairManufacturerLl'", RelativeLayout.class);
    viewRepairManufacturerLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.repairEndTimeTv = Utils.findRequiredViewAsType(source, R.id.repair_end_time_tv, "field 'repairEndTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.repair_end_time_ll, "field 'repairEndTimeLl' and method 'OnClick'");
    target.repairEndTimeLl = Utils.castView(view, R.id.repair_end_time_ll, "field 'repairEndTimeLl'", RelativeLayout.class);
    viewRepairEndTimeLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.repairCostEt = Utils.findRequiredViewAsType(source, R.id.repair_cost_et, "field 'repairCostEt'", EditText.class);
    target.repairCostTv = Utils.findRequiredViewAsType(source, R.id.repair_cost_tv, "field 'repairCostTv'", TextView.class);
    target.addProgramTv = Utils.findRequiredViewAsType(source, R.id.add_program_tv, "field 'addProgramTv'", TextView.class);
    // The cost-program row is both stored as a field and made clickable. addProgramTv above is
    // only a field.
    view = Utils.findRequiredView(source, R.id.add_cost_program_rl, "field 'addCostProgramRl' and method 'OnClick'");
    target.addCostProgramRl = Utils.castView(view, R.id.add_cost_program_rl, "field 'addCostProgramRl'", RelativeLayout.class);
    viewAddCostProgramRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.repair_submit_tv, "field 'repairSubmitTv' and method 'OnClick'");
    target.repairSubmitTv = Utils.castView(view, R.id.repair_submit_tv, "field 'repairSubmitTv'", TextView.class);
    viewRepairSubmitTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // allLl is bound as a field only and gets no click handling here.
    target.allLl = Utils.findRequiredViewAsType(source, R.id.all_ll, "field 'allLl'", LinearLayout.class);
    target.repairProgramTv = Utils.findRequiredViewAsType(source, R.id.repair_program_tv, "field 'repairProgramTv'", TextView.class);
    // The back button has no field on the activity; it is looked up only to attach the listener,
    // so the text mentions just the method.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // Like the back button, this row is click-only. Its view is kept solely for detaching in
    // unbind.
    view = Utils.findRequiredView(source, R.id.repair_program_ll, "method 'OnClick'");
    viewRepairProgramLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterOfRepairActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the instance counts as unbound even if a later
    // step throws.
    this.target = null;

    // Nulling the fields stops the activity from keeping its views alive after the binding is
    // released.
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.carTypeIv = null;
    target.carNumberTv = null;
    target.carTypeNameTv = null;
    target.changeCarTv = null;
    target.carMileEt = null;
    target.carKilTv = null;
    target.repairStartTimeTv = null;
    target.kilSevenIv = null;
    target.repairTimeLl = null;
    target.repairManufacturerTv = null;
    target.repairManufacturerLl = null;
    target.repairEndTimeTv = null;
    target.repairEndTimeLl = null;
    target.repairCostEt = null;
    target.repairCostTv = null;
    target.addProgramTv = null;
    target.addCostProgramRl = null;
    target.repairSubmitTv = null;
    target.allLl = null;
    target.repairProgramTv = null;

    // Each anonymous listener captured the activity. Removing the listeners breaks that link from
    // view to activity, and only after that are the stored view references dropped.
    viewToolbarRight.setOnClickListener(null);
    viewToolbarRight = null;
    viewChangeCarTv.setOnClickListener(null);
    viewChangeCarTv = null;
    viewRepairTimeLl.setOnClickListener(null);
    viewRepairTimeLl = null;
    viewRepairManufacturerLl.setOnClickListener(null);
    viewRepairManufacturerLl = null;
    viewRepairEndTimeLl.setOnClickListener(null);
    viewRepairEndTimeLl = null;
    viewAddCostProgramRl.setOnClickListener(null);
    viewAddCostProgramRl = null;
    viewRepairSubmitTv.setOnClickListener(null);
    viewRepairSubmitTv = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewRepairProgramLl.setOnClickListener(null);
    viewRepairProgramLl = null;
  }
}
