/*
 * Attaches the check-task fragment's recycler view, refresh layout and loading overlay from an
 * inflated view tree, then detaches them. The constructor finds each view by id and casts it into
 * the fragment's field, failing if a view is missing. unbind nulls all three, which the fragment's
 * callbacks check through loadingLayout, and clears the kept target, so a second unbind throws.
 */
package com.pellezo.work.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HaveAssetsInvestigateManageFragment_ViewBinding implements Unbinder {
  private HaveAssetsInvestigateManageFragment target;

  public HaveAssetsInvestigateManageFragment_ViewBinding(HaveAssetsInvestigateManageFragment target,
      View source) {
    this.target = target;

    target.assetRv = Utils.findRequiredViewAsType(source, R.id.asset_rv, "field 'assetRv'", RecyclerView.class);
    target.assetRefresh = Utils.findRequiredViewAsType(source, R.id.asset_refresh, "field 'assetRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    HaveAssetsInvestigateManageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.assetRv = null;
    target.assetRefresh = null;
    target.loadingLayout = null;
  }
}
