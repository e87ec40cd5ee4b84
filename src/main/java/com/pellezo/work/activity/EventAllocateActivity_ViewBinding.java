/*
 * Binds EventAllocateActivity's toolbar title, right-hand toolbar text, tab layout and view pager
 * into its fields. Clicks on the toolbar back button go through a debounced listener to the
 * activity's OnClick. unbind may be called only once; it nulls those fields and removes the
 * listener.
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

public class EventAllocateActivity_ViewBinding implements Unbinder {
  private EventAllocateActivity target;

  private View toolbarBackView;

  public EventAllocateActivity_ViewBinding(EventAllocateActivity target) {
    // Uses the window decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException if its id is missing from source or the view is of
   * the wrong type.
   */
  public EventAllocateActivity_ViewBinding(final EventAllocateActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.profileTabs = Utils.findRequiredViewAsType(source, R.id.profile_tabs, "field 'profileTabs'", TabLayout.class);
    target.profileViewpager = Utils.findRequiredViewAsType(source, R.id.profile_viewpager, "field 'profileViewpager'", ViewPager.class);
    // The back button has no activity field. toolbarBackView is kept only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EventAllocateActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.profileTabs = null;
    target.profileViewpager = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
