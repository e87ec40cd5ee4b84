/*
 * Wires RegistrationOfPetrolActivity's view fields to its layout and sends clicks on seven views
 * to the activity's OnClick method. Construction looks each required view up by id, casts it to
 * the field's type, and attaches a debouncing listener to the clickable ones. unbind may be called
 * once: it clears the target, nulls every bound field and detaches each stored listener.
 * Constructing the binding after the activity's content view is set is required for the lookups to
 * succeed.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.NOMoveGridview;

public class RegistrationOfPetrolActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; a null value here makes any later unbind throw.
   */
  private RegistrationOfPetrolActivity target;
  /**
   * Kept only for detaching the toolbar-right listener in unbind.
   */
  private View viewToolbarRight;
  private View viewChangeCarTv;
  private View viewFuelTypeTv;
  private View viewFuelDateRl;
  private View viewFuelTypeLl;
  private View viewFuelSubmitTv;
  private View viewToolbarBack;

  public RegistrationOfPetrolActivity_ViewBinding(RegistrationOfPetrolActivity target) {
    // Binds against the window's decor view. Any id absent from the inflated layout raises
    // IllegalStateException here.
    this(target, target.getWindow().getDecorView());
  }

  public RegistrationOfPetrolActivity_ViewBinding(RegistrationOfPetrolActivity target,
      View source) {
    this.target = target;

    View view;
    // The toolbar-right view is bound before the title here; the binding does not depend on lookup
    // order.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    this.viewToolbarRight = view;
    // Extra taps are ignored until the main thread posts the re-enable, so repeated presses do not
    // trigger OnClick repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The listener captures the activity, which is why unbind must clear it.
        target.OnClick(clickedView);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.carTypeIv = Utils.findRequiredViewAsType(source, R.id.car_type_iv, "field 'carTypeIv'", ImageView.class);
    target.carNumberTv = Utils.findRequiredViewAsType(source, R.id.car_number_tv, "field 'carNumberTv'", TextView.class);
    target.carTypeNameTv = Utils.findRequiredViewAsType(source, R.id.car_type_name_tv, "field 'carTypeNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_car_tv, "field 'changeCarTv' and method 'OnClick'");
    target.changeCarTv = Utils.castView(view, R.id.change_car_tv, "field 'changeCarTv'", TextView.class);
    this.viewChangeCarTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // fuelCardRl is a plain field; unlike fuelDateRl and fuelTypeLl it receives no listener.
    target.fuelCardRl = Utils.findRequiredViewAsType(source, R.id.fuel_card_rl, "field 'fuelCardRl'", RelativeLayout.class);
    // Both fuelTypeTv and the fuelTypeLl row below are clickable and reach the same OnClick.
    // OnClick must handle either id.
    view = Utils.findRequiredView(source, R.id.fuel_type_tv, "field 'fuelTypeTv' and method 'OnClick'");
    target.fuelTypeTv = Utils.castView(view, R.id.fuel_type_tv, "field 'fuelTypeTv'", TextView.class);
    this.viewFuelTypeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // The four mileage and money inputs are bound as EditText fields only. Reading or validating
    // their text is left to the activity.
    target.roadMileEt = Utils.findRequiredViewAsType(source, R.id.road_mile_et, "field 'roadMileEt'", EditText.class);
    target.fuelPriceEt = Utils.findRequiredViewAsType(source, R.id.fuel_price_et, "field 'fuelPriceEt'", EditText.class);
    target.fuelMoneyEt = Utils.findRequiredViewAsType(source, R.id.fuel_money_et, "field 'fuelMoneyEt'", EditText.class);
    target.currentMileEt = Utils.findRequiredViewAsType(source, R.id.current_mile_et, "field 'currentMileEt'", EditText.class);
    target.lastMileTv = Utils.findRequiredViewAsType(source, R.id.last_mile_tv, "field 'lastMileTv'", TextView.class);
    target.fuelDateTv = Utils.findRequiredViewAsType(source, R.id.fuel_date_tv, "field 'fuelDateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fuel_date_rl, "field 'fuelDateRl' and method 'OnClick'");
    target.fuelDateRl = Utils.castView(view, R.id.fuel_date_rl, "field 'fuelDateRl'", RelativeLayout.class);
    this.viewFuelDateRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.fuelCardTv = Utils.findRequiredViewAsType(source, R.id.fuel_card_tv, "field 'fuelCardTv'", TextView.class);
    // fuelTypeLl is cast to RelativeLayout regardless of its suffix; a mismatched layout class
    // fails the cast with an exception.
    view = Utils.findRequiredView(source, R.id.fuel_type_ll, "field 'fuelTypeLl' and method 'OnClick'");
    target.fuelTypeLl = Utils.castView(view, R.id.fuel_type_ll, "field 'fuelTypeLl'", RelativeLayout.class);
    this.viewFuelTypeLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fuel_submit_tv, "field 'fuelSubmitTv' and method 'OnClick'");
    target.fuelSubmitTv = Utils.castView(view, R.id.fuel_submit_tv, "field 'fuelSubmitTv'", TextView.class);
    this.viewFuelSubmitTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // castView-style checking applies here too: the layout's view must be a NOMoveGridview or
    // binding throws.
    target.takePhotorView = Utils.findRequiredViewAsType(source, R.id.take_photor_view, "field 'takePhotorView'", NOMoveGridview.class);
    // The back button is bound for clicks only and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    this.viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationOfPetrolActivity target = this.target;
    // Guards against a second unbind after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released even if the activity outlives its layout.
    target.toolbarRight = null;
    target.toolbarTitle = null;
    target.carTypeIv = null;
    target.carNumberTv = null;
    target.carTypeNameTv = null;
    target.changeCarTv = null;
    target.fuelCardRl = null;
    target.fuelTypeTv = null;
    target.roadMileEt = null;
    target.fuelPriceEt = null;
    target.fuelMoneyEt = null;
    target.currentMileEt = null;
    target.lastMileTv = null;
    target.fuelDateTv = null;
    target.fuelDateRl = null;
    target.fuelCardTv = null;
    target.fuelTypeLl = null;
    target.fuelSubmitTv = null;
    target.takePhotorView = null;

    // Listeners are detached from the stored views so they stop referring to the activity. The
    // references are then nulled.
    viewToolbarRight.setOnClickListener(null);
    viewToolbarRight = null;
    viewChangeCarTv.setOnClickListener(null);
    viewChangeCarTv = null;
    viewFuelTypeTv.setOnClickListener(null);
    viewFuelTypeTv = null;
    viewFuelDateRl.setOnClickListener(null);
    viewFuelDateRl = null;
    viewFuelTypeLl.setOnClickListener(null);
    viewFuelTypeLl = null;
    viewFuelSubmitTv.setOnClickListener(null);
    viewFuelSubmitTv = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
