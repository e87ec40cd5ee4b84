/*
 * Connects an IsPassDialog to its view: the constructor looks up both TextViews in source by id
 * and assigns them to the dialog's fields, and unbind clears them. Construction throws if either
 * id is missing or is not a TextView.
 */
package com.pellezo.work.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class IsPassDialog_ViewBinding implements Unbinder {
  private IsPassDialog target;

  public IsPassDialog_ViewBinding(IsPassDialog target, View source) {
    this.target = target;

    target.startCarmerTv = Utils.findRequiredViewAsType(source, R.id.start_carmer_tv, "field 'startCarmerTv'", TextView.class);
    target.selectGalleryTv = Utils.findRequiredViewAsType(source, R.id.select_gallery_tv, "field 'selectGalleryTv'", TextView.class);
  }

  @Override
  public void unbind() {
    IsPassDialog target = this.target;
    // Allows only one unbind; calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startCarmerTv = null;
    target.selectGalleryTv = null;
  }
}
