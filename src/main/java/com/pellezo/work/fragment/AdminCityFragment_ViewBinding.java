/*
 * Binds AdminCityFragment.cityRv to the city_rv view of the inflated layout and clears it on
 * unbind. ButterKnife.bind in onViewCreated creates this binder, and onDestroyView calls unbind.
 */
package com.pellezo.work.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class AdminCityFragment_ViewBinding implements Unbinder {
  private AdminCityFragment target;

  @UiThread
  public AdminCityFragment_ViewBinding(AdminCityFragment target, View source) {
    this.target = target;

    // Throws while binding if city_rv is missing or is not a RecyclerView.
    target.cityRv = Utils.findRequiredViewAsType(source, R.id.city_rv, "field 'cityRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AdminCityFragment target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityRv = null;
  }
}
