/*
 * Connects the toilet list activity to its layout. Each bound field is looked up by id in the
 * given root view and cast to its declared type. The four clickable views get debouncing listeners
 * that forward to the activity's OnClick, which switches on the view id. The clickable views are
 * also kept in fields so unbind can detach their listeners. unbind then clears every bound field
 * and may be called only once.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GetPublicToiletListActivity_ViewBinding implements Unbinder {
    private GetPublicToiletListActivity target;

    /**
     * These hold the toolbar right, back, search button and toolbar search views, in that order,
     * kept only so unbind can remove their listeners.
     */
    private View view7f080700;
    private View view7f0806fd;
    private View view7f0805fe;
    private View view7f080701;

    public GetPublicToiletListActivity_ViewBinding(GetPublicToiletListActivity target) {
        // The window's decor view is used as the root, so ids are searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    public GetPublicToiletListActivity_ViewBinding(final GetPublicToiletListActivity target, View source) {
        this.target = target;

        View view;
        target.toolBarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolBarTv'", TextView.class);
        // toolbar_right is both a bound field and a click target, so one lookup serves both and
        // the typed cast follows on its own.
        view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
        target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        view7f080700 = view;
        // The debouncing listener ignores repeated clicks in quick succession before forwarding to
        // OnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.myTolietRv = Utils.findRequiredViewAsType(source, R.id.my_toilet_rv, "field 'myTolietRv'", RecyclerView.class);
        target.myTolietEt = Utils.findRequiredViewAsType(source, R.id.toilet_et, "field 'myTolietEt'", EditText.class);
        target.myTolietRefresh = Utils.findRequiredViewAsType(source, R.id.my_toilet_refresh, "field 'myTolietRefresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
        view7f0806fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_toilet_btn, "method 'OnClick'");
        view7f0805fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_search, "method 'OnClick'");
        view7f080701 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GetPublicToiletListActivity target = this.target;
        // target is nulled on the first call, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBarTv = null;
        target.toolbarRight = null;
        target.myTolietRv = null;
        target.myTolietEt = null;
        target.myTolietRefresh = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // call back into the activity.
        view7f080700.setOnClickListener(null);
        view7f080700 = null;
        view7f0806fd.setOnClickListener(null);
        view7f0806fd = null;
        view7f0805fe.setOnClickListener(null);
        view7f0805fe = null;
        view7f080701.setOnClickListener(null);
        view7f080701 = null;
    }
}
