/*
 * Binds MyBucketActivity's RecyclerView, title and right-button fields from views found under the
 * given root. Clicks on the right button and the back button go to the activity's OnClick. Both
 * clickable views are kept here so unbind can remove their listeners, and a second unbind throws
 * IllegalStateException.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class MyBucketActivity_ViewBinding implements Unbinder {
  private MyBucketActivity target;

  private View toolbarRightView;

  private View toolbarBackView;

  /**
   * Searches from the activity window's decor view, so the content view must already be set.
   */
  public MyBucketActivity_ViewBinding(MyBucketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyBucketActivity_ViewBinding(final MyBucketActivity target, View source) {
    this.target = target;

    target.myBucketRv = Utils.findRequiredViewAsType(source, R.id.my_bucket_rv, "field 'myBucketRv'", RecyclerView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    View view;
    // toolbar_right is needed as a field for its text and as a click source, so one lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // toolbar_back has no activity field; it is kept here only so its listener can be detached.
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
    MyBucketActivity target = this.target;
    // The target field is nulled straight after this check, so only the first unbind gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myBucketRv = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;

    // Listeners are cleared before the references are dropped so the views no longer keep the
    // activity reachable through them.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
