/*
 * Connects an ApproveTempActivity to its title, its two switch text views and its ViewPager, and
 * routes taps on both switch halves and the top back image to onViewClicked. Each view is looked
 * up by id under the source view and must exist, or the lookup throws. The three clickable views
 * are also kept in view7f… fields so that unbind can remove their listeners after nulling the
 * activity's fields. unbind works once and throws after that.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class ApproveTempActivity_ViewBinding implements Unbinder {
    private ApproveTempActivity target;

    /**
     * Clickable views kept for unbind; view7f080706 is the back image, which the activity does not
     * hold as a field.
     */
    private View view7f0803b9;
    private View view7f0805ad;
    private View view7f080706;

    @UiThread
    public ApproveTempActivity_ViewBinding(ApproveTempActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApproveTempActivity_ViewBinding(final ApproveTempActivity target, View source) {
        this.target = target;

        View view;
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        // Found untyped and then cast, so the field and the listener share one View; onViewClicked
        // switches on its id.
        view = Utils.findRequiredView(source, R.id.left_menu_value, "field 'leftMenuValue' and method 'onViewClicked'");
        target.leftMenuValue = Utils.castView(view, R.id.left_menu_value, "field 'leftMenuValue'", TextView.class);
        view7f0803b9 = view;
        // The debouncing listener collapses fast repeat taps, so one tap cannot move the pager
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_menu_value, "field 'rightMenuValue' and method 'onViewClicked'");
        target.rightMenuValue = Utils.castView(view, R.id.right_menu_value, "field 'rightMenuValue'", TextView.class);
        view7f0805ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The pager is bound before the activity's create runs, because create adds its listener
        // and adapter to it.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.top_back_image, "method 'onViewClicked'");
        view7f080706 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ApproveTempActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated unbind stops at the check above.
        this.target = null;

        target.topTitle = null;
        target.leftMenuValue = null;
        target.rightMenuValue = null;
        target.viewPager = null;

        // Each listener captures the activity, so removing them stops these views from holding it.
        view7f0803b9.setOnClickListener(null);
        view7f0803b9 = null;
        view7f0805ad.setOnClickListener(null);
        view7f0805ad = null;
        view7f080706.setOnClickListener(null);
        view7f080706 = null;
    }
}
