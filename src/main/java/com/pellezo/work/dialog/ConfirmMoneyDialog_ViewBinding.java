/*
 * Binds the dialog's two button fields to views in its layout and releases them on unbind. It
 * mirrors the @BindView annotations on the dialog.
 */
package com.pellezo.work.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class ConfirmMoneyDialog_ViewBinding implements Unbinder {
  private ConfirmMoneyDialog target;

  public ConfirmMoneyDialog_ViewBinding(ConfirmMoneyDialog target, View source) {
    this.target = target;

    // The lookup fails when the id is missing from source or the view is not a TextView.
    target.callCancelBtnLeft = Utils.findRequiredViewAsType(source, R.id.call_cancel_btn_left, "field 'callCancelBtnLeft'", TextView.class);
    target.callPhoneBtnRight = Utils.findRequiredViewAsType(source, R.id.call_phone_btn_right, "field 'callPhoneBtnRight'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmMoneyDialog target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.callCancelBtnLeft = null;
    target.callPhoneBtnRight = null;
  }
}
