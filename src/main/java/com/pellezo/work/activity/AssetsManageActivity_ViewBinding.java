/*
 * Connects an AssetsManageActivity to its layout. The constructor looks up four required views by
 * id and stores them in the activity's fields. It also routes clicks on the back view to the
 * activity's OnClick through a debouncing listener. unbind reverses this exactly once: it clears
 * those fields and removes the click listener.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pellezo.work.R;

public class AssetsManageActivity_ViewBinding implements Unbinder {
  private AssetsManageActivity target;

  private View view7f0806fd;

  @UiThread
  public AssetsManageActivity_ViewBinding(AssetsManageActivity target) {
    // With only the activity given, views are searched under its window's decor view, so the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssetsManageActivity_ViewBinding(final AssetsManageActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    target.profileTabs = Utils.findRequiredViewAsType(source, R.id.profile_tabs, "field 'profileTabs'", TabLayout.class);
    target.profileViewpager = Utils.findRequiredViewAsType(source, R.id.profile_viewpager, "field 'profileViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    // The back view is kept so unbind can detach its listener later; the binding holds no other
    // reference to it.
    view7f0806fd = view;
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
    AssetsManageActivity target = this.target;
    // A second unbind call finds target already null and throws instead of silently clearing
    // again.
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
