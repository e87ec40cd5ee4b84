/*
 * Binds the title text and the custom record view of AndroidCarRepairAppletDetActivity and sends
 * back-image clicks to its no-argument onViewClicked, which closes the screen. unbind clears both
 * fields and the listener, and throws if it is called twice.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.AndroidCarRepairView;

public class AndroidCarRepairAppletDetActivity_ViewBinding implements Unbinder {
  private AndroidCarRepairAppletDetActivity target;

  private View topBackImageClickView;

  public AndroidCarRepairAppletDetActivity_ViewBinding(AndroidCarRepairAppletDetActivity target) {
    // Searches from the decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public AndroidCarRepairAppletDetActivity_ViewBinding(final AndroidCarRepairAppletDetActivity target,
      View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.androidCarRepairView = Utils.findRequiredViewAsType(source, R.id.android_car_repair_view, "field 'androidCarRepairView'", AndroidCarRepairView.class);
    // Only a click target; no field is stored for the back image.
    view = Utils.findRequiredView(source, R.id.top_back_image, "method 'onViewClicked'");
    topBackImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target's handler takes no view, so the clicked view is dropped.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AndroidCarRepairAppletDetActivity target = this.target;
    // target doubles as the bound flag; a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.androidCarRepairView = null;

    topBackImageClickView.setOnClickListener(null);
    topBackImageClickView = null;
  }
}
