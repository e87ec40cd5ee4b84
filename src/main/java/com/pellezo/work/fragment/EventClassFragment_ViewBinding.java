/*
 * ButterKnife binding that fills eventClassRv from the inflated view and clears it on unbind.
 * findRequiredViewAsType fails if the id is missing or the view is not a RecyclerView. A second
 * unbind throws because target is already null.
 */
package com.pellezo.work.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class EventClassFragment_ViewBinding implements Unbinder {
  private EventClassFragment target;

  @UiThread
  public EventClassFragment_ViewBinding(EventClassFragment target, View source) {
    this.target = target;

    target.eventClassRv = Utils.findRequiredViewAsType(source, R.id.event_class_rv, "field 'eventClassRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EventClassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventClassRv = null;
  }
}
