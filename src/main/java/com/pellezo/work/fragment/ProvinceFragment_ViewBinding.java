/*
 * When constructed, copies the province_rv view from source into ProvinceFragment's provinceRv and
 * fails if the view is missing or of another type. unbind nulls that field and the stored target,
 * and a second call throws IllegalStateException.
 */
package com.pellezo.work.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class ProvinceFragment_ViewBinding implements Unbinder {
    private ProvinceFragment target;

    public ProvinceFragment_ViewBinding(ProvinceFragment target, View source) {
        this.target = target;

        target.provinceRv = Utils.findRequiredViewAsType(source, R.id.province_rv, "field 'provinceRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProvinceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.provinceRv = null;
    }
}
