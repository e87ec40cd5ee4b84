/*
 * Connects CheckInfoActivity's annotated fields to the views under a root view and wires its
 * clicks. The constructor looks up each id, casts the view to the field's type and assigns it,
 * failing if a view is missing or of another type. The check_btn and toolbar_back views get
 * debouncing listeners that forward to OnClick. unbind reverses this: it clears the target, nulls
 * every field and removes both listeners, and it may run only once per binding.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.LoadingLayout;
import com.lzy.ninegrid.NineGridView;

import de.hdodenhof.circleimageview.CircleImageView;

public class CheckInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CheckInfoActivity target;

  /**
   * Kept only so unbind can detach the listeners; toolbar_back has no field in the activity.
   */
  private View checkBtnView;
  private View toolbarBackView;

  public CheckInfoActivity_ViewBinding(CheckInfoActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CheckInfoActivity_ViewBinding(final CheckInfoActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    View view;
    // The description string names both the field and the method, and it appears in the exception
    // thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.check_btn, "field 'checkBtn' and method 'OnClick'");
    // castView throws if the found view is not a Button.
    target.checkBtn = Utils.castView(view, R.id.check_btn, "field 'checkBtn'", Button.class);
    checkBtnView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
    // thread, on top of the activity's own AntiShakeUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // Each remaining field is looked up and type-checked the same way; the order does not matter
    // since the lookups are independent.
    target.unfoldTv = Utils.findRequiredViewAsType(source, R.id.unfold_tv, "field 'unfoldTv'", TextView.class);
    target.unfoldLl = Utils.findRequiredViewAsType(source, R.id.unfold_ll, "field 'unfoldLl'", LinearLayout.class);
    target.carTypeIv = Utils.findRequiredViewAsType(source, R.id.car_type_iv, "field 'carTypeIv'", CircleImageView.class);
    target.carTypeNameTv = Utils.findRequiredViewAsType(source, R.id.car_type_name_tv, "field 'carTypeNameTv'", TextView.class);
    target.carInfoLl = Utils.findRequiredViewAsType(source, R.id.car_info_ll, "field 'carInfoLl'", LinearLayout.class);
    target.carNoTv = Utils.findRequiredViewAsType(source, R.id.car_no_tv, "field 'carNoTv'", TextView.class);
    target.useIv = Utils.findRequiredViewAsType(source, R.id.use_iv, "field 'useIv'", ImageView.class);
    target.carDriverInfoTv = Utils.findRequiredViewAsType(source, R.id.car_driver_info_tv, "field 'carDriverInfoTv'", TextView.class);
    target.carMaintainMoneyTv = Utils.findRequiredViewAsType(source, R.id.car_maintain_money_tv, "field 'carMaintainMoneyTv'", TextView.class);
    target.carRunMileageTv = Utils.findRequiredViewAsType(source, R.id.car_run_mileage_tv, "field 'carRunMileageTv'", TextView.class);
    target.repairFactoryNameTv = Utils.findRequiredViewAsType(source, R.id.repair_factory_name_tv, "field 'repairFactoryNameTv'", TextView.class);
    target.carRepairTimeTv = Utils.findRequiredViewAsType(source, R.id.car_repair_time_tv, "field 'carRepairTimeTv'", TextView.class);
    target.repairFinishTimeTv = Utils.findRequiredViewAsType(source, R.id.repair_finish_time_tv, "field 'repairFinishTimeTv'", TextView.class);
    target.repairIsFinishTv = Utils.findRequiredViewAsType(source, R.id.repair_is_finish_tv, "field 'repairIsFinishTv'", TextView.class);
    target.carDetailLl = Utils.findRequiredViewAsType(source, R.id.car_detail_ll, "field 'carDetailLl'", LinearLayout.class);
    target.repairProgramRv = Utils.findRequiredViewAsType(source, R.id.repair_program_rv, "field 'repairProgramRv'", RecyclerView.class);
    target.repairSumMoneyTv = Utils.findRequiredViewAsType(source, R.id.repair_sum_money_tv, "field 'repairSumMoneyTv'", TextView.class);
    target.checkInfoReasonTv = Utils.findRequiredViewAsType(source, R.id.check_info_reason_tv, "field 'checkInfoReasonTv'", TextView.class);
    target.nineGridLayout = Utils.findRequiredViewAsType(source, R.id.nine_grid_layout, "field 'nineGridLayout'", NineGridView.class);
    target.checkImgTv = Utils.findRequiredViewAsType(source, R.id.check_image_info_tv, "field 'checkImgTv'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    // toolbar_back is bound only for its click, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  /**
   * Nulls every field so callbacks that arrive later, such as the detail callback, find null,
   * which CheckInfoActivity checks before each view use.
   */
  @Override
  public void unbind() {
    CheckInfoActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.checkBtn = null;
    target.unfoldTv = null;
    target.unfoldLl = null;
    target.carTypeIv = null;
    target.carTypeNameTv = null;
    target.carInfoLl = null;
    target.carNoTv = null;
    target.useIv = null;
    target.carDriverInfoTv = null;
    target.carMaintainMoneyTv = null;
    target.carRunMileageTv = null;
    target.repairFactoryNameTv = null;
    target.carRepairTimeTv = null;
    target.repairFinishTimeTv = null;
    target.repairIsFinishTv = null;
    target.carDetailLl = null;
    target.repairProgramRv = null;
    target.repairSumMoneyTv = null;
    target.checkInfoReasonTv = null;
    target.nineGridLayout = null;
    target.checkImgTv = null;
    target.scrollView = null;
    target.loadingLayout = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    checkBtnView.setOnClickListener(null);
    checkBtnView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
