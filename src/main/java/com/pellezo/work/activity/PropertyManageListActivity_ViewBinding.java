/*
 * Uses ButterKnife to bind PropertyManageListActivity's four view fields and its back-button
 * click, and undoes both in unbind. The one-argument constructor searches from the window's decor
 * view, so it needs the content view to be set already. Each required lookup fails at once if the
 * id is absent or the view has the wrong type. unbind works only once.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pellezo.work.R;

public class PropertyManageListActivity_ViewBinding implements Unbinder {
  private PropertyManageListActivity target;

  /**
   * Keeps the back view so that unbind can detach its listener.
   */
  private View view7f0806fd;

  @UiThread
  public PropertyManageListActivity_ViewBinding(PropertyManageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropertyManageListActivity_ViewBinding(final PropertyManageListActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.profileTabs = Utils.findRequiredViewAsType(source, R.id.profile_tabs, "field 'profileTabs'", TabLayout.class);
    target.profileViewpager = Utils.findRequiredViewAsType(source, R.id.profile_viewpager, "field 'profileViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view7f0806fd = view;
    // The debouncing listener drops rapid repeat clicks before calling the activity's OnClick.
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
    PropertyManageListActivity target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.profileTabs = null;
    target.profileViewpager = null;

    // Clearing the listener drops the anonymous listener's hold on the activity.
    view7f0806fd.setOnClickListener(null);
    view7f0806fd = null;
  }
}
