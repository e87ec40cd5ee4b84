/*
 * Binds ImageActivity's title and ViewPager fields by id from a source view, and sends toolbar
 * back clicks to its OnClick through a debouncing listener. unbind clears those fields and
 * detaches the listener. The one-argument constructor uses the activity window's decor view as the
 * source.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class ImageActivity_ViewBinding implements Unbinder {
    private ImageActivity target;

    /**
     * Holds the back button so unbind can detach its click listener.
     */
    private View view7f0806fd;

    public ImageActivity_ViewBinding(ImageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ImageActivity_ViewBinding(final ImageActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.ivViewPager = Utils.findRequiredViewAsType(source, R.id.iv_view_pager, "field 'ivViewPager'", ViewPager.class);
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
        ImageActivity target = this.target;
        // unbind works only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.ivViewPager = null;

        view7f0806fd.setOnClickListener(null);
        view7f0806fd = null;
    }
}
