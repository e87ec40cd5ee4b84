/*
 * Binds PictureActivity's toolbar title and view pager from a source view and sends debounced
 * clicks on the toolbar back button to the activity's OnClick method. The one-argument constructor
 * takes the window's decor view as the source. unbind clears both fields and the listener and can
 * only run once; after that it throws IllegalStateException.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class PictureActivity_ViewBinding implements Unbinder {
  private PictureActivity target;

  private View view7f0806fd;

  public PictureActivity_ViewBinding(PictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PictureActivity_ViewBinding(final PictureActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.ivViewPager = Utils.findRequiredViewAsType(source, R.id.iv_view_pager, "field 'ivViewPager'", ViewPager.class);
    // The back button has no field; view7f0806fd keeps it only so unbind can remove its listener.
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
    PictureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.ivViewPager = null;

    view7f0806fd.setOnClickListener(null);
    view7f0806fd = null;
  }
}
