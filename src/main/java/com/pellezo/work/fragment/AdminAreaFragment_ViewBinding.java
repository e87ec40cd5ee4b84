/*
 * Binds AdminAreaFragment.areaRv to the area_rv view of the inflated layout and clears it again on
 * unbind. ButterKnife.bind in onViewCreated creates this binder, and onDestroyView calls unbind on
 * it.
 */
package com.pellezo.work.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class AdminAreaFragment_ViewBinding implements Unbinder {
  private AdminAreaFragment target;

  @UiThread
  public AdminAreaFragment_ViewBinding(AdminAreaFragment target, View source) {
    this.target = target;

    // Throws during binding if area_rv is missing or is not a RecyclerView.
    target.areaRv = Utils.findRequiredViewAsType(source, R.id.area_rv, "field 'areaRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AdminAreaFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.areaRv = null;
  }
}
