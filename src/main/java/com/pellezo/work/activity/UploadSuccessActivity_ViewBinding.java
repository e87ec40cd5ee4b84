/*
 * Binds UploadSuccessActivity's title and message views, and routes the toolbar back view,
 * look_record_tv and finish_tv to one OnClick method that decides by view id what to do. Each
 * clickable view is stored here so unbind can remove its listener. unbind also clears the two
 * activity fields and throws if called a second time.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class UploadSuccessActivity_ViewBinding implements Unbinder {
  private UploadSuccessActivity target;

  private View view_toolbar_back;

  private View view_look_record_tv;

  private View view_finish_tv;

  /**
   * Uses the window's decor view, so the content view must be set first.
   */
  public UploadSuccessActivity_ViewBinding(UploadSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UploadSuccessActivity_ViewBinding(final UploadSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.successTv = Utils.findRequiredViewAsType(source, R.id.success_tv, "field 'successTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view_toolbar_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Throws at bind time when look_record_tv is absent, even though the activity keeps no field
    // for it.
    view = Utils.findRequiredView(source, R.id.look_record_tv, "method 'OnClick'");
    view_look_record_tv = view;
    // The debouncing listener ignores a quick repeat tap, so one burst of taps starts the record
    // list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_tv, "method 'OnClick'");
    view_finish_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UploadSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so any later call fails fast at the check above.
    this.target = null;

    target.toolbarTitle = null;
    target.successTv = null;

    view_toolbar_back.setOnClickListener(null);
    view_toolbar_back = null;
    view_look_record_tv.setOnClickListener(null);
    view_look_record_tv = null;
    view_finish_tv.setOnClickListener(null);
    view_finish_tv = null;
  }
}
