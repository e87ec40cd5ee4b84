/*
 * Binds the asset inspection detail screen's views into the activity's fields and wires four
 * clickable views to the activity's OnClick method. The constructor looks up each view id in a
 * root view and assigns it to the matching field, casting where a type is needed. It keeps each
 * clickable view in a private field so that unbind can later remove its listener. unbind nulls
 * every field it set and may run only once per binding.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.LoadingLayout;
import com.lzy.ninegrid.NineGridView;

import de.hdodenhof.circleimageview.CircleImageView;

public class HaveAssetsInvestigationDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; a null value marks the bindings as
   * released, which is how a second unbind is detected.
   */
  private HaveAssetsInvestigationDetailsActivity target;

  /**
   * Kept only so that unbind can detach this view's click listener; the three view fields below
   * serve the same purpose.
   */
  private View driverPhoneIvView;

  private View driverPhone1IvView;

  private View managePhoneIvView;

  private View toolbarBackView;

  public HaveAssetsInvestigationDetailsActivity_ViewBinding(
      HaveAssetsInvestigationDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException when the id is absent from source, naming
   * the field from the description string, so the layout must contain every id listed here.
   */
  public HaveAssetsInvestigationDetailsActivity_ViewBinding(
      final HaveAssetsInvestigationDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw view long enough to cast it into its field
    // and to keep it for unbind.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.assetInventoryStateRl = Utils.findRequiredViewAsType(source, R.id.asset_inventory_state_rl, "field 'assetInventoryStateRl'", RelativeLayout.class);
    target.assetTypeIv = Utils.findRequiredViewAsType(source, R.id.asset_type_iv, "field 'assetTypeIv'", CircleImageView.class);
    target.assetTypeNameTv = Utils.findRequiredViewAsType(source, R.id.asset_type_name_tv, "field 'assetTypeNameTv'", TextView.class);
    target.assetStateTv = Utils.findRequiredViewAsType(source, R.id.asset_state_tv, "field 'assetStateTv'", TextView.class);
    target.invesRestTimeTv = Utils.findRequiredViewAsType(source, R.id.inves_rest_time_tv, "field 'invesRestTimeTv'", TextView.class);
    target.assetUseDepartmentTv = Utils.findRequiredViewAsType(source, R.id.asset_use_department_tv, "field 'assetUseDepartmentTv'", TextView.class);
    target.assetRenameTv = Utils.findRequiredViewAsType(source, R.id.asset_rename_tv, "field 'assetRenameTv'", TextView.class);
    target.assetNoUseDriverIv = Utils.findRequiredViewAsType(source, R.id.asset_no_use_driver_iv, "field 'assetNoUseDriverIv'", ImageView.class);
    target.assetNoUseTvFir = Utils.findRequiredViewAsType(source, R.id.asset_no_use_tv_fir, "field 'assetNoUseTvFir'", TextView.class);
    target.assetDriverNameTv = Utils.findRequiredViewAsType(source, R.id.asset_driver_name_tv, "field 'assetDriverNameTv'", TextView.class);
    target.assetDriverPhoneTv = Utils.findRequiredViewAsType(source, R.id.asset_driver_phone_tv, "field 'assetDriverPhoneTv'", TextView.class);
    // The description names both the field and the method, because a missing view would leave both
    // unbound.
    view = Utils.findRequiredView(source, R.id.asset_driver_phone_iv, "field 'assetDriverPhoneIv' and method 'OnClick'");
    // castView throws if the view found is not an ImageView, so the layout must declare this id
    // with a compatible type.
    target.assetDriverPhoneIv = Utils.castView(view, R.id.asset_driver_phone_iv, "field 'assetDriverPhoneIv'", ImageView.class);
    driverPhoneIvView = view;
    // All four listeners forward the clicked view to target.OnClick, so that method has to tell
    // them apart by id. DebouncingOnClickListener filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Bound as a plain View, with no type check or cast.
    target.assetDriverLine = Utils.findRequiredView(source, R.id.asset_driver_line, "field 'assetDriverLine'");
    target.assetNoUseDriverSecIv = Utils.findRequiredViewAsType(source, R.id.asset_no_use_driver_sec_iv, "field 'assetNoUseDriverSecIv'", ImageView.class);
    target.assetNoUseTvSec = Utils.findRequiredViewAsType(source, R.id.asset_no_use_tv_sec, "field 'assetNoUseTvSec'", TextView.class);
    target.assetDriverNameFirTv = Utils.findRequiredViewAsType(source, R.id.asset_driver_name_fir_tv, "field 'assetDriverNameFirTv'", TextView.class);
    target.assetDriverPhoneFirTv = Utils.findRequiredViewAsType(source, R.id.asset_driver_phone_fir_tv, "field 'assetDriverPhoneFirTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.asset_driver_phone1_iv, "field 'assetDriverPhone1Iv' and method 'OnClick'");
    target.assetDriverPhone1Iv = Utils.castView(view, R.id.asset_driver_phone1_iv, "field 'assetDriverPhone1Iv'", ImageView.class);
    driverPhone1IvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.assetDriveRl = Utils.findRequiredViewAsType(source, R.id.asset_drive_rl, "field 'assetDriveRl'", RelativeLayout.class);
    target.assetNoUseManageIv = Utils.findRequiredViewAsType(source, R.id.asset_no_use_manage_iv, "field 'assetNoUseManageIv'", ImageView.class);
    target.assetNoUseManageFir = Utils.findRequiredViewAsType(source, R.id.asset_no_use_manage_fir, "field 'assetNoUseManageFir'", TextView.class);
    target.assetManageNameTv = Utils.findRequiredViewAsType(source, R.id.asset_manage_name_tv, "field 'assetManageNameTv'", TextView.class);
    target.assetManagePhoneTv = Utils.findRequiredViewAsType(source, R.id.asset_manage_phone_tv, "field 'assetManagePhoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.asset_manage_phone_iv, "field 'assetManagePhoneIv' and method 'OnClick'");
    target.assetManagePhoneIv = Utils.castView(view, R.id.asset_manage_phone_iv, "field 'assetManagePhoneIv'", ImageView.class);
    managePhoneIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.assetProblemTv = Utils.findRequiredViewAsType(source, R.id.asset_problem_tv, "field 'assetProblemTv'", TextView.class);
    target.isHaveProblemTv = Utils.findRequiredViewAsType(source, R.id.is_have_problem_tv, "field 'isHaveProblemTv'", TextView.class);
    target.imageLine = Utils.findRequiredView(source, R.id.image_line, "field 'imageLine'");
    target.assetProblemRv = Utils.findRequiredViewAsType(source, R.id.asset_problem_rv, "field 'assetProblemRv'", RecyclerView.class);
    target.beforeUploadView = Utils.findRequiredViewAsType(source, R.id.before_grid_view, "field 'beforeUploadView'", NineGridView.class);
    target.afterUploadView = Utils.findRequiredViewAsType(source, R.id.after_grid_view, "field 'afterUploadView'", NineGridView.class);
    target.handleAdviceTv = Utils.findRequiredViewAsType(source, R.id.handle_advice_tv, "field 'handleAdviceTv'", TextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.handleAdviceLine = Utils.findRequiredView(source, R.id.handle_advice_line_view, "field 'handleAdviceLine'");
    target.handleAdviceLl = Utils.findRequiredViewAsType(source, R.id.handle_advice_ll, "field 'handleAdviceLl'", LinearLayout.class);
    // The back button has no field on the target; only its listener is bound, and the view is kept
    // so unbind can remove it.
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
    HaveAssetsInvestigationDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the field resets below makes any later unbind hit the exception above.
    this.target = null;

    // After this point the activity holds no references to bound views, so code that runs later,
    // such as network callbacks, must null-check these fields.
    target.toolbarTitle = null;
    target.assetInventoryStateRl = null;
    target.assetTypeIv = null;
    target.assetTypeNameTv = null;
    target.assetStateTv = null;
    target.invesRestTimeTv = null;
    target.assetUseDepartmentTv = null;
    target.assetRenameTv = null;
    target.assetNoUseDriverIv = null;
    target.assetNoUseTvFir = null;
    target.assetDriverNameTv = null;
    target.assetDriverPhoneTv = null;
    target.assetDriverPhoneIv = null;
    target.assetDriverLine = null;
    target.assetNoUseDriverSecIv = null;
    target.assetNoUseTvSec = null;
    target.assetDriverNameFirTv = null;
    target.assetDriverPhoneFirTv = null;
    target.assetDriverPhone1Iv = null;
    target.assetDriveRl = null;
    target.assetNoUseManageIv = null;
    target.assetNoUseManageFir = null;
    target.assetManageNameTv = null;
    target.assetManagePhoneTv = null;
    target.assetManagePhoneIv = null;
    target.assetProblemTv = null;
    target.isHaveProblemTv = null;
    target.imageLine = null;
    target.assetProblemRv = null;
    target.beforeUploadView = null;
    target.afterUploadView = null;
    target.handleAdviceTv = null;
    target.loadingLayout = null;
    target.handleAdviceLine = null;
    target.handleAdviceLl = null;

    // Removing each listener drops the anonymous listener from the view; that listener captures
    // the activity through the final target parameter.
    driverPhoneIvView.setOnClickListener(null);
    driverPhoneIvView = null;
    driverPhone1IvView.setOnClickListener(null);
    driverPhone1IvView = null;
    managePhoneIvView.setOnClickListener(null);
    managePhoneIvView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
