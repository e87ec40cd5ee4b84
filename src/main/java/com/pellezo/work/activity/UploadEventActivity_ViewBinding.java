/*
 * Keeps the looked-up click views in an array whose slots line up with a local id array, instead
 * of using one field per view. This lets the listener loop in the constructor and the cleanup loop
 * in unbind walk the same set. The submit button, address row and grid row are looked up twice:
 * once as typed fields and once as click targets.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.ImageAndVideUploadView;

/**
 * Binds the fields of UploadEventActivity and routes the five clickable views its OnClick switch handles.
 */
public class UploadEventActivity_ViewBinding implements Unbinder {
  private UploadEventActivity target;

  /**
   * clickViews[i] holds the view for ids[i]. It is null after unbind.
   */
  private View[] clickViews;

  public UploadEventActivity_ViewBinding(UploadEventActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UploadEventActivity_ViewBinding(final UploadEventActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.thingDescriptionEt = Utils.findRequiredViewAsType(source, R.id.thing_description_et, "field 'thingDescriptionEt'", EditText.class);
    target.thingAddressTv = Utils.findRequiredViewAsType(source, R.id.thing_address_tv, "field 'thingAddressTv'", TextView.class);
    target.thingCategoryTv = Utils.findRequiredViewAsType(source, R.id.thing_category_tv, "field 'thingCategoryTv'", TextView.class);
    target.ivLoad = Utils.findRequiredViewAsType(source, R.id.iv_load, "field 'ivLoad'", ImageAndVideUploadView.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submitBtn'", Button.class);
    target.thingAddressRl = Utils.findRequiredViewAsType(source, R.id.thing_address_rl, "field 'thingAddressRl'", RelativeLayout.class);
    target.thingGridRl = Utils.findRequiredViewAsType(source, R.id.thing_grid_rl, "field 'thingGridRl'", RelativeLayout.class);
    target.thingGridTv = Utils.findRequiredViewAsType(source, R.id.thing_grid_tv, "field 'thingGridTv'", TextView.class);
    // Adding an id here is enough to route that view's clicks to OnClick and to have unbind
    // release it. thing_category_rl appears only here and gets no field on the activity.
    int[] ids = {R.id.toolbar_back, R.id.submit_btn, R.id.thing_address_rl, R.id.thing_category_rl, R.id.thing_grid_rl};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Throws at bind time if any listed id is missing from the layout, naming the OnClick method
      // in the message.
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'OnClick'");
      // Each listener captures target, the final constructor parameter, rather than reading
      // this.target. unbind removes the listeners to drop that reference.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    UploadEventActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.thingDescriptionEt = null;
    target.thingAddressTv = null;
    target.thingCategoryTv = null;
    target.ivLoad = null;
    target.submitBtn = null;
    target.thingAddressRl = null;
    target.thingGridRl = null;
    target.thingGridTv = null;

    // Runs only after the null check above, so clickViews is still the array the constructor
    // filled.
    for (View v : clickViews) v.setOnClickListener(null);
    clickViews = null;
  }
}
