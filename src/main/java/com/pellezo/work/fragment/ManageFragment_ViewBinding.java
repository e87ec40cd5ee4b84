/*
 * Connects ManageFragment's annotated fields to views in its inflated layout and routes company_tv
 * clicks to its OnClick through a debouncing listener; unbind reverses all of this and may run
 * only once.
 */
package com.pellezo.work.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ManageFragment_ViewBinding implements Unbinder {
  private ManageFragment target;

  /**
   * Holds the company_tv view so unbind can remove its click listener.
   */
  private View view2131231193;

  public ManageFragment_ViewBinding(final ManageFragment target, View source) {
    this.target = target;

    View view;
    // company_tv is both a bound field and a click target, so it is looked up once and then cast;
    // a missing id fails here with the given description.
    view = Utils.findRequiredView(source, R.id.company_tv, "field 'companyTv' and method 'OnClick'");
    target.companyTv = Utils.castView(view, R.id.company_tv, "field 'companyTv'", TextView.class);
    view2131231193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.oilListRv = Utils.findRequiredViewAsType(source, R.id.oil_list_rv, "field 'oilListRv'", RecyclerView.class);
    target.oilRefresh = Utils.findRequiredViewAsType(source, R.id.oil_refresh, "field 'oilRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    ManageFragment target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyTv = null;
    target.oilListRv = null;
    target.oilRefresh = null;
    target.loadingLayout = null;

    // Removing the listener stops the view from calling into the fragment after unbinding.
    view2131231193.setOnClickListener(null);
    view2131231193 = null;
  }
}
