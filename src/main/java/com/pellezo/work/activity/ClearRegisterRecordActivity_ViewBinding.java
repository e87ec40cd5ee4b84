/*
 * Connects the activity to its layout. It finds the title, list and refresh views in a root view
 * and stores them in the activity's fields, then routes back-button clicks to the activity's
 * OnClick. Calling unbind clears those fields and removes the click listener. A second call to
 * unbind throws.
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

public class ClearRegisterRecordActivity_ViewBinding implements Unbinder {
  private ClearRegisterRecordActivity target;

  private View toolbarBackView;

  public ClearRegisterRecordActivity_ViewBinding(ClearRegisterRecordActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ClearRegisterRecordActivity_ViewBinding(final ClearRegisterRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.clearListRv = Utils.findRequiredViewAsType(source, R.id.clear_list_rv, "field 'clearListRv'", RecyclerView.class);
    target.clearRefresh = Utils.findRequiredViewAsType(source, R.id.clear_refresh, "field 'clearRefresh'", SmartRefreshLayout.class);
    // The back view is kept in a field so unbind can later remove its listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    // The debouncing listener drops rapid repeated clicks before calling the activity's OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ClearRegisterRecordActivity target = this.target;
    // A null target means unbind has already run, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.clearListRv = null;
    target.clearRefresh = null;

    // Removing the listener stops the button from calling back into the finished activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
