/*
 * Binds ManageWorkActivity's annotated view fields and its onClick handler to views found under a
 * source view, and undoes all of it in unbind. The constructor looks up each required view, casts
 * it to the field's type, and for the three clickable ids attaches a debouncing listener that
 * calls target.onClick. The views that have listeners are kept here so unbind can detach them.
 * unbind nulls every bound field and works only once per instance.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ManageWorkActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ManageWorkActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners. toolbar_back has no field
   * in the activity, so this class holds the only reference to it.
   */
  private View changeCarBtnView;

  private View icWorkRvView;

  private View toolbarBackView;

  public ManageWorkActivity_ViewBinding(ManageWorkActivity target) {
    // The whole window's decor view is searched, so the activity's layout must already be set
    // before this runs; a missing required view makes the lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  public ManageWorkActivity_ViewBinding(final ManageWorkActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the view is not found.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.carNumberTv = Utils.findRequiredViewAsType(source, R.id.car_number_tv, "field 'carNumberTv'", TextView.class);
    target.carTypeTv = Utils.findRequiredViewAsType(source, R.id.car_type_tv, "field 'carTypeTv'", TextView.class);
    target.carPeopleTv = Utils.findRequiredViewAsType(source, R.id.car_people_tv, "field 'carPeopleTv'", TextView.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    // change_car_btn is bound both as a field and as a click source, so it is looked up as a plain
    // View, kept for the listener, and cast for the field.
    view = Utils.findRequiredView(source, R.id.change_car_btn, "field 'changeCarBtn' and method 'onClick'");
    target.changeCarBtn = Utils.castView(view, R.id.change_car_btn, "field 'changeCarBtn'", Button.class);
    changeCarBtnView = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another one, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_work_rv, "field 'icWorkRv' and method 'onClick'");
    target.icWorkRv = Utils.castView(view, R.id.ic_work_rv, "field 'icWorkRv'", CircleImageView.class);
    icWorkRvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // toolbar_back is bound only for its click; it is never cast or assigned to the activity.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ManageWorkActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.carNumberTv = null;
    target.carTypeTv = null;
    target.carPeopleTv = null;
    target.chronometer = null;
    target.toolbarRight = null;
    target.changeCarBtn = null;
    target.icWorkRv = null;

    // Removing the listeners breaks the link from the views back to the activity, which the
    // anonymous listeners hold through target.
    changeCarBtnView.setOnClickListener(null);
    changeCarBtnView = null;
    icWorkRvView.setOnClickListener(null);
    icWorkRvView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
