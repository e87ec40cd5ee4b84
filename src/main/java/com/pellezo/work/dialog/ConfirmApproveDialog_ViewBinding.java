/*
 * Finds the cancel button, the confirm button and the title text views by id in the inflated
 * source and assigns them to the dialog's bound fields; unbind sets all three back to null.
 */
package com.pellezo.work.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class ConfirmApproveDialog_ViewBinding implements Unbinder {
  private ConfirmApproveDialog target;

  public ConfirmApproveDialog_ViewBinding(ConfirmApproveDialog target, View source) {
    this.target = target;

    target.callCancelBtnLeft = Utils.findRequiredViewAsType(source, R.id.call_cancel_btn_left, "field 'callCancelBtnLeft'", TextView.class);
    target.callPhoneBtnRight = Utils.findRequiredViewAsType(source, R.id.call_phone_btn_right, "field 'callPhoneBtnRight'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmApproveDialog target = this.target;
    // Calling unbind a second time throws, as the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.callCancelBtnLeft = null;
    target.callPhoneBtnRight = null;
    target.titleTv = null;
  }
}
