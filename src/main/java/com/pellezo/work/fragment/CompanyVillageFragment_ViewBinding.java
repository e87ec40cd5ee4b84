/*
 * Assigns and clears the villageRv field of a CompanyVillageFragment. The constructor finds
 * R.id.village_rv in the given view as a RecyclerView and throws if it is absent. unbind sets the
 * field to null, and a repeated unbind throws IllegalStateException.
 */
package com.pellezo.work.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;

/**
 * 同级管理区域社区 page
 */
public class CompanyVillageFragment_ViewBinding implements Unbinder {

    private CompanyVillageFragment target;
    public CompanyVillageFragment_ViewBinding(CompanyVillageFragment target, View source) {
        this.target = target;
        target.villageRv = Utils.findRequiredViewAsType(source,R.id.village_rv,"field 'villageRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CompanyVillageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.villageRv = null;
    }
}
