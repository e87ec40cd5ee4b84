/*
 * Fills HaveCheckFragment's two view fields from an inflated layout and clears them again on
 * unbind. The constructor needs the inflated root view, and unbind can run only once because
 * target is set to null after the first call.
 */
package com.pellezo.work.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HaveCheckFragment_ViewBinding implements Unbinder {
  private HaveCheckFragment target;

  public HaveCheckFragment_ViewBinding(HaveCheckFragment target, View source) {
    this.target = target;

    // Throws an exception naming the field if the id is missing from the layout or the view has
    // another type.
    target.haveCheckRv = Utils.findRequiredViewAsType(source, R.id.have_check_rv, "field 'haveCheckRv'", RecyclerView.class);
    target.haveCheckRefresh = Utils.findRequiredViewAsType(source, R.id.have_check_refresh, "field 'haveCheckRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HaveCheckFragment target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.haveCheckRv = null;
    target.haveCheckRefresh = null;
  }
}
