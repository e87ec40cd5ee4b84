/*
 * Connects a HaveProblemDialog to its view: the constructor finds the start_carmer_tv and
 * select_gallery_tv TextViews in source by id and stores them in the dialog's fields, and unbind
 * sets those fields back to null. Construction throws if either id is missing or is not a
 * TextView.
 */
package com.pellezo.work.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class HaveProblemDialog_ViewBinding implements Unbinder {
  private HaveProblemDialog target;

  public HaveProblemDialog_ViewBinding(HaveProblemDialog target, View source) {
    this.target = target;

    target.startCarmerTv = Utils.findRequiredViewAsType(source, R.id.start_carmer_tv, "field 'startCarmerTv'", TextView.class);
    target.selectGalleryTv = Utils.findRequiredViewAsType(source, R.id.select_gallery_tv, "field 'selectGalleryTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HaveProblemDialog target = this.target;
    // Unbinding works only once, because the first call clears target and a second call then
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startCarmerTv = null;
    target.selectGalleryTv = null;
  }
}
