/*
 * Connects HaveCheckInfoActivity's annotated fields and its click handler to views in the inflated
 * layout. The constructor looks up each view by id, stores it in the activity's field, and routes
 * toolbar_back clicks to target.OnClick. unbind undoes this: it nulls every field and removes the
 * click listener, so code holding the activity can no longer reach those views. It must run at
 * most once, because a second call throws.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.LoadingLayout;
import com.lzy.ninegrid.NineGridView;

import de.hdodenhof.circleimageview.CircleImageView;

public class HaveCheckInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind. Its being null is also how a repeated unbind is detected.
   */
  private HaveCheckInfoActivity target;

  /**
   * Kept so that unbind can remove the listener set here, even after the target's fields are
   * nulled.
   */
  private View toolbarBackView;

  /**
   * Uses the window's decor view as the lookup root, so any view in the activity's content can be
   * found.
   */
  public HaveCheckInfoActivity_ViewBinding(HaveCheckInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HaveCheckInfoActivity_ViewBinding(final HaveCheckInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each "required" lookup fails at bind time if the id is missing or the view has another type.
    // The string names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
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
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    // This view is not stored on the activity. It is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to doClick, so a
    // double tap on back calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the nulling below can still reach
    // the activity.
    HaveCheckInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's null checks in its response callback skip every view, while
    // non-view work such as setNewData still runs.
    target.toolbarTitle = null;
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
    target.loadingLayout = null;

    // Removing the listener drops this binding's reference to the activity through the anonymous
    // click handler.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
