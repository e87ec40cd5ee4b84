/*
 * Finds village_rv in the inflated layout and stores it in AdminVillageFragment.villageRv; unbind
 * nulls that field and drops the fragment reference, and the fragment keeps this as its Unbinder
 * for onDestroyView.
 */
package com.pellezo.work.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class AdminVillageFragment_ViewBinding implements Unbinder {
  private AdminVillageFragment target;

  @UiThread
  public AdminVillageFragment_ViewBinding(AdminVillageFragment target, View source) {
    this.target = target;

    target.villageRv = Utils.findRequiredViewAsType(source, R.id.village_rv, "field 'villageRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminVillageFragment target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.villageRv = null;
  }
}
