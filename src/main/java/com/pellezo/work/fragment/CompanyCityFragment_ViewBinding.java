/*
 * Assigns and clears the cityRv field of a CompanyCityFragment. The constructor finds R.id.city_rv
 * in the given view as a RecyclerView and throws if it is absent. unbind sets the field to null,
 * and a second unbind call throws IllegalStateException.
 */
package com.pellezo.work.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;

/**
 * 同级管理区域 市 page
 */
public class CompanyCityFragment_ViewBinding implements Unbinder {

    private CompanyCityFragment target;
    public CompanyCityFragment_ViewBinding(CompanyCityFragment target, View source) {
        this.target = target;
        target.cityRv = Utils.findRequiredViewAsType(source,R.id.city_rv,"field 'cityRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CompanyCityFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.cityRv = null;
    }
}
