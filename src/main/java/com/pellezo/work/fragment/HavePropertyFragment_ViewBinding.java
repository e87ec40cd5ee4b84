/*
 * Looks up HavePropertyFragment's RecyclerView and SmartRefreshLayout in the inflated root and
 * stores them in the fragment's fields. unbind sets both to null, and it may be called only once
 * per binding.
 */
package com.pellezo.work.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HavePropertyFragment_ViewBinding implements Unbinder {
  private HavePropertyFragment target;

  public HavePropertyFragment_ViewBinding(HavePropertyFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this throw, with a message that names
    // havePropertyRv.
    target.havePropertyRv = Utils.findRequiredViewAsType(source, R.id.have_property_rv, "field 'havePropertyRv'", RecyclerView.class);
    target.havePropertyRefresh = Utils.findRequiredViewAsType(source, R.id.have_property_refresh, "field 'havePropertyRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HavePropertyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.havePropertyRv = null;
    target.havePropertyRefresh = null;
  }
}
