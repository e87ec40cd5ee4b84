/*
 * Binds AssetsInvestigationActivity's four view fields and its back-button click from a root view,
 * and undoes both in unbind. The constructor fills the activity's fields directly, so they are
 * usable only between construction and unbind.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AssetsInvestigationActivity_ViewBinding implements Unbinder {
  private AssetsInvestigationActivity target;

  private View toolbarBackView;

  @UiThread
  public AssetsInvestigationActivity_ViewBinding(AssetsInvestigationActivity target) {
    // Uses the window's decor view as the lookup root. Each bound id must therefore exist in the
    // inflated layout with the expected type, or findRequiredViewAsType fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssetsInvestigationActivity_ViewBinding(final AssetsInvestigationActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.assetRv = Utils.findRequiredViewAsType(source, R.id.asset_rv, "field 'assetRv'", RecyclerView.class);
    target.assetRefresh = Utils.findRequiredViewAsType(source, R.id.asset_refresh, "field 'assetRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    // DebouncingOnClickListener drops rapid repeat taps before forwarding to the activity's
    // OnClick, which checks the id again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetsInvestigationActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.assetRv = null;
    target.assetRefresh = null;
    target.loadingLayout = null;

    // Detaching the listener stops the back view from holding the anonymous listener and, through
    // it, the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
