/*
 * Binds ScanCodeActivity's title, right button, scanner view and flash button to its fields.
 * Clicks on the right, flash and back buttons all go to onViewClicked, which tells them apart by
 * view id. unbind() clears the fields and detaches all three listeners, and it can run only once.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.pellezo.work.R;

public class ScanCodeActivity_ViewBinding implements Unbinder {
    private ScanCodeActivity target;

    private View view7f080700;
    private View view7f08029e;
    private View view7f0806fd;

    public ScanCodeActivity_ViewBinding(ScanCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ScanCodeActivity_ViewBinding(final ScanCodeActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        // A view that is both a field and a click target is found once and then cast, so the field
        // and the listener share the same view object.
        view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
        target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        view7f080700 = view;
        // Each listener drops taps that arrive before DebouncingOnClickListener's shared flag
        // resets, so a burst of taps across these buttons counts once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mZXingView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mZXingView'", ZXingView.class);
        view = Utils.findRequiredView(source, R.id.flash_btn, "field 'flashBtn' and method 'onViewClicked'");
        target.flashBtn = Utils.castView(view, R.id.flash_btn, "field 'flashBtn'", ImageView.class);
        view7f08029e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back button has no field; only its click handler is attached.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
        view7f0806fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ScanCodeActivity target = this.target;
        // A second unbind() throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.mZXingView = null;
        target.flashBtn = null;

        // Each listener captures the activity, so removing them stops the views from referencing
        // it.
        view7f080700.setOnClickListener(null);
        view7f080700 = null;
        view7f08029e.setOnClickListener(null);
        view7f08029e = null;
        view7f0806fd.setOnClickListener(null);
        view7f0806fd = null;
    }
}
