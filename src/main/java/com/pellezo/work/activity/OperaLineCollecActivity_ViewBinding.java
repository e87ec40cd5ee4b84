/*
 * Connects the activity's annotated fields and its onViewClicked handler to the views in the
 * layout. The constructor looks up each view by id and casts it to the field's type; five views
 * get a debouncing click listener that passes the click to onViewClicked. It keeps those five
 * views so that unbind can remove their listeners. unbind clears the fields and listeners and can
 * run only once.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class OperaLineCollecActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already gone.
   */
  private OperaLineCollecActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View rightTitleView;

  private View relStartEndColleView;

  private View relPlatArrowView;

  private View refreshLocationValueView;

  private View topBackImageView;

  public OperaLineCollecActivity_ViewBinding(OperaLineCollecActivity target) {
    // Binding against the window's decor view lets the lookups search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public OperaLineCollecActivity_ViewBinding(final OperaLineCollecActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if an id is missing from the layout or the view has the
    // wrong type, so the layout must contain every bound id.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    // right_title is both a field and a click source, so it is looked up first and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    rightTitleView = view;
    // The debouncing listener ignores rapid repeat taps, so one quick double tap does not start
    // two dialogs or two navigations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iconDownArrow = Utils.findRequiredViewAsType(source, R.id.icon_down_arrow, "field 'iconDownArrow'", ImageView.class);
    target.cardPlatValue = Utils.findRequiredViewAsType(source, R.id.card_plat_value, "field 'cardPlatValue'", TextView.class);
    target.distanceRoadValue = Utils.findRequiredViewAsType(source, R.id.distance_road_value, "field 'distanceRoadValue'", EditText.class);
    target.collectTimerValue = Utils.findRequiredViewAsType(source, R.id.collect_timer_value, "field 'collectTimerValue'", TextView.class);
    target.relStartCollecTimer = Utils.findRequiredViewAsType(source, R.id.rel_start_collec_timer, "field 'relStartCollecTimer'", RelativeLayout.class);
    target.currentStartLocationValue = Utils.findRequiredViewAsType(source, R.id.current_start_location_value, "field 'currentStartLocationValue'", TextView.class);
    target.relStartCollecAddress = Utils.findRequiredViewAsType(source, R.id.rel_start_collec_address, "field 'relStartCollecAddress'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rel_start_end_colle, "field 'relStartEndColle' and method 'onViewClicked'");
    target.relStartEndColle = Utils.castView(view, R.id.rel_start_end_colle, "field 'relStartEndColle'", RelativeLayout.class);
    relStartEndColleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_plat_arrow, "field 'relPlatArrow' and method 'onViewClicked'");
    target.relPlatArrow = Utils.castView(view, R.id.rel_plat_arrow, "field 'relPlatArrow'", RelativeLayout.class);
    relPlatArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.startBtnValue = Utils.findRequiredViewAsType(source, R.id.start_btn_value, "field 'startBtnValue'", TextView.class);
    target.timerDownValue = Utils.findRequiredViewAsType(source, R.id.timer_down_value, "field 'timerDownValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.refresh_location_value, "field 'refreshLocationValue' and method 'onViewClicked'");
    target.refreshLocationValue = Utils.castView(view, R.id.refresh_location_value, "field 'refreshLocationValue'", TextView.class);
    refreshLocationValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.startLocationValue = Utils.findRequiredViewAsType(source, R.id.start_location_value, "field 'startLocationValue'", TextView.class);
    // top_back_image is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.top_back_image, "method 'onViewClicked'");
    topBackImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OperaLineCollecActivity target = this.target;
    // A second call to unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fifteen view fields are set to null so the activity no longer holds its views.
    target.topTitle = null;
    target.rightTitle = null;
    target.iconDownArrow = null;
    target.cardPlatValue = null;
    target.distanceRoadValue = null;
    target.collectTimerValue = null;
    target.relStartCollecTimer = null;
    target.currentStartLocationValue = null;
    target.relStartCollecAddress = null;
    target.relStartEndColle = null;
    target.relPlatArrow = null;
    target.startBtnValue = null;
    target.timerDownValue = null;
    target.refreshLocationValue = null;
    target.startLocationValue = null;

    // Each listener is removed before its reference is dropped, so the listener no longer points
    // back to the activity.
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    relStartEndColleView.setOnClickListener(null);
    relStartEndColleView = null;
    relPlatArrowView.setOnClickListener(null);
    relPlatArrowView = null;
    refreshLocationValueView.setOnClickListener(null);
    refreshLocationValueView = null;
    topBackImageView.setOnClickListener(null);
    topBackImageView = null;
  }
}
