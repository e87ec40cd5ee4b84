/*
 * Connects an IsDeleteDialog to its view: the constructor finds the left cancel and right call
 * TextViews in source by id and stores them in the dialog's fields, and unbind sets both to null.
 * Construction throws if either view is missing or has the wrong type.
 */
package com.pellezo.work.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class IsDeleteDialog_ViewBinding implements Unbinder {
  private IsDeleteDialog target;

  public IsDeleteDialog_ViewBinding(IsDeleteDialog target, View source) {
    this.target = target;

    target.callCancelBtnLeft = Utils.findRequiredViewAsType(source, R.id.call_cancel_btn_left, "field 'callCancelBtnLeft'", TextView.class);
    target.callPhoneBtnRight = Utils.findRequiredViewAsType(source, R.id.call_phone_btn_right, "field 'callPhoneBtnRight'", TextView.class);
  }

  @Override
  public void unbind() {
    IsDeleteDialog target = this.target;
    // Unbinding is allowed only once; a repeated call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.callCancelBtnLeft = null;
    target.callPhoneBtnRight = null;
  }
}
