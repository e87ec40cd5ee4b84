/*
 * Binds the name field, the two cost fields and the cancel and confirm buttons of a
 * RepairItemDialog from the source view. unbind releases all five along with the dialog. The
 * constructor must run first, and unbind can succeed only once.
 */
package com.pellezo.work.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class RepairItemDialog_ViewBinding implements Unbinder {
  private RepairItemDialog target;

  public RepairItemDialog_ViewBinding(RepairItemDialog target, View source) {
    this.target = target;

    // Every lookup requires the id to exist and the view to match the field type; otherwise it
    // throws an exception naming the field.
    target.repairNameEt = Utils.findRequiredViewAsType(source, R.id.repair_name_et, "field 'repairNameEt'", EditText.class);
    target.repairMaterialCostEt = Utils.findRequiredViewAsType(source, R.id.repair_material_cost_et, "field 'repairMaterialCostEt'", EditText.class);
    target.repairHumanCostEt = Utils.findRequiredViewAsType(source, R.id.repair_human_cost_et, "field 'repairHumanCostEt'", EditText.class);
    target.repairCancelBtn = Utils.findRequiredViewAsType(source, R.id.repair_cancel_btn, "field 'repairCancelBtn'", Button.class);
    target.repairSureBtn = Utils.findRequiredViewAsType(source, R.id.repair_sure_btn, "field 'repairSureBtn'", Button.class);
  }

  @Override
  public void unbind() {
    RepairItemDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, target is null and any repeated unbind throws IllegalStateException.
    this.target = null;

    target.repairNameEt = null;
    target.repairMaterialCostEt = null;
    target.repairHumanCostEt = null;
    target.repairCancelBtn = null;
    target.repairSureBtn = null;
  }
}
