/*
 * Binds the title text view and map view of NearByPeopleAndCarActivity and sends toolbar back
 * clicks through a debouncing listener to its OnClick; the one-argument constructor searches the
 * activity's decor view. unbind clears both fields and the listener, and throws
 * IllegalStateException if called again after the bindings are cleared.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.pellezo.work.R;

public class NearByPeopleAndCarActivity_ViewBinding implements Unbinder {
  private NearByPeopleAndCarActivity target;

  private View toolbarBackView;

  public NearByPeopleAndCarActivity_ViewBinding(NearByPeopleAndCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NearByPeopleAndCarActivity_ViewBinding(final NearByPeopleAndCarActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.naerByMap = Utils.findRequiredViewAsType(source, R.id.naer_by_map, "field 'naerByMap'", MapView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    // The back view is kept only so unbind can remove its listener.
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
    NearByPeopleAndCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.naerByMap = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
