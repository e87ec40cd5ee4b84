/*
 * Connects DelayTimeActivity's title, two time labels and reason field to the layout. Clicks on
 * the toolbar back arrow and the confirm button go to the activity's onClick, which chooses the
 * action by view id. unbind reverses this once: it nulls the fields, detaches both listeners and
 * throws if called again.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class DelayTimeActivity_ViewBinding implements Unbinder {
  private DelayTimeActivity target;

  /**
   * Neither clickable view has an activity field, so these are the only references unbind can use
   * to remove their listeners.
   */
  private View toolbarBackView;
  private View sureDelayBtnView;

  public DelayTimeActivity_ViewBinding(DelayTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DelayTimeActivity_ViewBinding(final DelayTimeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.delayTimeTv = Utils.findRequiredViewAsType(source, R.id.delay_time_tv, "field 'delayTimeTv'", TextView.class);
    target.peopleAllocateTimeTv = Utils.findRequiredViewAsType(source, R.id.people_allocate_time_tv, "field 'peopleAllocateTimeTv'", TextView.class);
    // The reason field must be an EditText, because onClick reads its text. A missing or retyped
    // id fails binding at once instead of leaving onClick with a null field.
    target.handleSuggestionEt = Utils.findRequiredViewAsType(source, R.id.handle_suggestion_et, "field 'handleSuggestionEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_delay_btn, "method 'onClick'");
    sureDelayBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DelayTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.delayTimeTv = null;
    target.peopleAllocateTimeTv = null;
    target.handleSuggestionEt = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    sureDelayBtnView.setOnClickListener(null);
    sureDelayBtnView = null;
  }
}
