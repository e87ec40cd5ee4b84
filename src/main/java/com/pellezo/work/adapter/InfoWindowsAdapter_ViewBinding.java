/*
 * Links the annotated fields of the info window adapter to views in an inflated layout, and clears
 * them again later. The constructor looks up each id in the source view and casts it to the
 * field's type. unbind nulls those fields and refuses a second call.
 */
package com.pellezo.work.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class InfoWindowsAdapter_ViewBinding implements Unbinder {
  private InfoWindowsAdapter target;

  public InfoWindowsAdapter_ViewBinding(InfoWindowsAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has the wrong type, so the source must
    // contain all six ids.
    target.mapUserTypeCv = Utils.findRequiredViewAsType(source, R.id.map_user_type_cv, "field 'mapUserTypeCv'", CircleImageView.class);
    target.mapUserNameTv = Utils.findRequiredViewAsType(source, R.id.map_user_name_tv, "field 'mapUserNameTv'", TextView.class);
    target.userJobTv = Utils.findRequiredViewAsType(source, R.id.user_job_tv, "field 'userJobTv'", TextView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.userDistanceTv = Utils.findRequiredViewAsType(source, R.id.user_distance_tv, "field 'userDistanceTv'", TextView.class);
    target.userLeaderInfoTv = Utils.findRequiredViewAsType(source, R.id.user_leader_info_tv, "field 'userLeaderInfoTv'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoWindowsAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind hit the exception above.
    this.target = null;

    target.mapUserTypeCv = null;
    target.mapUserNameTv = null;
    target.userJobTv = null;
    target.userNameTv = null;
    target.userDistanceTv = null;
    target.userLeaderInfoTv = null;
  }
}
