/*
 * Connects the activity's annotated fields to views in its layout and wires six click listeners,
 * then undoes all of it on unbind. The one-argument constructor looks the views up from the
 * window's decor view. The two-argument constructor assigns each field on the target; for the
 * close control and the five tab rows it also keeps the view and attaches a listener that forwards
 * to target.OnClick. A second call to unbind throws IllegalStateException.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.NoScrollViewPager;

public class AdminSelectGridActivity_ViewBinding implements Unbinder {
  private AdminSelectGridActivity target;

  /**
   * Clicked views kept so unbind can detach their listeners; each is assigned once in the
   * constructor.
   */
  private View view2131231181;

  private View view2131231455;

  private View view2131231446;

  private View view2131231449;

  private View view2131231459;

  private View view2131231466;

  public AdminSelectGridActivity_ViewBinding(AdminSelectGridActivity target) {
    // Uses the decor view so every lookup searches the activity's whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public AdminSelectGridActivity_ViewBinding(final AdminSelectGridActivity target, View source) {
    this.target = target;

    View view;
    // A view that is clickable and also a field is found once and then cast, and the string
    // describes the binding for the error report if the id is missing.
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'closeIv' and method 'OnClick'");
    // castView checks that the found view is a TextView before it is assigned.
    target.closeIv = Utils.castView(view, R.id.close_iv, "field 'closeIv'", TextView.class);
    view2131231181 = view;
    // The debouncing listener suppresses rapid repeat clicks, so one quick double tap on close
    // does not post the selection twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // Views with no click handler are found and type-checked in one call.
    target.gridProvinceTv = Utils.findRequiredViewAsType(source, R.id.grid_province_tv, "field 'gridProvinceTv'", TextView.class);
    target.gridProvinceIv = Utils.findRequiredViewAsType(source, R.id.grid_province_iv, "field 'gridProvinceIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.grid_province_ll, "field 'gridProvinceLl' and method 'OnClick'");
    target.gridProvinceLl = Utils.castView(view, R.id.grid_province_ll, "field 'gridProvinceLl'", LinearLayout.class);
    view2131231455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.gridCityTv = Utils.findRequiredViewAsType(source, R.id.grid_city_tv, "field 'gridCityTv'", TextView.class);
    target.gridCityIv = Utils.findRequiredViewAsType(source, R.id.grid_city_iv, "field 'gridCityIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.grid_city_ll, "field 'gridCityLl' and method 'OnClick'");
    target.gridCityLl = Utils.castView(view, R.id.grid_city_ll, "field 'gridCityLl'", LinearLayout.class);
    view2131231449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.gridAreaTv = Utils.findRequiredViewAsType(source, R.id.grid_area_tv, "field 'gridAreaTv'", TextView.class);
    target.gridAreaIv = Utils.findRequiredViewAsType(source, R.id.grid_area_iv, "field 'gridAreaIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.grid_area_ll, "field 'gridAreaLl' and method 'OnClick'");
    target.gridAreaLl = Utils.castView(view, R.id.grid_area_ll, "field 'gridAreaLl'", LinearLayout.class);
    view2131231446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.gridTownTv = Utils.findRequiredViewAsType(source, R.id.grid_town_tv, "field 'gridTownTv'", TextView.class);
    target.gridTownIv = Utils.findRequiredViewAsType(source, R.id.grid_town_iv, "field 'gridTownIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.grid_town_ll, "field 'gridTownLl' and method 'OnClick'");
    target.gridTownLl = Utils.castView(view, R.id.grid_town_ll, "field 'gridTownLl'", LinearLayout.class);
    view2131231459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.gridVillageTv = Utils.findRequiredViewAsType(source, R.id.grid_village_tv, "field 'gridVillageTv'", TextView.class);
    target.gridVillageIv = Utils.findRequiredViewAsType(source, R.id.grid_village_iv, "field 'gridVillageIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.grid_village_ll, "field 'gridVillageLl' and method 'OnClick'");
    target.gridVillageLl = Utils.castView(view, R.id.grid_village_ll, "field 'gridVillageLl'", LinearLayout.class);
    view2131231466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // The pager is bound last and gets no listener here; its page listener is added by the
    // activity.
    target.myViewPager = Utils.findRequiredViewAsType(source, R.id.grid_view_pager, "field 'myViewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    AdminSelectGridActivity target = this.target;
    // Guards against unbinding twice; the target reference is the only marker of a live binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that a repeated call reaches the guard.
    this.target = null;

    // The activity's view fields are nulled so it no longer refers to the layout.
    target.closeIv = null;
    target.gridProvinceTv = null;
    target.gridProvinceIv = null;
    target.gridProvinceLl = null;
    target.gridCityTv = null;
    target.gridCityIv = null;
    target.gridCityLl = null;
    target.gridAreaTv = null;
    target.gridAreaIv = null;
    target.gridAreaLl = null;
    target.gridTownTv = null;
    target.gridTownIv = null;
    target.gridTownLl = null;
    target.gridVillageTv = null;
    target.gridVillageIv = null;
    target.gridVillageLl = null;
    target.myViewPager = null;

    // Removing each listener stops the views from keeping the activity reachable through the
    // forwarding closures.
    view2131231181.setOnClickListener(null);
    view2131231181 = null;
    view2131231455.setOnClickListener(null);
    view2131231455 = null;
    view2131231449.setOnClickListener(null);
    view2131231449 = null;
    view2131231446.setOnClickListener(null);
    view2131231446 = null;
    view2131231459.setOnClickListener(null);
    view2131231459 = null;
    view2131231466.setOnClickListener(null);
    view2131231466 = null;
  }
}
