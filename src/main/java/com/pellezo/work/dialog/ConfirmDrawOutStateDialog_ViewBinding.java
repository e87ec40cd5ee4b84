/*
 * Connects the dialog's @BindView fields to the views in its inflated layout and clears them
 * again, in the ButterKnife pattern. The constructor fills all three fields from the source view,
 * and unbind nulls them once.
 */
package com.pellezo.work.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class ConfirmDrawOutStateDialog_ViewBinding implements Unbinder {
  private ConfirmDrawOutStateDialog target;

  public ConfirmDrawOutStateDialog_ViewBinding(ConfirmDrawOutStateDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from source or the view is not a
    // TextView.
    target.callCancelBtnLeft = Utils.findRequiredViewAsType(source, R.id.call_cancel_btn_left, "field 'callCancelBtnLeft'", TextView.class);
    target.callPhoneBtnRight = Utils.findRequiredViewAsType(source, R.id.call_phone_btn_right, "field 'callPhoneBtnRight'", TextView.class);
    target.drawOutStateTv = Utils.findRequiredViewAsType(source, R.id.draw_out_state_tv, "field 'drawOutStateTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmDrawOutStateDialog target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.callCancelBtnLeft = null;
    target.callPhoneBtnRight = null;
    target.drawOutStateTv = null;
  }
}
