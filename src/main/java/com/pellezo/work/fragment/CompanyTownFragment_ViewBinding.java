package com.pellezo.work.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;

/**
 * 同级管理区域街道 page
 */
public class CompanyTownFragment_ViewBinding implements Unbinder {

    private CompanyTownFragment target;
    /**
     * Throws if source has no R.id.town_rv view of type RecyclerView. The field name is
     * townRv.
     */
    public CompanyTownFragment_ViewBinding(CompanyTownFragment target, View source) {
        this.target = target;
        target.townRv = Utils.findRequiredViewAsType(source,R.id.town_rv,"field 'townRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CompanyTownFragment target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at the check above.
        this.target = null;
        target.townRv = null;
    }
}
