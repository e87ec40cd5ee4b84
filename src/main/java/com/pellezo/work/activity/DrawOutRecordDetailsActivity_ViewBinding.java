/*
 * Finds the activity's title text, detail list and loading layout inside a source view, assigns
 * them to the activity's fields, and routes clicks on the back button to the activity's OnClick.
 * The target field doubles as the bound flag: construction sets it, and unbind clears it along
 * with every view reference.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.LoadingLayout;

public class DrawOutRecordDetailsActivity_ViewBinding implements Unbinder {
  private DrawOutRecordDetailsActivity target;

  /**
   * Kept so unbind can detach the back button's listener.
   */
  private View view7f0806fd;

  public DrawOutRecordDetailsActivity_ViewBinding(DrawOutRecordDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public DrawOutRecordDetailsActivity_ViewBinding(final DrawOutRecordDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.detailsRv = Utils.findRequiredViewAsType(source, R.id.details_rv, "field 'detailsRv'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view7f0806fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DrawOutRecordDetailsActivity target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.detailsRv = null;
    target.loadingLayout = null;

    // Detaching the listener drops the anonymous class's captured reference to the activity.
    view7f0806fd.setOnClickListener(null);
    view7f0806fd = null;
  }
}
