/*
 * Binds PropertyListActivity's toolbar title, toolbar right text, tab layout and view pager from a
 * source view, and sends debounced clicks on the toolbar back button to the activity's OnClick.
 * The one-argument constructor uses the window's decor view as the source. unbind nulls all four
 * fields and removes the listener; it works once and then throws IllegalStateException.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pellezo.work.R;

public class PropertyListActivity_ViewBinding implements Unbinder {
  private PropertyListActivity target;

  private View view7f0806fd;

  public PropertyListActivity_ViewBinding(PropertyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PropertyListActivity_ViewBinding(final PropertyListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.profileTabs = Utils.findRequiredViewAsType(source, R.id.profile_tabs, "field 'profileTabs'", TabLayout.class);
    target.profileViewpager = Utils.findRequiredViewAsType(source, R.id.profile_viewpager, "field 'profileViewpager'", ViewPager.class);
    // The back button is kept in view7f0806fd only so its listener can be detached in unbind.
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
    PropertyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.profileTabs = null;
    target.profileViewpager = null;

    view7f0806fd.setOnClickListener(null);
    view7f0806fd = null;
  }
}
