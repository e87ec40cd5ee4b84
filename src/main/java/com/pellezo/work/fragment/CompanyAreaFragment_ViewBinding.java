/*
 * Binds and clears CompanyAreaFragment's areaRv. The constructor looks up R.id.area_rv in the
 * source view and fails if the view is missing or is not a RecyclerView. unbind nulls the field
 * and the target, and a second call throws IllegalStateException.
 */
package com.pellezo.work.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class CompanyAreaFragment_ViewBinding implements Unbinder {
  private CompanyAreaFragment target;

  public CompanyAreaFragment_ViewBinding(CompanyAreaFragment target, View source) {
    this.target = target;

    target.areaRv = Utils.findRequiredViewAsType(source, R.id.area_rv, "field 'areaRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CompanyAreaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.areaRv = null;
  }
}
