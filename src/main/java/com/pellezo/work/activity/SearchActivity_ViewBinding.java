/*
 * Connects SearchActivity's annotated fields and its OnClick handler to views found under a root
 * view. The constructor looks up each id, casts it, assigns it to the activity and sends taps on
 * three views through debounced listeners to OnClick. unbind() reverses this by nulling the fields
 * and detaching the listeners. The activity's fields are only usable between construction and
 * unbind().
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which marks the binding as already cleared.
   */
  private SearchActivity target;

  /**
   * The three clickable views are kept only so unbind() can remove their listeners.
   */
  private View view2131232337;

  private View view2131231241;

  private View view2131230906;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field when the id is absent from the
    // layout.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.start_search_tv, "field 'startSearchTv' and method 'OnClick'");
    target.startSearchTv = Utils.castView(view, R.id.start_search_tv, "field 'startSearchTv'", TextView.class);
    view2131232337 = view;
    // The debouncing listener ignores a tap that arrives right after another, so one press does
    // not start two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_history_iv, "field 'deleteHistoryIv' and method 'OnClick'");
    target.deleteHistoryIv = Utils.castView(view, R.id.delete_history_iv, "field 'deleteHistoryIv'", ImageView.class);
    view2131231241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
    target.searchLl = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'searchLl'", LinearLayout.class);
    target.searchRv = Utils.findRequiredViewAsType(source, R.id.search_rv, "field 'searchRv'", RecyclerView.class);
    // back_iv has no field in the activity; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'OnClick'");
    view2131230906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second call throws, because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEt = null;
    target.startSearchTv = null;
    target.deleteHistoryIv = null;
    target.idFlowlayout = null;
    target.searchLl = null;
    target.searchRv = null;

    // Listeners are detached so the views no longer hold a reference to the activity.
    view2131232337.setOnClickListener(null);
    view2131232337 = null;
    view2131231241.setOnClickListener(null);
    view2131231241 = null;
    view2131230906.setOnClickListener(null);
    view2131230906 = null;
  }
}
