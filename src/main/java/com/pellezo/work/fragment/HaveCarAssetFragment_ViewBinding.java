/*
 * Binds HaveCarAssetFragment's list, refresh layout and LoadingLayout from the inflated view and
 * clears them again. The constructor looks up each id with findRequiredViewAsType, which throws
 * when a view is missing or of another type, naming the field in the message. unbind sets the
 * three fields to null, which is what the fragment's loadingLayout null checks detect.
 */
package com.pellezo.work.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HaveCarAssetFragment_ViewBinding implements Unbinder {
  private HaveCarAssetFragment target;

  public HaveCarAssetFragment_ViewBinding(HaveCarAssetFragment target, View source) {
    this.target = target;

    target.havePropertyRv = Utils.findRequiredViewAsType(source, R.id.have_asset_car_rv, "field 'havePropertyRv'", RecyclerView.class);
    target.havePropertyRefresh = Utils.findRequiredViewAsType(source, R.id.have_asset_car_refresh, "field 'havePropertyRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    HaveCarAssetFragment target = this.target;
    // target is nulled right after this check, so a second unbind call throws instead of repeating
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.havePropertyRv = null;
    target.havePropertyRefresh = null;
    target.loadingLayout = null;
  }
}
