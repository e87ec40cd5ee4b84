/*
 * Fills a ToiletPeopleDialog's baseListView with the base_list_view RecyclerView found in its
 * view, and nulls it on unbind, which may run only once.
 */
package com.pellezo.work.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class ToiletPeopleDialog_ViewBinding implements Unbinder {
  private ToiletPeopleDialog target;

  public ToiletPeopleDialog_ViewBinding(ToiletPeopleDialog target, View view) {
    this.target = target;

    target.baseListView = Utils.findRequiredViewAsType(view, R.id.base_list_view, "field 'baseListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ToiletPeopleDialog target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseListView = null;
  }
}
