/*
 * Binds NotifactionDetailActivity's six text views and its toolbar back button from a view tree.
 * The one-argument constructor uses the activity's decor view as the source; the other looks up
 * each required view by id, stores it on the target and sends back clicks through a debouncing
 * listener to OnClick. unbind clears every bound field and the click listener, and a second call
 * throws IllegalStateException.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class NotifactionDetailActivity_ViewBinding implements Unbinder {
  private NotifactionDetailActivity target;

  private View toolbarBackView;

  public NotifactionDetailActivity_ViewBinding(NotifactionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotifactionDetailActivity_ViewBinding(final NotifactionDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.notiTitleTv = Utils.findRequiredViewAsType(source, R.id.noti_title_tv, "field 'notiTitleTv'", TextView.class);
    target.notiTypeTv = Utils.findRequiredViewAsType(source, R.id.noti_type_tv, "field 'notiTypeTv'", TextView.class);
    target.notiTimeTv = Utils.findRequiredViewAsType(source, R.id.noti_time_tv, "field 'notiTimeTv'", TextView.class);
    target.notiContentTv = Utils.findRequiredViewAsType(source, R.id.noti_content_tv, "field 'notiContentTv'", TextView.class);
    // The back view is kept in toolbarBackView only so unbind can remove its listener.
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
    NotifactionDetailActivity target = this.target;
    // target is set to null first, so a second unbind fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.notiTitleTv = null;
    target.notiTypeTv = null;
    target.notiTimeTv = null;
    target.notiContentTv = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
