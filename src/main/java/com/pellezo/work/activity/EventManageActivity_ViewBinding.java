/*
 * Binds EventManageActivity's toolbar title, tab layout and view pager from a view tree into its
 * fields, and sends back-button clicks, debounced, to its OnClick. unbind nulls the fields and
 * removes the listener. There is no toolbar_right lookup, so this layout need not contain that id.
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

public class EventManageActivity_ViewBinding implements Unbinder {
  private EventManageActivity target;

  private View view7f0806fd;

  public EventManageActivity_ViewBinding(EventManageActivity target) {
    // Uses the decor view, so it must run after the activity's content is set.
    this(target, target.getWindow().getDecorView());
  }

  public EventManageActivity_ViewBinding(final EventManageActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.profileTabs = Utils.findRequiredViewAsType(source, R.id.profile_tabs, "field 'profileTabs'", TabLayout.class);
    target.profileViewpager = Utils.findRequiredViewAsType(source, R.id.profile_viewpager, "field 'profileViewpager'", ViewPager.class);
    // A required view: binding throws if toolbar_back is absent from the layout.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view7f0806fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EventManageActivity target = this.target;
    // Guards against a second unbind, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.profileTabs = null;
    target.profileViewpager = null;

    view7f0806fd.setOnClickListener(null);
    view7f0806fd = null;
  }
}
