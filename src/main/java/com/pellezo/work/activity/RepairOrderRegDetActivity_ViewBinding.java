/*
 * Connects RepairOrderRegDetActivity to its layout. The constructor looks up seventeen views and
 * stores each in a field of the activity. It then wires eight clickable rows and buttons so that
 * every click calls the activity's one onViewClicked handler, which has to tell them apart by view
 * id. Each clickable view is also kept in a field here so unbind can remove its listener later.
 * Binding must happen after the activity's content view is set, and unbind clears both the
 * activity's fields and the listeners.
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

public class RepairOrderRegDetActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind call is detected.
   */
  private RepairOrderRegDetActivity target;

  /**
   * Clickable views are held only so unbind can detach their listeners; the activity itself gets
   * no field for them.
   */
  private View view_top_back_image;

  private View view_repair_type_ll;

  private View view_start_time_ll;

  private View view_finish_time_ll;

  private View view_project_person_ll;

  private View view_repair_factory_ll;

  private View view_last_care_time_ll;

  private View view_repair_submit_tv;

  /**
   * Binds against the window's decor view, so the activity's layout must already be inflated or
   * the required lookups fail.
   */
  public RepairOrderRegDetActivity_ViewBinding(RepairOrderRegDetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is searched for under source. findRequiredViewAsType throws, with the quoted
   * description in the message, when an id is absent or the view has another type. A layout change
   * that drops or retypes one of these views therefore fails here at bind time rather than later.
   */
  public RepairOrderRegDetActivity_ViewBinding(final RepairOrderRegDetActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn: it is assigned, stored in its field and given a
    // listener before the next lookup overwrites it.
    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.carNumberTv = Utils.findRequiredViewAsType(source, R.id.car_number_tv, "field 'carNumberTv'", TextView.class);
    target.carMileEt = Utils.findRequiredViewAsType(source, R.id.car_mile_et, "field 'carMileEt'", EditText.class);
    target.repairProjectView = Utils.findRequiredViewAsType(source, R.id.repair_project_view, "field 'repairProjectView'", RepairProjectView.class);
    target.changeFittingView = Utils.findRequiredViewAsType(source, R.id.change_fitting_view, "field 'changeFittingView'", ChangeFitView.class);
    target.totalCostValue = Utils.findRequiredViewAsType(source, R.id.total_cost_value, "field 'totalCostValue'", TextView.class);
    target.repairFactoryValue = Utils.findRequiredViewAsType(source, R.id.repair_factory_value, "field 'repairFactoryValue'", TextView.class);
    target.repairTypeValue = Utils.findRequiredViewAsType(source, R.id.repair_type_value, "field 'repairTypeValue'", TextView.class);
    target.startTimeValue = Utils.findRequiredViewAsType(source, R.id.start_time_value, "field 'startTimeValue'", TextView.class);
    target.finishTimeValue = Utils.findRequiredViewAsType(source, R.id.finish_time_value, "field 'finishTimeValue'", TextView.class);
    target.projectPersonValue = Utils.findRequiredViewAsType(source, R.id.project_person_value, "field 'projectPersonValue'", TextView.class);
    target.lastCareKmLi = Utils.findRequiredViewAsType(source, R.id.last_care_km_li, "field 'lastCareKmLi'", LinearLayout.class);
    target.lastCareKmEditorValue = Utils.findRequiredViewAsType(source, R.id.last_care_km_editor_value, "field 'lastCareKmEditorValue'", EditText.class);
    target.lastCareTimeValue = Utils.findRequiredViewAsType(source, R.id.last_care_time_value, "field 'lastCareTimeValue'", TextView.class);
    target.uploadWx = Utils.findRequiredViewAsType(source, R.id.upload_wx, "field 'uploadWx'", NOMoveGridview.class);
    target.uploadGz = Utils.findRequiredViewAsType(source, R.id.upload_gz, "field 'uploadGz'", NOMoveGridview.class);
    target.remarkValue = Utils.findRequiredViewAsType(source, R.id.remark_value, "field 'remarkValue'", EditText.class);
    // Clickable views are looked up with findRequiredView, which only checks presence, since the
    // handler takes a plain View.
    view = Utils.findRequiredView(source, R.id.top_back_image, "method 'onViewClicked'");
    view_top_back_image = view;
    // DebouncingOnClickListener ignores a click that follows right after one it already handled,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repair_type_ll, "method 'onViewClicked'");
    view_repair_type_ll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_time_ll, "method 'onViewClicked'");
    view_start_time_ll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_time_ll, "method 'onViewClicked'");
    view_finish_time_ll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_person_ll, "method 'onViewClicked'");
    view_project_person_ll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repair_factory_ll, "method 'onViewClicked'");
    view_repair_factory_ll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.last_care_time_ll, "method 'onViewClicked'");
    view_last_care_time_ll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit view shares the same handler as the picker rows, so the activity can tell a
    // submission from a row tap only by the id of p0.
    view = Utils.findRequiredView(source, R.id.repair_submit_tv, "method 'onViewClicked'");
    view_repair_submit_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes everything the constructor set, in the same order. Reading target into a local first
   * lets the field be nulled at once while the activity's fields are still cleared through the
   * local.
   */
  @Override
  public void unbind() {
    RepairOrderRegDetActivity target = this.target;
    // A second call finds target already null and throws, so the owner must call unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.carNumberTv = null;
    target.carMileEt = null;
    target.repairProjectView = null;
    target.changeFittingView = null;
    target.totalCostValue = null;
    target.repairFactoryValue = null;
    target.repairTypeValue = null;
    target.startTimeValue = null;
    target.finishTimeValue = null;
    target.projectPersonValue = null;
    target.lastCareKmLi = null;
    target.lastCareKmEditorValue = null;
    target.lastCareTimeValue = null;
    target.uploadWx = null;
    target.uploadGz = null;
    target.remarkValue = null;

    // Each listener captures the activity through the final target parameter, so the listener is
    // removed from the view and the view reference is dropped.
    view_top_back_image.setOnClickListener(null);
    view_top_back_image = null;
    view_repair_type_ll.setOnClickListener(null);
    view_repair_type_ll = null;
    view_start_time_ll.setOnClickListener(null);
    view_start_time_ll = null;
    view_finish_time_ll.setOnClickListener(null);
    view_finish_time_ll = null;
    view_project_person_ll.setOnClickListener(null);
    view_project_person_ll = null;
    view_repair_factory_ll.setOnClickListener(null);
    view_repair_factory_ll = null;
    view_last_care_time_ll.setOnClickListener(null);
    view_last_care_time_ll = null;
    view_repair_submit_tv.setOnClickListener(null);
    view_repair_submit_tv = null;
  }
}
