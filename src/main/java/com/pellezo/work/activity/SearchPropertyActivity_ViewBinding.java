/*
 * Connects SearchPropertyActivity's annotated fields and click handler to views found by id under
 * a source view, and disconnects them again. The constructor looks up each required view, casts it
 * to the field's type, and attaches listeners that pass clicks on to target.OnClick. The three
 * clicked views are kept in fields so unbind can remove their listeners; unbind can succeed only
 * once per binding.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchPropertyActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind throws.
     */
    private SearchPropertyActivity target;

    /**
     * Each of these keeps a clicked view so unbind can detach its listener.
     */
    private View view7f080651;
    private View view7f080209;
    private View view7f0800ba;

    @UiThread
    public SearchPropertyActivity_ViewBinding(SearchPropertyActivity target) {
        // Uses the activity's decor view as the source, so ids are looked up across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchPropertyActivity_ViewBinding(final SearchPropertyActivity target, View source) {
        this.target = target;

        View view;
        // Fails when the id is missing from source; the quoted text names the field in that error.
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.start_search_tv, "field 'startSearchTv' and method 'OnClick'");
        target.startSearchTv = Utils.castView(view, R.id.start_search_tv, "field 'startSearchTv'", TextView.class);
        view7f080651 = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before forwarding.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_history_iv, "field 'deleteHistoryIv' and method 'OnClick'");
        target.deleteHistoryIv = Utils.castView(view, R.id.delete_history_iv, "field 'deleteHistoryIv'", ImageView.class);
        view7f080209 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
        target.searchLl = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'searchLl'", LinearLayout.class);
        target.searchRv = Utils.findRequiredViewAsType(source, R.id.search_rv, "field 'searchRv'", RecyclerView.class);
        target.searhRefresh = Utils.findRequiredViewAsType(source, R.id.searh_property_refresh, "field 'searhRefresh'", SmartRefreshLayout.class);
        // back_iv has no field in the activity; it is looked up only to receive the click handler.
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'OnClick'");
        view7f0800ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchPropertyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else so that a repeat call fails at the check above.
        this.target = null;

        target.searchEt = null;
        target.startSearchTv = null;
        target.deleteHistoryIv = null;
        target.idFlowlayout = null;
        target.searchLl = null;
        target.searchRv = null;
        target.searhRefresh = null;

        // Removing the listeners drops the references to target held by the anonymous listeners.
        view7f080651.setOnClickListener(null);
        view7f080651 = null;
        view7f080209.setOnClickListener(null);
        view7f080209 = null;
        view7f0800ba.setOnClickListener(null);
        view7f0800ba = null;
    }
}
