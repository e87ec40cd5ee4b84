/*
 * Connects ClearRegisterActivity to its layout through ButterKnife's Unbinder contract. The
 * constructor looks up each bound view by id under a root view and assigns it to the activity's
 * field. Six of these views get a DebouncingOnClickListener that forwards to the activity's
 * OnClick, which dispatches on the view id. unbind reverses this: it clears the fields, detaches
 * the six listeners and drops the activity reference, and it may run only once.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class ClearRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses it to detect a second call.
   */
  private ClearRegisterActivity target;

  /**
   * The clickable views are kept in these fields only so that unbind can remove their listeners.
   */
  private View view7f080700;

  private View view7f0801bb;

  private View view7f0801c6;

  private View view7f0806fd;

  private View view7f0801bc;

  private View view7f0801c4;

  public ClearRegisterActivity_ViewBinding(ClearRegisterActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ClearRegisterActivity_ViewBinding(final ClearRegisterActivity target, View source) {
    this.target = target;

    View view;
    // Looks the view up under source and casts it to the field's type. The quoted description
    // names the field in the error ButterKnife reports when the view is missing.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // For a view that is both a field and a click target, the lookup happens once. The same view
    // is cast into the field, remembered for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    view7f080700 = view;
    // DebouncingOnClickListener collapses rapid repeated taps before calling doClick, so OnClick
    // does not run twice for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.clearCarTypeIv = Utils.findRequiredViewAsType(source, R.id.clear_car_type_iv, "field 'clearCarTypeIv'", ImageView.class);
    target.clearCarNumberTv = Utils.findRequiredViewAsType(source, R.id.clear_car_number_tv, "field 'clearCarNumberTv'", TextView.class);
    target.clearCarTypeNameTv = Utils.findRequiredViewAsType(source, R.id.clear_car_type_name_tv, "field 'clearCarTypeNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clear_change_car_tv, "field 'clearChangeCarTv' and method 'OnClick'");
    target.clearChangeCarTv = Utils.castView(view, R.id.clear_change_car_tv, "field 'clearChangeCarTv'", TextView.class);
    view7f0801bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clear_type_tv, "field 'clearTypeTv' and method 'OnClick'");
    target.clearTypeTv = Utils.castView(view, R.id.clear_type_tv, "field 'clearTypeTv'", TextView.class);
    view7f0801c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.clearWeightEt = Utils.findRequiredViewAsType(source, R.id.clear_weight_et, "field 'clearWeightEt'", EditText.class);
    target.clearCarWeightEt = Utils.findRequiredViewAsType(source, R.id.clear_car_weight_et, "field 'clearCarWeightEt'", EditText.class);
    target.clearSummWeightEt = Utils.findRequiredViewAsType(source, R.id.clear_summ_weight_et, "field 'clearSummWeightEt'", EditText.class);
    target.clearDateTv = Utils.findRequiredViewAsType(source, R.id.clear_date_tv, "field 'clearDateTv'", TextView.class);
    target.clearLocationTv = Utils.findRequiredViewAsType(source, R.id.clear_location_tv, "field 'clearLocationTv'", TextView.class);
    // toolbar_back, clear_date_rl and clear_submit_tv only need a click listener, so no activity
    // field is assigned for them.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view7f0806fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_date_rl, "method 'OnClick'");
    view7f0801bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_submit_tv, "method 'OnClick'");
    view7f0801c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClearRegisterActivity target = this.target;
    // A second call throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields is what the activity's callbacks rely on when they check views for null
    // after unbind.
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.clearCarTypeIv = null;
    target.clearCarNumberTv = null;
    target.clearCarTypeNameTv = null;
    target.clearChangeCarTv = null;
    target.tvTitle = null;
    target.clearTypeTv = null;
    target.clearWeightEt = null;
    target.clearCarWeightEt = null;
    target.clearSummWeightEt = null;
    target.clearDateTv = null;
    target.clearLocationTv = null;

    // Each listener is detached before the reference is dropped, so the views no longer hold a
    // listener that calls back into the activity.
    view7f080700.setOnClickListener(null);
    view7f080700 = null;
    view7f0801bb.setOnClickListener(null);
    view7f0801bb = null;
    view7f0801c6.setOnClickListener(null);
    view7f0801c6 = null;
    view7f0806fd.setOnClickListener(null);
    view7f0806fd = null;
    view7f0801bc.setOnClickListener(null);
    view7f0801bc = null;
    view7f0801c4.setOnClickListener(null);
    view7f0801c4 = null;
  }
}
