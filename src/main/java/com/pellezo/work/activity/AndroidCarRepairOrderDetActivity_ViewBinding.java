/*
 * Connects the order detail activity's two view fields and its back-image click to views found
 * under a root view, and undoes that in unbind. The single-argument constructor uses the window's
 * decor view as that root. The back image's view is kept so unbind can remove its listener later.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.AndroidCarRepairView;

public class AndroidCarRepairOrderDetActivity_ViewBinding implements Unbinder {
  private AndroidCarRepairOrderDetActivity target;

  private View view7f080706;

  public AndroidCarRepairOrderDetActivity_ViewBinding(AndroidCarRepairOrderDetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AndroidCarRepairOrderDetActivity_ViewBinding(final AndroidCarRepairOrderDetActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // message names the field.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.androidCarRepairView = Utils.findRequiredViewAsType(source, R.id.android_car_repair_view, "field 'androidCarRepairView'", AndroidCarRepairView.class);
    view = Utils.findRequiredView(source, R.id.top_back_image, "method 'onViewClicked'");
    view7f080706 = view;
    // The debouncing listener drops repeated taps that arrive within the same frame, so the
    // activity cannot be finished twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AndroidCarRepairOrderDetActivity target = this.target;
    // target is cleared first, so a second unbind call fails here instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.androidCarRepairView = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f080706.setOnClickListener(null);
    view7f080706 = null;
  }
}
