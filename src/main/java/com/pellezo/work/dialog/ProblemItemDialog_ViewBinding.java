/*
 * Fills the view fields of a ProblemItemDialog from its inflated layout and clears them again. The
 * constructor looks up each of the eight views by id in the source view and casts it to the
 * field's type. unbind drops the reference to the dialog and nulls the same fields, so it must
 * follow the constructor and can succeed only once.
 */
package com.pellezo.work.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class ProblemItemDialog_ViewBinding implements Unbinder {
  private ProblemItemDialog target;

  public ProblemItemDialog_ViewBinding(ProblemItemDialog target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the view is missing from the layout
    // or has a different type, so layout ids and field types must stay in step.
    target.assetProblemTypeTv = Utils.findRequiredViewAsType(source, R.id.asset_problem_type_tv, "field 'assetProblemTypeTv'", TextView.class);
    target.assetDeviceNumberEt = Utils.findRequiredViewAsType(source, R.id.asset_device_number_et, "field 'assetDeviceNumberEt'", EditText.class);
    target.assetNowDeviceNumberEt = Utils.findRequiredViewAsType(source, R.id.asset_now_device_number_et, "field 'assetNowDeviceNumberEt'", EditText.class);
    target.assetNoteEt = Utils.findRequiredViewAsType(source, R.id.asset_note_et, "field 'assetNoteEt'", EditText.class);
    target.repairCancelBtn = Utils.findRequiredViewAsType(source, R.id.repair_cancel_btn, "field 'repairCancelBtn'", Button.class);
    target.repairSureBtn = Utils.findRequiredViewAsType(source, R.id.repair_sure_btn, "field 'repairSureBtn'", Button.class);
    target.assetDeviceNumberLl = Utils.findRequiredViewAsType(source, R.id.asset_device_number_ll, "field 'assetDeviceNumberLl'", LinearLayout.class);
    target.assetNowDeviceNumberLl = Utils.findRequiredViewAsType(source, R.id.asset_now_device_number_ll, "field 'assetNowDeviceNumberLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProblemItemDialog target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above.
    this.target = null;

    target.assetProblemTypeTv = null;
    target.assetDeviceNumberEt = null;
    target.assetNowDeviceNumberEt = null;
    target.assetNoteEt = null;
    target.repairCancelBtn = null;
    target.repairSureBtn = null;
    target.assetDeviceNumberLl = null;
    target.assetNowDeviceNumberLl = null;
  }
}
