/*
 * Binds RepairInfoActivity's single LineView field by id, searching the source view, or the window
 * decor view when only the activity is given. unbind nulls that field again, and a second unbind
 * throws IllegalStateException. No click handlers are wired, so there is no listener to clear.
 */
package com.pellezo.work.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.LineView;

public class RepairInfoActivity_ViewBinding implements Unbinder {
  private RepairInfoActivity target;

  @UiThread
  public RepairInfoActivity_ViewBinding(RepairInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairInfoActivity_ViewBinding(RepairInfoActivity target, View source) {
    this.target = target;

    target.lineView = Utils.findRequiredViewAsType(source, R.id.line_view, "field 'lineView'", LineView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineView = null;
  }
}
