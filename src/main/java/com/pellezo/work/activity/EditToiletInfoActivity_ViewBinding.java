/*
 * Wires the toilet-information edit screen's views into EditToiletInfoActivity. The constructor
 * looks up each required view inside a source view, casts it to its widget type and stores it in
 * the activity's fields. It also attaches debounced click listeners to ten views, and all of them
 * forward to the activity's single OnClick method. The clickable views are also kept in this
 * object's own fields, because unbind needs them to remove those listeners after it has nulled the
 * activity's fields. Construct the binding once the activity's layout is in place, and call unbind
 * at most once, since a second call throws.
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

public class EditToiletInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private EditToiletInfoActivity target;

  /**
   * This View field and the ones below hold each clickable view only so that unbind can clear its
   * listener. Nothing else reads them.
   */
  private View editToiletTypeRlView;

  private View editToiletLocationRlView;

  private View editToiletManagerRlView;

  private View locationIvView;

  private View unfoldLlView;

  private View submitEditBtnView;

  private View editToiletCategoryRlView;

  private View toiletBuildTimeRlView;

  private View editToiletShortNameRlView;

  private View toolbarBackView;

  /**
   * Binds against the activity's window decor view, so the activity's layout must already be set
   * when this runs, or the required lookups throw.
   */
  public EditToiletInfoActivity_ViewBinding(EditToiletInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Utils lookup throws IllegalStateException, quoting its description string, when the id is
   * absent from source or the view is of the wrong type. A layout change that drops or retypes one
   * of these ids therefore fails here instead of leaving a null field.
   */
  public EditToiletInfoActivity_ViewBinding(final EditToiletInfoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.editEquipmentNoTv = Utils.findRequiredViewAsType(source, R.id.edit_equipment_no_tv, "field 'editEquipmentNoTv'", EditText.class);
    target.editToiletNoTv = Utils.findRequiredViewAsType(source, R.id.edit_toilet_no_tv, "field 'editToiletNoTv'", EditText.class);
    target.editToiletNameTv = Utils.findRequiredViewAsType(source, R.id.edit_toilet_name_tv, "field 'editToiletNameTv'", EditText.class);
    target.editToiletTypeTv = Utils.findRequiredViewAsType(source, R.id.edit_toilet_type_tv, "field 'editToiletTypeTv'", TextView.class);
    // A view that is both a field and a click target is first found as a plain View, so one
    // reference can be cast into the field, saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.edit_toilet_type_rl, "field 'editToiletTypeRl' and method 'OnClick'");
    target.editToiletTypeRl = Utils.castView(view, R.id.edit_toilet_type_rl, "field 'editToiletTypeRl'", RelativeLayout.class);
    editToiletTypeRlView = view;
    // ButterKnife's debouncing listener drops any click, on any debounced view, that arrives
    // before the main-thread callback posted after the last accepted click has run. A fast double
    // tap therefore reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view itself to the same OnClick, so the activity has
        // to branch on that view to know which control was tapped.
        target.OnClick(p0);
      }
    });
    target.editToiletShortNameTv = Utils.findRequiredViewAsType(source, R.id.edit_toilet_short_name_tv, "field 'editToiletShortNameTv'", TextView.class);
    target.editToiletLocationTv = Utils.findRequiredViewAsType(source, R.id.edit_toilet_location_tv, "field 'editToiletLocationTv'", TextView.class);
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
    // The upload area is cast to the app's ImageUploadView, so the layout must declare that class,
    // or a subclass of it, at this id.
    target.uploadIv = Utils.findRequiredViewAsType(source, R.id.upload_iv, "field 'uploadIv'", ImageUploadView.class);
    target.toiletNumLl = Utils.findRequiredViewAsType(source, R.id.toilet_num_ll, "field 'toiletNumLl'", LinearLayout.class);
    target.unfoldTv = Utils.findRequiredViewAsType(source, R.id.unfold_tv, "field 'unfoldTv'", TextView.class);
    target.unfoldIv = Utils.findRequiredViewAsType(source, R.id.unfold_iv, "field 'unfoldIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.unfold_ll, "field 'unfoldLl' and method 'OnClick'");
    target.unfoldLl = Utils.castView(view, R.id.unfold_ll, "field 'unfoldLl'", LinearLayout.class);
    unfoldLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.toiletRemarkEt = Utils.findRequiredViewAsType(source, R.id.toilet_remark_et, "field 'toiletRemarkEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_edit_btn, "field 'submitEditBtn' and method 'OnClick'");
    target.submitEditBtn = Utils.castView(view, R.id.submit_edit_btn, "field 'submitEditBtn'", Button.class);
    submitEditBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.editManNumTv = Utils.findRequiredViewAsType(source, R.id.edit_man_num_tv, "field 'editManNumTv'", EditText.class);
    target.editWomanNumTv = Utils.findRequiredViewAsType(source, R.id.edit_woman_num_tv, "field 'editWomanNumTv'", EditText.class);
    target.editThirdNumTv = Utils.findRequiredViewAsType(source, R.id.edit_third_num_tv, "field 'editThirdNumTv'", EditText.class);
    target.editDisabledNumTv = Utils.findRequiredViewAsType(source, R.id.edit_disabled_num_tv, "field 'editDisabledNumTv'", EditText.class);
    target.editUrinalNumTv = Utils.findRequiredViewAsType(source, R.id.edit_urinal_num_tv, "field 'editUrinalNumTv'", EditText.class);
    target.editToiletCategoryTv = Utils.findRequiredViewAsType(source, R.id.edit_toilet_category_tv, "field 'editToiletCategoryTv'", TextView.class);
    target.noSexNumTv = Utils.findRequiredViewAsType(source, R.id.no_sex_num_tv, "field 'noSexNumTv'", EditText.class);
    target.toiletBuildTimeTv = Utils.findRequiredViewAsType(source, R.id.toilet_build_time_tv, "field 'toiletBuildTimeTv'", TextView.class);
    // The last four click targets have no activity field. This object's own View field is the only
    // reference kept to each of them, and unbind uses it to remove the listener.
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
    // Target is read and then cleared before anything else, so a repeated call fails fast with
    // IllegalStateException instead of nulling fields twice.
    EditToiletInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view hierarchy. Activity code that
    // reads these fields after unbind will see null.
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
    target.unfoldTv = null;
    target.unfoldIv = null;
    target.unfoldLl = null;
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

    // Each anonymous listener captures the activity, so removing the listeners keeps a view that
    // outlives the binding from holding the activity. These View fields are all non-null here
    // because the constructor either assigned every one of them or threw.
    editToiletTypeRlView.setOnClickListener(null);
    editToiletTypeRlView = null;
    editToiletLocationRlView.setOnClickListener(null);
    editToiletLocationRlView = null;
    editToiletManagerRlView.setOnClickListener(null);
    editToiletManagerRlView = null;
    locationIvView.setOnClickListener(null);
    locationIvView = null;
    unfoldLlView.setOnClickListener(null);
    unfoldLlView = null;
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
