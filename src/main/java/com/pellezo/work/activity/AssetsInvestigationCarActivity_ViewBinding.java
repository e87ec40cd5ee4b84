/*
 * Binds the six view fields of AssetsInvestigationCarActivity from a root view and routes
 * back-button taps to its OnClick through a debouncing listener. unbind nulls each bound field and
 * detaches the listener. It may only run once, since a second call finds target already cleared
 * and throws. Until unbind, the bound fields point into the activity's current view tree.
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

public class AssetsInvestigationCarActivity_ViewBinding implements Unbinder {
  private AssetsInvestigationCarActivity target;

  private View toolbarBackView;

  @UiThread
  public AssetsInvestigationCarActivity_ViewBinding(AssetsInvestigationCarActivity target) {
    // Looks views up under the window's decor view, so the activity's layout must already be set
    // and must contain all six ids with the expected types.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssetsInvestigationCarActivity_ViewBinding(final AssetsInvestigationCarActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    target.profileTabs = Utils.findRequiredViewAsType(source, R.id.profile_tabs, "field 'profileTabs'", TabLayout.class);
    target.profileViewpager = Utils.findRequiredViewAsType(source, R.id.profile_viewpager, "field 'profileViewpager'", ViewPager.class);
    target.takeInventoryDateTv = Utils.findRequiredViewAsType(source, R.id.take_inventory_date_tv, "field 'takeInventoryDateTv'", TextView.class);
    target.takeInventoryProgressTv = Utils.findRequiredViewAsType(source, R.id.take_inventory_progress_tv, "field 'takeInventoryProgressTv'", TextView.class);
    // The back view is looked up as a required view even though no field holds it; it is kept in
    // toolbarBackView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    // Repeat taps arriving in quick succession are dropped before the call reaches the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetsInvestigationCarActivity target = this.target;
    // Clearing target before the fields makes any later unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.profileTabs = null;
    target.profileViewpager = null;
    target.takeInventoryDateTv = null;
    target.takeInventoryProgressTv = null;

    // Removing the click listener drops the view's reference to the activity captured in the
    // listener.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
