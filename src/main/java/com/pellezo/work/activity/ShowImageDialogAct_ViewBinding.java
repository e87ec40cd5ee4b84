/*
 * Binds ShowImageDialogAct's pager, page label and root layout, and sends clicks on the root
 * layout to onViewClicked, which closes the viewer. unbind clears these fields and the listener,
 * and it throws if called a second time.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class ShowImageDialogAct_ViewBinding implements Unbinder {
    private ShowImageDialogAct target;

    private View view7f0805ba;

    public ShowImageDialogAct_ViewBinding(ShowImageDialogAct target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShowImageDialogAct_ViewBinding(final ShowImageDialogAct target, View source) {
        this.target = target;

        View view;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.pageValue = Utils.findRequiredViewAsType(source, R.id.page_value, "field 'pageValue'", TextView.class);
        // A single lookup serves both the field and the click handler. castView then checks that
        // the view is a FrameLayout and throws with the field name if it is not.
        view = Utils.findRequiredView(source, R.id.root_view, "field 'rootView' and method 'onViewClicked'");
        target.rootView = Utils.castView(view, R.id.root_view, "field 'rootView'", FrameLayout.class);
        view7f0805ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ShowImageDialogAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.pageValue = null;
        target.rootView = null;

        // Removing the listener releases the anonymous class that holds the activity.
        view7f0805ba.setOnClickListener(null);
        view7f0805ba = null;
    }
}
