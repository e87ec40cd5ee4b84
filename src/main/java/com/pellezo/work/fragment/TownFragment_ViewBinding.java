/*
 * Butter Knife view binding for TownFragment. It links the work-area list view into the fragment
 * on construction and nulls it on unbind, which can happen only once.
 */
package com.pellezo.work.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;

/**
 * Binds R.id.town_rv to townRv; a missing view or a non-RecyclerView fails at bind time.
 */
public class TownFragment_ViewBinding implements Unbinder {
  private TownFragment target;

  @UiThread
  public TownFragment_ViewBinding(TownFragment target, View source) {
    this.target = target;

    target.townRv = Utils.findRequiredViewAsType(source, R.id.town_rv, "field 'townRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled before the field, so a second unbind() throws instead of clearing twice.
    TownFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.townRv = null;
  }
}
