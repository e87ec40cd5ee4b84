/*
 * Binds MyUploadEventActivity's title, list and refresh views and its back-button handler to the
 * views found in a layout. unbind() releases them again and may run only once.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyUploadEventActivity_ViewBinding implements Unbinder {
  private MyUploadEventActivity target;

  /**
   * Held only so unbind() can detach the back button's click listener.
   */
  private View view7f0806fd;

  public MyUploadEventActivity_ViewBinding(MyUploadEventActivity target) {
    // Uses the window's decor view as the search root when no view is given.
    this(target, target.getWindow().getDecorView());
  }

  public MyUploadEventActivity_ViewBinding(final MyUploadEventActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the expected
    // type.
    target.toolBarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolBarTv'", TextView.class);
    target.myEventRv = Utils.findRequiredViewAsType(source, R.id.my_event_rv, "field 'myEventRv'", RecyclerView.class);
    target.myEventRefresh = Utils.findRequiredViewAsType(source, R.id.my_event_refresh, "field 'myEventRefresh'", SmartRefreshLayout.class);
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
    MyUploadEventActivity target = this.target;
    // Throws on a second unbind(), since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarTv = null;
    target.myEventRv = null;
    target.myEventRefresh = null;

    view7f0806fd.setOnClickListener(null);
    view7f0806fd = null;
  }
}
