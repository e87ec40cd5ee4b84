/*
 * Connects ReadyAllocateFragment's two bound view fields to the views with matching ids under a
 * given root, and detaches them again. The constructor keeps the fragment and fills both fields.
 * unbind forgets the fragment and nulls the fields, so a binding can be unbound only once.
 */
package com.pellezo.work.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReadyAllocateFragment_ViewBinding implements Unbinder {
  private ReadyAllocateFragment target;

  public ReadyAllocateFragment_ViewBinding(ReadyAllocateFragment target, View source) {
    this.target = target;

    // Finds the id under source and casts it to the given class. The description string names the
    // field in the error raised when the view is absent.
    target.readyAllocateRv = Utils.findRequiredViewAsType(source, R.id.ready_allocate_rv, "field 'readyAllocateRv'", RecyclerView.class);
    target.readyAllocateRefresh = Utils.findRequiredViewAsType(source, R.id.ready_allocate_refresh, "field 'readyAllocateRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReadyAllocateFragment target = this.target;
    // Calling unbind a second time finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.readyAllocateRv = null;
    target.readyAllocateRefresh = null;
  }
}
