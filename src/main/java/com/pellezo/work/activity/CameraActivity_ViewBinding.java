/*
 * Generated binding that finds the JCameraView in the layout, assigns it to CameraActivity, and
 * clears that field on unbind; the one-argument form searches the activity's whole decor view.
 */
package com.pellezo.work.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjt2325.cameralibrary.JCameraView;
import com.pellezo.work.R;

public class CameraActivity_ViewBinding implements Unbinder {
  private CameraActivity target;

  public CameraActivity_ViewBinding(CameraActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CameraActivity_ViewBinding(CameraActivity target, View source) {
    this.target = target;

    target.uploadCameraView = Utils.findRequiredViewAsType(source, R.id.upload_camera_view, "field 'uploadCameraView'", JCameraView.class);
  }

  @Override
  public void unbind() {
    CameraActivity target = this.target;
    // Unbinding works only once; a second call throws, because target has already been set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.uploadCameraView = null;
  }
}
