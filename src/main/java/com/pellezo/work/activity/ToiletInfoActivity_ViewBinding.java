/*
 * Connects a ToiletInfoActivity's view fields to the views with matching ids in a layout tree, and
 * sends clicks on the toolbar's right and back views to the activity's OnClick method. The
 * constructor fills every field at once, and unbind later clears them and detaches both click
 * listeners. Bind once, unbind once: a second unbind throws.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.pellezo.work.R;
import com.pellezo.work.view.MapContainer;
import com.lzy.ninegrid.NineGridView;

public class ToiletInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks the bindings as already cleared.
   */
  private ToiletInfoActivity target;

  /**
   * Both views are kept here only so unbind can remove their listeners; the back view has no field
   * on the activity.
   */
  private View toolbarRightView;
  private View toolbarBackView;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole window. The
   * activity's content must already be set, or the first required lookup fails.
   */
  public ToiletInfoActivity_ViewBinding(ToiletInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if its id is absent under source or the view has the wrong type.
   * The quoted text names the field or method in that error, so a layout mismatch fails here
   * rather than later as a null field.
   */
  public ToiletInfoActivity_ViewBinding(final ToiletInfoActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    View view;
    // One lookup serves both the toolbarRight field and its click listener, so the field and the
    // listener always refer to the same view.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    // The debouncing listener drops taps that repeat too quickly, so a double tap does not run
    // OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both toolbar listeners call this same method with the clicked view, so OnClick must tell
        // them apart by the view's id.
        target.OnClick(p0);
      }
    });
    target.tolietIv = Utils.findRequiredViewAsType(source, R.id.toliet_iv, "field 'tolietIv'", ImageView.class);
    target.toiletNameTv = Utils.findRequiredViewAsType(source, R.id.toilet_name_tv, "field 'toiletNameTv'", TextView.class);
    target.toiletFirNameTv = Utils.findRequiredViewAsType(source, R.id.toilet_fir_name_tv, "field 'toiletFirNameTv'", TextView.class);
    target.toiletNoTv = Utils.findRequiredViewAsType(source, R.id.toilet_no_tv, "field 'toiletNoTv'", TextView.class);
    target.toiletFirNoTv = Utils.findRequiredViewAsType(source, R.id.toilet_fir_no_tv, "field 'toiletFirNoTv'", TextView.class);
    target.isLocationIv = Utils.findRequiredViewAsType(source, R.id.is_location_iv, "field 'isLocationIv'", ImageView.class);
    target.toiletLocTv = Utils.findRequiredViewAsType(source, R.id.toilet_loc_tv, "field 'toiletLocTv'", TextView.class);
    target.equipmentNoTv = Utils.findRequiredViewAsType(source, R.id.equipment_no_tv, "field 'equipmentNoTv'", TextView.class);
    target.toiletTypeTv = Utils.findRequiredViewAsType(source, R.id.toilet_type_tv, "field 'toiletTypeTv'", TextView.class);
    target.toiletTypeNameTv = Utils.findRequiredViewAsType(source, R.id.toilet_type_name_tv, "field 'toiletTypeNameTv'", TextView.class);
    target.toiletLocationTv = Utils.findRequiredViewAsType(source, R.id.toilet_location_tv, "field 'toiletLocationTv'", TextView.class);
    target.toiletManagerTv = Utils.findRequiredViewAsType(source, R.id.toilet_manager_tv, "field 'toiletManagerTv'", TextView.class);
    target.toiletLngTv = Utils.findRequiredViewAsType(source, R.id.toilet_lng_tv, "field 'toiletLngTv'", TextView.class);
    target.toiletRepairTimeTv = Utils.findRequiredViewAsType(source, R.id.toilet_repair_time_tv, "field 'toiletRepairTimeTv'", TextView.class);
    target.toiletLatTv = Utils.findRequiredViewAsType(source, R.id.toilet_lat_tv, "field 'toiletLatTv'", TextView.class);
    target.toiletManTv = Utils.findRequiredViewAsType(source, R.id.toilet_man_tv, "field 'toiletManTv'", TextView.class);
    target.toiletWomanTv = Utils.findRequiredViewAsType(source, R.id.toilet_woman_tv, "field 'toiletWomanTv'", TextView.class);
    target.toiletThirdTv = Utils.findRequiredViewAsType(source, R.id.toilet_third_tv, "field 'toiletThirdTv'", TextView.class);
    target.toiletDisabledTv = Utils.findRequiredViewAsType(source, R.id.toilet_disabled_tv, "field 'toiletDisabledTv'", TextView.class);
    target.toiletRemarkTv = Utils.findRequiredViewAsType(source, R.id.toilet_remark_tv, "field 'toiletRemarkTv'", TextView.class);
    target.checkImageInfoTv = Utils.findRequiredViewAsType(source, R.id.check_image_info_tv, "field 'checkImageInfoTv'", TextView.class);
    target.toiletNoSexTv = Utils.findRequiredViewAsType(source, R.id.toilet_no_sex_tv, "field 'toiletNoSexTv'", TextView.class);
    target.toiletBuildTimeTv = Utils.findRequiredViewAsType(source, R.id.toilet_build_time_tv, "field 'toiletBuildTimeTv'", TextView.class);
    target.nineGridLayout = Utils.findRequiredViewAsType(source, R.id.nine_grid_layout, "field 'nineGridLayout'", NineGridView.class);
    target.toiletMap = Utils.findRequiredViewAsType(source, R.id.toilet_map, "field 'toiletMap'", MapView.class);
    target.mapContain = Utils.findRequiredViewAsType(source, R.id.map_contain, "field 'mapContain'", MapContainer.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.toiletCategoryTv = Utils.findRequiredViewAsType(source, R.id.toilet_category_tv, "field 'toiletCategoryTv'", TextView.class);
    target.unirmNumTv = Utils.findRequiredViewAsType(source, R.id.unirm_num_tv, "field 'unirmNumTv'", TextView.class);
    // Bound only for its click; nothing on the activity holds this view.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the field into a local and nulls it before clearing anything. A repeated call then
    // hits the null check instead of touching views twice.
    ToiletInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.tolietIv = null;
    target.toiletNameTv = null;
    target.toiletFirNameTv = null;
    target.toiletNoTv = null;
    target.toiletFirNoTv = null;
    target.isLocationIv = null;
    target.toiletLocTv = null;
    target.equipmentNoTv = null;
    target.toiletTypeTv = null;
    target.toiletTypeNameTv = null;
    target.toiletLocationTv = null;
    target.toiletManagerTv = null;
    target.toiletLngTv = null;
    target.toiletRepairTimeTv = null;
    target.toiletLatTv = null;
    target.toiletManTv = null;
    target.toiletWomanTv = null;
    target.toiletThirdTv = null;
    target.toiletDisabledTv = null;
    target.toiletRemarkTv = null;
    target.checkImageInfoTv = null;
    target.toiletNoSexTv = null;
    target.toiletBuildTimeTv = null;
    target.nineGridLayout = null;
    target.toiletMap = null;
    target.mapContain = null;
    target.scrollView = null;
    target.toiletCategoryTv = null;
    target.unirmNumTv = null;

    // Removing the listeners breaks the view-to-activity references they hold. Without this, the
    // views would keep the activity alive after its fields are cleared.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
