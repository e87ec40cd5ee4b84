/*
 * Links SlideMenuFragment's bound fields to views in the inflated layout, and sends clicks on
 * no_data_layout to the fragment's onClick. unbind undoes both steps. It throws if called a second
 * time.
 */
package com.pellezo.work.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class SlideMenuFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind is detected.
   */
  private SlideMenuFragment target;

  /**
   * Holds the clickable view so unbind can remove its listener.
   */
  private View view7f080459;

  @UiThread
  public SlideMenuFragment_ViewBinding(final SlideMenuFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails at once with an exception that names the
    // field.
    target.contentValie = Utils.findRequiredViewAsType(source, R.id.content_valie, "field 'contentValie'", LinearLayout.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    View view;
    // One lookup serves both the noDataLayout field and the click handler.
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    view7f080459 = view;
    // The debouncing listener drops fast repeat taps, so a double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SlideMenuFragment target = this.target;
    // Clears target first, so any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentValie = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;

    view7f080459.setOnClickListener(null);
    view7f080459 = null;
  }
}
