/*
 * Binds the two text views of a SelectDialog from its root view and clears them again. The
 * constructor must run before unbind, and unbind can succeed only once.
 */
package com.pellezo.work.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class SelectDialog_ViewBinding implements Unbinder {
  private SelectDialog target;

  public SelectDialog_ViewBinding(SelectDialog target, View view) {
    this.target = target;

    target.startCarmerTv = Utils.findRequiredViewAsType(view, R.id.start_carmer_tv, "field 'startCarmerTv'", TextView.class);
    target.selectGalleryTv = Utils.findRequiredViewAsType(view, R.id.select_gallery_tv, "field 'selectGalleryTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectDialog target = this.target;
    // A second call finds target already null and throws, so the fields are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startCarmerTv = null;
    target.selectGalleryTv = null;
  }
}
