/*
 * ButterKnife binding that assigns eventTypeRv from the given view, requiring it to exist as a
 * RecyclerView, and nulls it on unbind. Unbinding twice throws IllegalStateException.
 */
package com.pellezo.work.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class EventTypeFragment_ViewBinding implements Unbinder {
  private EventTypeFragment target;

  @UiThread
  public EventTypeFragment_ViewBinding(EventTypeFragment target, View source) {
    this.target = target;

    target.eventTypeRv = Utils.findRequiredViewAsType(source, R.id.event_type_rv, "field 'eventTypeRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EventTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventTypeRv = null;
  }
}
