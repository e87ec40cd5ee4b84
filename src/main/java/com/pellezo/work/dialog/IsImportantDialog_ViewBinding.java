/*
 * Connects an IsImportantDialog to its view: the constructor finds the two TextViews in source by
 * id and assigns them to startCarmerTv and selectGalleryTv, and unbind nulls them again. A missing
 * view or one of the wrong type makes construction throw.
 */
package com.pellezo.work.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class IsImportantDialog_ViewBinding implements Unbinder {
  private IsImportantDialog target;

  public IsImportantDialog_ViewBinding(IsImportantDialog target, View source) {
    this.target = target;

    target.startCarmerTv = Utils.findRequiredViewAsType(source, R.id.start_carmer_tv, "field 'startCarmerTv'", TextView.class);
    target.selectGalleryTv = Utils.findRequiredViewAsType(source, R.id.select_gallery_tv, "field 'selectGalleryTv'", TextView.class);
  }

  @Override
  public void unbind() {
    IsImportantDialog target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startCarmerTv = null;
    target.selectGalleryTv = null;
  }
}
