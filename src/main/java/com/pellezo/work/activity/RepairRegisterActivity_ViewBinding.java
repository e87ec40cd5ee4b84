/*
 * Wires the repair registration screen's views to the activity and routes their clicks back to it.
 * The constructor looks up each required view by id in the source view. It assigns the views the
 * activity holds as fields and gives ten clickable views a debouncing listener. That listener
 * forwards to the activity's single onViewClicked handler, which must tell the views apart by id.
 * The binding keeps its own reference to every clickable view, including those the activity never
 * stores, so unbind can detach the listeners later; unbind may run only once, and it clears the
 * activity's fields and those references.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.ChangeFitView;
import com.pellezo.work.view.NOMoveGridview;
import com.pellezo.work.view.RepairProjectView;

import de.hdodenhof.circleimageview.CircleImageView;

public class RepairRegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private RepairRegisterActivity target;

  /**
   * Clickable views kept for unbind; each is set once in the constructor and cleared with its
   * listener in unbind. The back, factory, type, person, time and record views are held only here,
   * not in the activity.
   */
  private View view2131231132;

  private View view2131232149;

  private View view2131232518;

  private View view2131232115;

  private View view2131232157;

  private View view2131231985;

  private View view2131232339;

  private View view2131231364;

  private View view2131231654;

  private View view2131232083;

  public RepairRegisterActivity_ViewBinding(RepairRegisterActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs, or the required lookups find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any required view that is missing under source, or is of a different class than asked for,
   * makes the lookup throw, so the layout must contain every id below. The string passed with each
   * lookup only names the field or method in that error message.
   */
  public RepairRegisterActivity_ViewBinding(final RepairRegisterActivity target, View source) {
    this.target = target;

    // Reused as a scratch slot for each clickable view, which is found untyped first so it can get
    // a listener and, where the activity has a field for it, also be cast.
    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.carTypeIv = Utils.findRequiredViewAsType(source, R.id.car_type_iv, "field 'carTypeIv'", CircleImageView.class);
    target.carNumberTv = Utils.findRequiredViewAsType(source, R.id.car_number_tv, "field 'carNumberTv'", TextView.class);
    target.carTypeNameTv = Utils.findRequiredViewAsType(source, R.id.car_type_name_tv, "field 'carTypeNameTv'", TextView.class);
    target.carMileEt = Utils.findRequiredViewAsType(source, R.id.car_mile_et, "field 'carMileEt'", EditText.class);
    target.lastMileTv = Utils.findRequiredViewAsType(source, R.id.last_mile_tv, "field 'lastMileTv'", TextView.class);
    target.lastMile_ = Utils.findRequiredViewAsType(source, R.id.last_mile, "field 'lastMile_'", TextView.class);
    target.repairFactoryValue = Utils.findRequiredViewAsType(source, R.id.repair_factory_value, "field 'repairFactoryValue'", TextView.class);
    target.repairTypeValue = Utils.findRequiredViewAsType(source, R.id.repair_type_value, "field 'repairTypeValue'", TextView.class);
    target.lastCareKmLi = Utils.findRequiredViewAsType(source, R.id.last_care_km_li, "field 'lastCareKmLi'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.change_car_ll, "field 'changeCarll' and method 'onViewClicked'");
    target.changeCarll = Utils.castView(view, R.id.change_car_ll, "field 'changeCarll'", LinearLayout.class);
    view2131231132 = view;
    // Each listener captures the final target and forwards the clicked view itself; the debouncing
    // base class drops further clicks that arrive before the main thread has finished with the
    // current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lastCareKmEditorValue = Utils.findRequiredViewAsType(source, R.id.last_care_km_editor_value, "field 'lastCareKmEditorValue'", EditText.class);
    target.projectPersonValue = Utils.findRequiredViewAsType(source, R.id.project_person_value, "field 'projectPersonValue'", TextView.class);
    target.projectPersonTitle = Utils.findRequiredViewAsType(source, R.id.project_person_title, "field 'projectPersonTitle'", TextView.class);
    target.remarkValue = Utils.findRequiredViewAsType(source, R.id.remark_value, "field 'remarkValue'", EditText.class);
    target.startTimeValue = Utils.findRequiredViewAsType(source, R.id.start_time_value, "field 'startTimeValue'", TextView.class);
    target.finishTimeValue = Utils.findRequiredViewAsType(source, R.id.finish_time_value, "field 'finishTimeValue'", TextView.class);
    target.lastCareTimeValue = Utils.findRequiredViewAsType(source, R.id.last_care_time_value, "field 'lastCareTimeValue'", TextView.class);
    target.repairProjectView = Utils.findRequiredViewAsType(source, R.id.repair_project_view, "field 'repairProjectView'", RepairProjectView.class);
    target.changeFittingView = Utils.findRequiredViewAsType(source, R.id.change_fitting_view, "field 'changeFittingView'", ChangeFitView.class);
    target.totalCostValue = Utils.findRequiredViewAsType(source, R.id.total_cost_value, "field 'totalCostValue'", TextView.class);
    target.uploadWx = Utils.findRequiredViewAsType(source, R.id.upload_wx, "field 'uploadWx'", NOMoveGridview.class);
    target.uploadGz = Utils.findRequiredViewAsType(source, R.id.upload_gz, "field 'uploadGz'", NOMoveGridview.class);
    // The submit view is both a field and a click target, so it is found once, cast for the field,
    // and given the same forwarding listener as every other clickable view.
    view = Utils.findRequiredView(source, R.id.repair_submit_tv, "field 'repairSubmitTv' and method 'onViewClicked'");
    target.repairSubmitTv = Utils.castView(view, R.id.repair_submit_tv, "field 'repairSubmitTv'", TextView.class);
    view2131232149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are click targets only: no activity field receives them, so the
    // binding's own field is their only stored reference.
    view = Utils.findRequiredView(source, R.id.top_back_image, "method 'onViewClicked'");
    view2131232518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repair_factory_ll, "method 'onViewClicked'");
    view2131232115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repair_type_ll, "method 'onViewClicked'");
    view2131232157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_person_ll, "method 'onViewClicked'");
    view2131231985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_time_ll, "method 'onViewClicked'");
    view2131232339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_time_ll, "method 'onViewClicked'");
    view2131231364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.last_care_time_ll, "method 'onViewClicked'");
    view2131231654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record, "method 'onViewClicked'");
    view2131232083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RepairRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each activity field assigned in the constructor, so the activity keeps no view
    // references after unbind.
    target.topTitle = null;
    target.carTypeIv = null;
    target.carNumberTv = null;
    target.carTypeNameTv = null;
    target.carMileEt = null;
    target.lastMileTv = null;
    target.lastMile_ = null;
    target.repairFactoryValue = null;
    target.repairTypeValue = null;
    target.lastCareKmLi = null;
    target.changeCarll = null;
    target.lastCareKmEditorValue = null;
    target.projectPersonValue = null;
    target.projectPersonTitle = null;
    target.remarkValue = null;
    target.startTimeValue = null;
    target.finishTimeValue = null;
    target.lastCareTimeValue = null;
    target.repairProjectView = null;
    target.changeFittingView = null;
    target.totalCostValue = null;
    target.uploadWx = null;
    target.uploadGz = null;
    target.repairSubmitTv = null;

    // Each listener is removed before its reference is dropped; otherwise the view would keep a
    // listener that still calls into the activity.
    view2131231132.setOnClickListener(null);
    view2131231132 = null;
    view2131232149.setOnClickListener(null);
    view2131232149 = null;
    view2131232518.setOnClickListener(null);
    view2131232518 = null;
    view2131232115.setOnClickListener(null);
    view2131232115 = null;
    view2131232157.setOnClickListener(null);
    view2131232157 = null;
    view2131231985.setOnClickListener(null);
    view2131231985 = null;
    view2131232339.setOnClickListener(null);
    view2131232339 = null;
    view2131231364.setOnClickListener(null);
    view2131231364 = null;
    view2131231654.setOnClickListener(null);
    view2131231654 = null;
    view2131232083.setOnClickListener(null);
    view2131232083 = null;
  }
}
