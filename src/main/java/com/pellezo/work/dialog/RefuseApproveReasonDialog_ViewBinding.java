/*
 * Fills a RefuseApproveReasonDialog's confirm view and reason field from the source view by id,
 * and unbind nulls them along with the dialog reference. The confirm view is bound as a TextView,
 * so the layout element must be a TextView or a subclass of it.
 */
package com.pellezo.work.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class RefuseApproveReasonDialog_ViewBinding implements Unbinder {
  private RefuseApproveReasonDialog target;

  public RefuseApproveReasonDialog_ViewBinding(RefuseApproveReasonDialog target, View source) {
    this.target = target;

    // A missing id or a mismatched view type throws an exception carrying the field name.
    target.callPhoneBtnRight = Utils.findRequiredViewAsType(source, R.id.call_phone_btn_right, "field 'callPhoneBtnRight'", TextView.class);
    target.refuseApproveReasonEt = Utils.findRequiredViewAsType(source, R.id.refuse_approve_reason_et, "field 'refuseApproveReasonEt'", EditText.class);
  }

  @Override
  public void unbind() {
    RefuseApproveReasonDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind throws at the null check.
    this.target = null;

    target.callPhoneBtnRight = null;
    target.refuseApproveReasonEt = null;
  }
}
