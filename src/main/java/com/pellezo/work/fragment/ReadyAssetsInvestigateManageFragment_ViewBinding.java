/*
 * Fills ReadyAssetsInvestigateManageFragment's three @BindView fields from the inflated view and
 * sets them back to null on unbind. The fragment's response callbacks return early when
 * loadingLayout is null.
 */
package com.pellezo.work.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReadyAssetsInvestigateManageFragment_ViewBinding implements Unbinder {
  private ReadyAssetsInvestigateManageFragment target;

  public ReadyAssetsInvestigateManageFragment_ViewBinding(ReadyAssetsInvestigateManageFragment target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup fail, so the fragment's layout
    // must supply all three.
    target.assetRv = Utils.findRequiredViewAsType(source, R.id.asset_rv, "field 'assetRv'", RecyclerView.class);
    target.assetRefresh = Utils.findRequiredViewAsType(source, R.id.asset_refresh, "field 'assetRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    ReadyAssetsInvestigateManageFragment target = this.target;
    // Clearing target first makes any second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.assetRv = null;
    target.assetRefresh = null;
    target.loadingLayout = null;
  }
}
