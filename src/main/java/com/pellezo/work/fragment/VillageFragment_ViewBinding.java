/*
 * Butter Knife view binding for VillageFragment. It writes the village list view into the fragment
 * on construction and clears it on unbind, and unbind may be called only once.
 */
package com.pellezo.work.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class VillageFragment_ViewBinding implements Unbinder {
  private VillageFragment target;

  @UiThread
  public VillageFragment_ViewBinding(VillageFragment target, View source) {
    this.target = target;

    // This throws if village_rv is absent or is not a RecyclerView.
    target.villageRv = Utils.findRequiredViewAsType(source, R.id.village_rv, "field 'villageRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VillageFragment target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.villageRv = null;
  }
}
