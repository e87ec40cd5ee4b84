/*
 * Binds the views of an asset-investigation details screen into fields of its activity and sends
 * taps on eight of those views to the activity's single OnClick method. The constructor looks up
 * each view by resource id under one root view, casts it to the field's type and stores it on the
 * target. For each clickable view it also keeps a reference in this object, so unbind can later
 * detach the listener. unbind clears the target's view fields and those listeners, and it may run
 * only once per binding.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.ImageUploadView;
import com.pellezo.work.view.LoadingLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReadyAssetsInvestigationDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private ReadyAssetsInvestigationDetailsActivity target;

  /**
   * These eight fields each hold a view that got a click listener, kept only so unbind can remove
   * the listener; nothing else reads them.
   */
  private View view7f0805e5;

  private View view7f080091;

  private View view7f0807ab;

  private View view7f0806fd;

  private View view7f08008f;

  private View view7f08009a;

  private View view7f08066e;

  private View view7f080054;

  public ReadyAssetsInvestigationDetailsActivity_ViewBinding(
      ReadyAssetsInvestigationDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ReadyAssetsInvestigationDetailsActivity_ViewBinding(
      final ReadyAssetsInvestigationDetailsActivity target, View source) {
    // Stored before any lookup so that unbind has a target even though it is only reached once
    // this constructor returns.
    this.target = target;

    // Reused for every clickable view, so a single lookup serves both the typed field assignment
    // and the listener registration.
    View view;
    // findRequiredViewAsType fails with an error that includes the quoted description when the id
    // is absent or the view has the wrong type, so layout and field types must stay in step.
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
    // The description names both the field and the OnClick method because this view feeds both,
    // and a missing view breaks both.
    view = Utils.findRequiredView(source, R.id.asset_driver_phone_iv, "field 'assetDriverPhoneIv' and method 'OnClick'");
    target.assetDriverPhoneIv = Utils.castView(view, R.id.asset_driver_phone_iv, "field 'assetDriverPhoneIv'", ImageView.class);
    // Kept so unbind can clear this listener; the target field alone is nulled without touching
    // the listener.
    view7f080091 = view;
    // The debouncing listener suppresses rapid repeat taps, and it passes the tapped view through
    // so OnClick can tell the clickable views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.assetDriverLine = Utils.findRequiredView(source, R.id.asset_driver_line, "field 'assetDriverLine'");
    target.assetNoUseDriverSecIv = Utils.findRequiredViewAsType(source, R.id.asset_no_use_driver_sec_iv, "field 'assetNoUseDriverSecIv'", ImageView.class);
    target.assetNoUseTvSec = Utils.findRequiredViewAsType(source, R.id.asset_no_use_tv_sec, "field 'assetNoUseTvSec'", TextView.class);
    target.assetDriverNameFirTv = Utils.findRequiredViewAsType(source, R.id.asset_driver_name_fir_tv, "field 'assetDriverNameFirTv'", TextView.class);
    target.assetDriverPhoneFirTv = Utils.findRequiredViewAsType(source, R.id.asset_driver_phone_fir_tv, "field 'assetDriverPhoneFirTv'", TextView.class);
    // Second phone icon; it shares the same OnClick handler as the first, so the handler must
    // check the id to decide which number applies.
    view = Utils.findRequiredView(source, R.id.asset_driver_phone1_iv, "field 'assetDriverPhone1Iv' and method 'OnClick'");
    target.assetDriverPhone1Iv = Utils.castView(view, R.id.asset_driver_phone1_iv, "field 'assetDriverPhone1Iv'", ImageView.class);
    view7f08008f = view;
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
    // Third phone icon, wired the same way; all phone icons and the buttons below go through one
    // method.
    view = Utils.findRequiredView(source, R.id.asset_manage_phone_iv, "field 'assetManagePhoneIv' and method 'OnClick'");
    target.assetManagePhoneIv = Utils.castView(view, R.id.asset_manage_phone_iv, "field 'assetManagePhoneIv'", ImageView.class);
    view7f08009a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.assetProblemTv = Utils.findRequiredViewAsType(source, R.id.asset_problem_tv, "field 'assetProblemTv'", TextView.class);
    target.isHaveProblemTv = Utils.findRequiredViewAsType(source, R.id.is_have_problem_tv, "field 'isHaveProblemTv'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    // The whole work-area row is clickable, not just its arrow image, which is bound separately
    // above without a listener.
    view = Utils.findRequiredView(source, R.id.work_area_ll, "field 'workAreaLl' and method 'OnClick'");
    target.workAreaLl = Utils.castView(view, R.id.work_area_ll, "field 'workAreaLl'", RelativeLayout.class);
    view7f0807ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Only the RecyclerView is bound here; its adapter and layout manager must be set by the
    // activity.
    target.assetProblemRv = Utils.findRequiredViewAsType(source, R.id.asset_problem_rv, "field 'assetProblemRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_problem_btn, "field 'addProblemBtn' and method 'OnClick'");
    target.addProblemBtn = Utils.castView(view, R.id.add_problem_btn, "field 'addProblemBtn'", TextView.class);
    view7f080054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.assetProblemLl = Utils.findRequiredViewAsType(source, R.id.asset_problem_ll, "field 'assetProblemLl'", LinearLayout.class);
    target.beforeTv = Utils.findRequiredViewAsType(source, R.id.before_tv, "field 'beforeTv'", TextView.class);
    // Both upload views are custom ImageUploadView types, so the layout must declare that class at
    // these ids or the cast fails.
    target.beforeUploadView = Utils.findRequiredViewAsType(source, R.id.before_upload_view, "field 'beforeUploadView'", ImageUploadView.class);
    target.afterUploadView = Utils.findRequiredViewAsType(source, R.id.after_upload_view, "field 'afterUploadView'", ImageUploadView.class);
    target.afterLl = Utils.findRequiredViewAsType(source, R.id.after_ll, "field 'afterLl'", LinearLayout.class);
    // Bound as an EditText despite the field name, so the activity can read typed advice from it.
    target.handleAdviceTv = Utils.findRequiredViewAsType(source, R.id.handle_advice_tv, "field 'handleAdviceTv'", EditText.class);
    // Save-draft and submit both route to OnClick, so the handler distinguishes them only by the
    // view id.
    view = Utils.findRequiredView(source, R.id.save_draft_btn, "field 'saveDraftBtn' and method 'OnClick'");
    target.saveDraftBtn = Utils.castView(view, R.id.save_draft_btn, "field 'saveDraftBtn'", TextView.class);
    view7f0805e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'OnClick'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    view7f08066e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    // The back button gets a listener but no field on the activity, so this holder is the only
    // reference kept for it.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view7f0806fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is set to null.
    ReadyAssetsInvestigationDetailsActivity target = this.target;
    // Guards against a second unbind; once the target is null, every field below is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field the constructor set, so the activity stops holding views after
    // unbinding; code that reads these fields afterwards sees null.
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
    target.arrow = null;
    target.workAreaLl = null;
    target.assetProblemRv = null;
    target.addProblemBtn = null;
    target.assetProblemLl = null;
    target.beforeTv = null;
    target.beforeUploadView = null;
    target.afterUploadView = null;
    target.afterLl = null;
    target.handleAdviceTv = null;
    target.saveDraftBtn = null;
    target.submitBtn = null;
    target.line = null;
    target.loadingLayout = null;

    // Each listener captures the target, so removing it breaks the view-to-activity link; these
    // fields are non-null here because the constructor fails instead of leaving a lookup unset.
    view7f080091.setOnClickListener(null);
    view7f080091 = null;
    view7f08008f.setOnClickListener(null);
    view7f08008f = null;
    view7f08009a.setOnClickListener(null);
    view7f08009a = null;
    view7f0807ab.setOnClickListener(null);
    view7f0807ab = null;
    view7f080054.setOnClickListener(null);
    view7f080054 = null;
    view7f0805e5.setOnClickListener(null);
    view7f0805e5 = null;
    view7f08066e.setOnClickListener(null);
    view7f08066e = null;
    // The back button is cleared last, the same way as the others, even though the activity has no
    // field for it.
    view7f0806fd.setOnClickListener(null);
    view7f0806fd = null;
  }
}
