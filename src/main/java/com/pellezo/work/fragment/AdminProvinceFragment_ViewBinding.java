/*
 * Binds AdminProvinceFragment.provinceRv to the province_rv view of the inflated layout and clears
 * it on unbind. ButterKnife.bind in onViewCreated creates this binder, and onDestroyView calls
 * unbind.
 */
package com.pellezo.work.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class AdminProvinceFragment_ViewBinding implements Unbinder {
  private AdminProvinceFragment target;

  @UiThread
  public AdminProvinceFragment_ViewBinding(AdminProvinceFragment target, View source) {
    this.target = target;

    // Throws while binding if province_rv is missing or is not a RecyclerView.
    target.provinceRv = Utils.findRequiredViewAsType(source, R.id.province_rv, "field 'provinceRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AdminProvinceFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.provinceRv = null;
  }
}
