/*
 * Binds UploadEventTypeActivity's title text and list view, and routes taps on the toolbar back
 * view to its OnClick, which closes the screen. unbind clears the two fields and the listener, and
 * it may be called only once.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class UploadEventTypeActivity_ViewBinding implements Unbinder {
  private UploadEventTypeActivity target;

  /**
   * Kept only so unbind can remove the listener it was given.
   */
  private View toolbarBackView;

  public UploadEventTypeActivity_ViewBinding(UploadEventTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fails at bind time if toolbar_title, upload_type_lv or toolbar_back is missing from the
   * layout, or if either of the first two has another type.
   */
  public UploadEventTypeActivity_ViewBinding(final UploadEventTypeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.uploadTypeLv = Utils.findRequiredViewAsType(source, R.id.upload_type_lv, "field 'uploadTypeLv'", ListView.class);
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
    UploadEventTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.uploadTypeLv = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
