/*
 * Assigns and clears the provinceRv field of a CompanyProvinceFragment. The constructor finds
 * R.id.province_rv in the given view as a RecyclerView and throws if it is absent. unbind sets the
 * field to null, and calling unbind again throws IllegalStateException.
 */
package com.pellezo.work.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;

/**
 * 同级管理区域省 page
 */
public class CompanyProvinceFragment_ViewBinding implements Unbinder {

    private CompanyProvinceFragment target;
    public CompanyProvinceFragment_ViewBinding(CompanyProvinceFragment target, View source) {
        this.target = target;
        target.provinceRv = Utils.findRequiredViewAsType(source,R.id.province_rv,"field 'provinceRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CompanyProvinceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.provinceRv = null;
    }
}
