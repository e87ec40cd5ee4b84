/*
 * Connects SafeRecordActivity's annotated fields and back-button handler to its layout views. The
 * constructor fetches the title text, RecyclerView and refresh layout from the source view into
 * the activity's fields, and forwards debounced clicks on toolbar_back to the activity's OnClick.
 * unbind() works once: it clears those fields and removes the listener, and a second call throws
 * IllegalStateException.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SafeRecordActivity_ViewBinding implements Unbinder {
    private SafeRecordActivity target;

    /**
     * Holds the toolbar_back view so that unbind() can remove its click listener.
     */
    private View view7f0806fd;

    /**
     * Looks up views under the window's decor view, so the content layout must be set first.
     */
    public SafeRecordActivity_ViewBinding(SafeRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SafeRecordActivity_ViewBinding(final SafeRecordActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.safeRecordRv = Utils.findRequiredViewAsType(source, R.id.safe_record_rv, "field 'safeRecordRv'", RecyclerView.class);
        target.safeRecordRefresh = Utils.findRequiredViewAsType(source, R.id.safe_record_refresh, "field 'safeRecordRefresh'", SmartRefreshLayout.class);
        // toolbar_back has no field in the activity; it is looked up only to attach the click
        // handler.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
        view7f0806fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SafeRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.safeRecordRv = null;
        target.safeRecordRefresh = null;

        view7f0806fd.setOnClickListener(null);
        view7f0806fd = null;
    }
}
