/*
 * Connects HaveFinshCarInventoreyAvtivity's list, refresh layout and title fields to their views
 * and routes the back button to OnClick. The constructor writes each view into the activity's
 * fields, and unbind() sets them back to null and detaches the listener. unbind may be called only
 * once; a second call throws.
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

public class HaveFinshCarInventoreyAvtivity_ViewBinding implements Unbinder {
  private HaveFinshCarInventoreyAvtivity target;

  private View toolbarBackView;

  public HaveFinshCarInventoreyAvtivity_ViewBinding(HaveFinshCarInventoreyAvtivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HaveFinshCarInventoreyAvtivity_ViewBinding(final HaveFinshCarInventoreyAvtivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view class makes these required lookups throw.
    target.havePropertyRv = Utils.findRequiredViewAsType(source, R.id.have_property_car_rv, "field 'havePropertyRv'", RecyclerView.class);
    target.havePropertyRefresh = Utils.findRequiredViewAsType(source, R.id.have_property_car_refresh, "field 'havePropertyRefresh'", SmartRefreshLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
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
    HaveFinshCarInventoreyAvtivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.havePropertyRv = null;
    target.havePropertyRefresh = null;
    target.toolbarTitle = null;

    // Dropping the listener stops the button from keeping the activity reachable.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
