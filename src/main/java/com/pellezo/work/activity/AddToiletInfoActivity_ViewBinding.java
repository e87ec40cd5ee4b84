/*
 * Connects views in an add-toilet form layout to fields of AddToiletInfoActivity and sends clicks
 * on nine of them to the activity's single OnClick handler, using Butter Knife helpers. The
 * constructor finds each view by id under a root view, stores it in the activity, and attaches a
 * debounced click listener where one is needed. Views that only take clicks are also kept here, so
 * that unbind can later detach their listeners. unbind clears every activity field and every
 * listener, and it may run only once per binding.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.ImageUploadView;

/**
 * @Description:新增厕所
 */

public class AddToiletInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set to null in unbind, which also marks the binding as cleared.
   */
  private AddToiletInfoActivity target;

  /**
   * Each View field below holds a clickable view so unbind can remove its listener. Four of these
   * views (category, build time, short name, toolbar back) have no matching activity field, so
   * this is their only reference.
   */
  private View editToiletTypeRlView;
  private View editToiletLocationRlView;
  private View editToiletManagerRlView;
  private View locationIvView;
  private View submitEditBtnView;
  private View editToiletCategoryRlView;
  private View toiletBuildTimeRlView;
  private View editToiletShortNameRlView;
  private View toolbarBackView;

  /**
   * Uses the window's decor view as the search root, so views are found anywhere in the activity's
   * window. The content view must already be set when this runs, or the required-view lookups
   * fail.
   */
  public AddToiletInfoActivity_ViewBinding(AddToiletInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs in order: plain views are found and typed, and clickable views are found, cast, kept, and
   * given a listener. Any id missing from the source view tree causes an exception naming the
   * field, so the layout must contain all ids used here.
   */
  public AddToiletInfoActivity_ViewBinding(final AddToiletInfoActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.editEquipmentNoTv = Utils.findRequiredViewAsType(source, R.id.edit_equipment_no_tv, "field 'editEquipmentNoTv'", EditText.class);
    target.editToiletNoTv = Utils.findRequiredViewAsType(source, R.id.edit_toilet_no_tv, "field 'editToiletNoTv'", EditText.class);
    target.editToiletNameTv = Utils.findRequiredViewAsType(source, R.id.edit_toilet_name_tv, "field 'editToiletNameTv'", EditText.class);
    target.editToiletTypeTv = Utils.findRequiredViewAsType(source, R.id.edit_toilet_type_tv, "field 'editToiletTypeTv'", TextView.class);
    // The description names both the field and the method, so a failed lookup reports both uses of
    // this view.
    View view = Utils.findRequiredView(source, R.id.edit_toilet_type_rl, "field 'editToiletTypeRl' and method 'OnClick'");
    // castView checks that the view found above is a RelativeLayout before it is stored in the
    // activity.
    target.editToiletTypeRl = Utils.castView(view, R.id.edit_toilet_type_rl, "field 'editToiletTypeRl'", RelativeLayout.class);
    // Kept only so unbind can clear this listener.
    editToiletTypeRlView = view;
    // Every listener in this constructor passes the clicked view to the same target.OnClick, which
    // can tell the nine sources apart by the view it receives. The debouncing base class drops a
    // click that arrives before its re-enable step has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.editToiletShortNameTv = Utils.findRequiredViewAsType(source, R.id.edit_toilet_short_name_tv, "field 'editToiletShortNameTv'", TextView.class);
    target.editToiletLocationTv = Utils.findRequiredViewAsType(source, R.id.edit_toilet_location_tv, "field 'editToiletLocationTv'", TextView.class);
    // Same pattern as the type row: find, cast to RelativeLayout, keep, and listen.
    view = Utils.findRequiredView(source, R.id.edit_toilet_location_rl, "field 'editToiletLocationRl' and method 'OnClick'");
    target.editToiletLocationRl = Utils.castView(view, R.id.edit_toilet_location_rl, "field 'editToiletLocationRl'", RelativeLayout.class);
    editToiletLocationRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.editToiletManagerTv = Utils.findRequiredViewAsType(source, R.id.edit_toilet_manager_tv, "field 'editToiletManagerTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_toilet_manager_rl, "field 'editToiletManagerRl' and method 'OnClick'");
    target.editToiletManagerRl = Utils.castView(view, R.id.edit_toilet_manager_rl, "field 'editToiletManagerRl'", RelativeLayout.class);
    editToiletManagerRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.gridGpsTv = Utils.findRequiredViewAsType(source, R.id.grid_gps_tv, "field 'gridGpsTv'", TextView.class);
    target.areaLongitudeTv = Utils.findRequiredViewAsType(source, R.id.area_longitude_tv, "field 'areaLongitudeTv'", TextView.class);
    target.areaLatitudeTv = Utils.findRequiredViewAsType(source, R.id.area_latitude_tv, "field 'areaLatitudeTv'", TextView.class);
    target.longitudeAndLatitudeLl = Utils.findRequiredViewAsType(source, R.id.longitude_and_latitude_ll, "field 'longitudeAndLatitudeLl'", LinearLayout.class);
    // The location icon is an ImageView that is both stored and made clickable.
    view = Utils.findRequiredView(source, R.id.location_iv, "field 'locationIv' and method 'OnClick'");
    target.locationIv = Utils.castView(view, R.id.location_iv, "field 'locationIv'", ImageView.class);
    locationIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.toiletLocationAddressTv = Utils.findRequiredViewAsType(source, R.id.toilet_location_address_tv, "field 'toiletLocationAddressTv'", TextView.class);
    // The expected type here is ImageUploadView, so the layout must use that view class under this
    // id.
    target.uploadIv = Utils.findRequiredViewAsType(source, R.id.upload_iv, "field 'uploadIv'", ImageUploadView.class);
    target.toiletNumLl = Utils.findRequiredViewAsType(source, R.id.toilet_num_ll, "field 'toiletNumLl'", LinearLayout.class);
    target.toiletRemarkEt = Utils.findRequiredViewAsType(source, R.id.toilet_remark_et, "field 'toiletRemarkEt'", EditText.class);
    // The submit button's clicks also go to OnClick, not to a handler of their own.
    view = Utils.findRequiredView(source, R.id.submit_edit_btn, "field 'submitEditBtn' and method 'OnClick'");
    target.submitEditBtn = Utils.castView(view, R.id.submit_edit_btn, "field 'submitEditBtn'", Button.class);
    submitEditBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These count inputs are all typed as EditText, including noSexNumTv below, so the layout must
    // use editable views for each of these ids.
    target.editManNumTv = Utils.findRequiredViewAsType(source, R.id.edit_man_num_tv, "field 'editManNumTv'", EditText.class);
    target.editWomanNumTv = Utils.findRequiredViewAsType(source, R.id.edit_woman_num_tv, "field 'editWomanNumTv'", EditText.class);
    target.editThirdNumTv = Utils.findRequiredViewAsType(source, R.id.edit_third_num_tv, "field 'editThirdNumTv'", EditText.class);
    target.editDisabledNumTv = Utils.findRequiredViewAsType(source, R.id.edit_disabled_num_tv, "field 'editDisabledNumTv'", EditText.class);
    target.editUrinalNumTv = Utils.findRequiredViewAsType(source, R.id.edit_urinal_num_tv, "field 'editUrinalNumTv'", EditText.class);
    target.editToiletCategoryTv = Utils.findRequiredViewAsType(source, R.id.edit_toilet_category_tv, "field 'editToiletCategoryTv'", TextView.class);
    target.noSexNumTv = Utils.findRequiredViewAsType(source, R.id.no_sex_num_tv, "field 'noSexNumTv'", EditText.class);
    target.toiletBuildTimeTv = Utils.findRequiredViewAsType(source, R.id.toilet_build_time_tv, "field 'toiletBuildTimeTv'", TextView.class);
    // The description names only the method, because this view gets a listener but no activity
    // field.
    view = Utils.findRequiredView(source, R.id.edit_toilet_category_rl, "method 'OnClick'");
    editToiletCategoryRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toilet_build_time_rl, "method 'OnClick'");
    toiletBuildTimeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_toilet_short_name_rl, "method 'OnClick'");
    editToiletShortNameRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The toolbar back view is bound in the same way, with its click also handled by OnClick.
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
    // The target is copied to a local before the field is nulled, so the rest of the method can
    // still clear the activity's fields.
    AddToiletInfoActivity target = this.target;
    // A second call to unbind finds target already null and throws, so a binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops the activity from holding on to the view tree after
    // it is unbound.
    target.toolbarTitle = null;
    target.editEquipmentNoTv = null;
    target.editToiletNoTv = null;
    target.editToiletNameTv = null;
    target.editToiletTypeTv = null;
    target.editToiletTypeRl = null;
    target.editToiletShortNameTv = null;
    target.editToiletLocationTv = null;
    target.editToiletLocationRl = null;
    target.editToiletManagerTv = null;
    target.editToiletManagerRl = null;
    target.gridGpsTv = null;
    target.areaLongitudeTv = null;
    target.areaLatitudeTv = null;
    target.longitudeAndLatitudeLl = null;
    target.locationIv = null;
    target.toiletLocationAddressTv = null;
    target.uploadIv = null;
    target.toiletNumLl = null;
    target.toiletRemarkEt = null;
    target.submitEditBtn = null;
    target.editManNumTv = null;
    target.editWomanNumTv = null;
    target.editThirdNumTv = null;
    target.editDisabledNumTv = null;
    target.editUrinalNumTv = null;
    target.editToiletCategoryTv = null;
    target.noSexNumTv = null;
    target.toiletBuildTimeTv = null;

    // Each listener captured the activity as target, so removing the listeners stops the views
    // from keeping the activity reachable. Each field is then nulled so this binding drops its
    // reference as well.
    editToiletTypeRlView.setOnClickListener(null);
    editToiletTypeRlView = null;
    editToiletLocationRlView.setOnClickListener(null);
    editToiletLocationRlView = null;
    editToiletManagerRlView.setOnClickListener(null);
    editToiletManagerRlView = null;
    locationIvView.setOnClickListener(null);
    locationIvView = null;
    submitEditBtnView.setOnClickListener(null);
    submitEditBtnView = null;
    editToiletCategoryRlView.setOnClickListener(null);
    editToiletCategoryRlView = null;
    toiletBuildTimeRlView.setOnClickListener(null);
    toiletBuildTimeRlView = null;
    editToiletShortNameRlView.setOnClickListener(null);
    editToiletShortNameRlView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
