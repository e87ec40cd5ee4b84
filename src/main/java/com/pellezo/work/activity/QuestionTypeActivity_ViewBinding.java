/*
 * Uses ButterKnife to bind QuestionTypeActivity's seven view fields and its three click targets,
 * and clears them all in unbind. The class and type header layouts are both fields and click
 * targets: each is looked up once, cast to LinearLayout for the field and given a listener. The
 * close icon is only a click target. All three listeners call the activity's single OnClick, which
 * branches on the view id. Each required lookup fails at once if its id is missing or the view has
 * the wrong type. unbind nulls the fields, detaches the three listeners and throws if it is called
 * a second time.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class QuestionTypeActivity_ViewBinding implements Unbinder {
  private QuestionTypeActivity target;

  /**
   * The class header layout, kept so that unbind can remove its listener.
   */
  private View view7f080269;

  /**
   * The type header layout, kept for the same reason.
   */
  private View view7f080270;

  /**
   * The close icon, kept for the same reason.
   */
  private View view7f0801cd;

  @UiThread
  public QuestionTypeActivity_ViewBinding(QuestionTypeActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionTypeActivity_ViewBinding(final QuestionTypeActivity target, View source) {
    this.target = target;

    View view;
    target.eventClassTv = Utils.findRequiredViewAsType(source, R.id.event_class_tv, "field 'eventClassTv'", TextView.class);
    target.eventClassIv = Utils.findRequiredViewAsType(source, R.id.event_class_iv, "field 'eventClassIv'", ImageView.class);
    // One lookup serves both the field and the click listener; castView checks the type separately
    // for the field.
    view = Utils.findRequiredView(source, R.id.event_class_ll, "field 'eventClassLl' and method 'OnClick'");
    target.eventClassLl = Utils.castView(view, R.id.event_class_ll, "field 'eventClassLl'", LinearLayout.class);
    view7f080269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.eventTypeTv = Utils.findRequiredViewAsType(source, R.id.event_type_tv, "field 'eventTypeTv'", TextView.class);
    target.eventTypeIv = Utils.findRequiredViewAsType(source, R.id.event_type_iv, "field 'eventTypeIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.event_type_ll, "field 'eventTypeLl' and method 'OnClick'");
    target.eventTypeLl = Utils.castView(view, R.id.event_type_ll, "field 'eventTypeLl'", LinearLayout.class);
    view7f080270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.myViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'myViewPager'", ViewPager.class);
    // The close icon is bound only for clicks and gets no field.
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'OnClick'");
    view7f0801cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionTypeActivity target = this.target;
    // A repeated unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventClassTv = null;
    target.eventClassIv = null;
    target.eventClassLl = null;
    target.eventTypeTv = null;
    target.eventTypeIv = null;
    target.eventTypeLl = null;
    target.myViewPager = null;

    // Removing each listener drops the anonymous listener's hold on the activity.
    view7f080269.setOnClickListener(null);
    view7f080269 = null;
    view7f080270.setOnClickListener(null);
    view7f080270 = null;
    view7f0801cd.setOnClickListener(null);
    view7f0801cd = null;
  }
}
