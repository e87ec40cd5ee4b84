/*
 * Connects MyFeedBackListActivity's annotated fields and its back-button handler to views in a
 * layout, and undoes that link on unbind. The constructor looks up each view by id, stores it in
 * the activity, and wires the back button to the activity's OnClick. unbind() then clears those
 * fields and the listener, and may be called only once.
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

public class MyFeedBackListActivity_ViewBinding implements Unbinder {
  private MyFeedBackListActivity target;

  /**
   * Kept so unbind() can remove the click listener it set on the back button.
   */
  private View view7f0806fd;

  public MyFeedBackListActivity_ViewBinding(MyFeedBackListActivity target) {
    // With only the activity given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyFeedBackListActivity_ViewBinding(final MyFeedBackListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.profileTabs = Utils.findRequiredViewAsType(source, R.id.profile_tabs, "field 'profileTabs'", TabLayout.class);
    target.profileViewpager = Utils.findRequiredViewAsType(source, R.id.profile_viewpager, "field 'profileViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view7f0806fd = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not reach OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFeedBackListActivity target = this.target;
    // A null target means unbind() already ran, so a second call throws instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.profileTabs = null;
    target.profileViewpager = null;

    view7f0806fd.setOnClickListener(null);
    view7f0806fd = null;
  }
}
