/*
 * Connects MeFragment's six view fields to its layout and attaches a debouncing click listener to
 * each of nine views, all forwarding to MeFragment.OnClick, which switches on the view id. Each
 * clickable view is kept in its own field so unbind can detach its listener. unbind clears the
 * fields and listeners and may run only once.
 */
package com.pellezo.work.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private MeFragment target;

  /**
   * Holds company_tv; the remaining view fields below hold the eight clickable layouts, one each,
   * only so unbind can reach them.
   */
  private View view2131231193;

  private View view2131231777;

  private View view2131231778;

  private View view2131231783;

  private View view2131231776;

  private View view2131231782;

  private View view2131231784;

  private View view2131231157;

  private View view2131231785;

  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // company_tv is both a bound field and a click target, so it is looked up once and then cast;
    // a missing id fails here with the given description.
    view = Utils.findRequiredView(source, R.id.company_tv, "field 'companyTv' and method 'OnClick'");
    target.companyTv = Utils.castView(view, R.id.company_tv, "field 'companyTv'", TextView.class);
    view2131231193 = view;
    // The debouncing listener drops rapid repeated taps before they reach OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These views are bound for display only and get no click listener.
    target.meIconIv = Utils.findRequiredViewAsType(source, R.id.me_icon_iv, "field 'meIconIv'", CircleImageView.class);
    target.meAccountTv = Utils.findRequiredViewAsType(source, R.id.me_account_tv, "field 'meAccountTv'", TextView.class);
    target.meNameTv = Utils.findRequiredViewAsType(source, R.id.me_name_tv, "field 'meNameTv'", TextView.class);
    target.versionValue = Utils.findRequiredViewAsType(source, R.id.version_value, "field 'versionValue'", TextView.class);
    target.cacheValue = Utils.findRequiredViewAsType(source, R.id.cache_value, "field 'cacheValue'", TextView.class);
    // The clickable layouts have no field in MeFragment; they are looked up only to attach the
    // listener, and the reference is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.me_event_ll, "method 'OnClick'");
    view2131231777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_fuel_ll, "method 'OnClick'");
    view2131231778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_setting_ll, "method 'OnClick'");
    view2131231784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_question_ll, "method 'OnClick'");
    view2131231783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_default_ll, "method 'OnClick'");
    view2131231776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_near_ll, "method 'OnClick'");
    view2131231782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Clicks here reach the clear-cache branch, which may show a confirmation dialog.
    view = Utils.findRequiredView(source, R.id.clear_cache_ll, "method 'OnClick'");
    view2131231157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_test_ll, "method 'OnClick'");
    view2131231785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    // Guards against clearing bindings twice; the target reference is dropped before the fields
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields keeps it from holding views after unbinding.
    target.companyTv = null;
    target.meIconIv = null;
    target.meAccountTv = null;
    target.meNameTv = null;
    target.versionValue = null;
    target.cacheValue = null;

    // Each of the nine clickable views loses its listener, so none of them can call into the
    // fragment after unbind.
    view2131231193.setOnClickListener(null);
    view2131231193 = null;
    view2131231777.setOnClickListener(null);
    view2131231777 = null;
    view2131231778.setOnClickListener(null);
    view2131231778 = null;
    view2131231784.setOnClickListener(null);
    view2131231784 = null;
    view2131231783.setOnClickListener(null);
    view2131231783 = null;
    view2131231776.setOnClickListener(null);
    view2131231776 = null;
    view2131231782.setOnClickListener(null);
    view2131231782 = null;
    view2131231157.setOnClickListener(null);
    view2131231157 = null;
    view2131231785.setOnClickListener(null);
    view2131231785 = null;
  }
}
