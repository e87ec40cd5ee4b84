/*
 * ButterKnife.bind in AdminTownFragment.onViewCreated creates this binder, and onDestroyView calls
 * unbind on it. The binder holds the fragment only between those two calls.
 */
package com.pellezo.work.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;

/**
 * Sets townRv from town_rv on bind and clears it on unbind.
 */
public class AdminTownFragment_ViewBinding implements Unbinder {
  private AdminTownFragment target;

  @UiThread
  public AdminTownFragment_ViewBinding(AdminTownFragment target, View source) {
    this.target = target;

    // Throws while binding if town_rv is missing from the layout or is not a RecyclerView.
    target.townRv = Utils.findRequiredViewAsType(source, R.id.town_rv, "field 'townRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AdminTownFragment target = this.target;
    // Unbinding twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.townRv = null;
  }
}
