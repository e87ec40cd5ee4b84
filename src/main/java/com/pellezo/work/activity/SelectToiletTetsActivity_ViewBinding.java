/*
 * Fills SelectToiletTetsActivity's view fields from its layout and wires only two clicks, the
 * toolbar right text and the toolbar back button, to the activity's OnClick. The five level
 * layouts are bound as plain LinearLayout fields with no listener. A CustomTabLayout is bound as
 * well. unbind, allowed once, nulls all of these fields and removes the two listeners through
 * their stored handles.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.CustomTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectToiletTetsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value here means the binding has already
   * been released.
   */
  private SelectToiletTetsActivity target;

  /**
   * Only two click handles exist, because only these two views get listeners in this binding.
   */
  private View toolbarRightClickView2131232512;

  private View toolbarBackClickView2131232509;

  public SelectToiletTetsActivity_ViewBinding(SelectToiletTetsActivity target) {
    // The decor view is the lookup root, so the activity's content must already be in place when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectToiletTetsActivity_ViewBinding(final SelectToiletTetsActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The description mentions the OnClick method because this view is also a click source, unlike
    // the level rows below.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightClickView2131232512 = view;
    // The debounced listener forwards the tapped view, so the activity's OnClick must switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.rubbishLocationRv = Utils.findRequiredViewAsType(source, R.id.rubbish_location_rv, "field 'rubbishLocationRv'", RecyclerView.class);
    target.firstLevelTv = Utils.findRequiredViewAsType(source, R.id.first_level_tv, "field 'firstLevelTv'", TextView.class);
    target.firstLevelView = Utils.findRequiredView(source, R.id.first_level_view, "field 'firstLevelView'");
    // The level rows are only looked up and typed here. Taps on them are not delivered to OnClick
    // through this binding.
    target.firstLevelLl = Utils.findRequiredViewAsType(source, R.id.first_level_ll, "field 'firstLevelLl'", LinearLayout.class);
    target.secondLevelTv = Utils.findRequiredViewAsType(source, R.id.second_level_tv, "field 'secondLevelTv'", TextView.class);
    target.secondLevelView = Utils.findRequiredView(source, R.id.second_level_view, "field 'secondLevelView'");
    target.secondLevelLl = Utils.findRequiredViewAsType(source, R.id.second_level_ll, "field 'secondLevelLl'", LinearLayout.class);
    target.thirdLevelTv = Utils.findRequiredViewAsType(source, R.id.third_level_tv, "field 'thirdLevelTv'", TextView.class);
    target.thirdLevelView = Utils.findRequiredView(source, R.id.third_level_view, "field 'thirdLevelView'");
    target.thirdLevelLl = Utils.findRequiredViewAsType(source, R.id.third_level_ll, "field 'thirdLevelLl'", LinearLayout.class);
    target.fourLevelTv = Utils.findRequiredViewAsType(source, R.id.four_level_tv, "field 'fourLevelTv'", TextView.class);
    target.fourLevelView = Utils.findRequiredView(source, R.id.four_level_view, "field 'fourLevelView'");
    target.fourLevelLl = Utils.findRequiredViewAsType(source, R.id.four_level_ll, "field 'fourLevelLl'", LinearLayout.class);
    target.fiveLevelTv = Utils.findRequiredViewAsType(source, R.id.five_level_tv, "field 'fiveLevelTv'", TextView.class);
    target.fiveLevelView = Utils.findRequiredView(source, R.id.five_level_view, "field 'fiveLevelView'");
    target.fiveLevelLl = Utils.findRequiredViewAsType(source, R.id.five_level_ll, "field 'fiveLevelLl'", LinearLayout.class);
    target.statgeRefresh = Utils.findRequiredViewAsType(source, R.id.statge_location_refresh, "field 'statgeRefresh'", SmartRefreshLayout.class);
    // If the layout does not contain custom_tab_layout as a CustomTabLayout, construction throws.
    target.customTabLayout = Utils.findRequiredViewAsType(source, R.id.custom_tab_layout, "field 'customTabLayout'", CustomTabLayout.class);
    // The back button is bound for its click alone and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackClickView2131232509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SelectToiletTetsActivity target = this.target;
    // Reading target and then nulling this.target makes the method fail on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field assigned in the constructor, in the same order, including
    // customTabLayout.
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.rubbishLocationRv = null;
    target.firstLevelTv = null;
    target.firstLevelView = null;
    target.firstLevelLl = null;
    target.secondLevelTv = null;
    target.secondLevelView = null;
    target.secondLevelLl = null;
    target.thirdLevelTv = null;
    target.thirdLevelView = null;
    target.thirdLevelLl = null;
    target.fourLevelTv = null;
    target.fourLevelView = null;
    target.fourLevelLl = null;
    target.fiveLevelTv = null;
    target.fiveLevelView = null;
    target.fiveLevelLl = null;
    target.statgeRefresh = null;
    target.customTabLayout = null;

    // Only the two handles that carry listeners need to be detached here.
    toolbarRightClickView2131232512.setOnClickListener(null);
    toolbarRightClickView2131232512 = null;
    toolbarBackClickView2131232509.setOnClickListener(null);
    toolbarBackClickView2131232509 = null;
  }
}
