/*
 * Butter Knife binding for ReSetPassWordActivity. The constructor fills the title and the three
 * password fields from the given root and routes clicks on toolbar_back and confirm_change_btn to
 * OnClick through a DebouncingOnClickListener. unbind clears these fields and listeners and may
 * run only once.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class ReSetPassWordActivity_ViewBinding implements Unbinder {
  private ReSetPassWordActivity target;

  private View view7f0806fd;

  private View view7f0801db;

  public ReSetPassWordActivity_ViewBinding(ReSetPassWordActivity target) {
    // Searches the whole window by using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public ReSetPassWordActivity_ViewBinding(final ReSetPassWordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at bind time if the view is missing or has another type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.passWordEt = Utils.findRequiredViewAsType(source, R.id.pass_word_et, "field 'passWordEt'", EditText.class);
    target.newPwdEt = Utils.findRequiredViewAsType(source, R.id.new_pwd_et, "field 'newPwdEt'", EditText.class);
    target.confirmPwdEt = Utils.findRequiredViewAsType(source, R.id.confirm_pwd_et, "field 'confirmPwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view7f0806fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_change_btn, "method 'OnClick'");
    view7f0801db = view;
    // After a click, every debounced view ignores further clicks until the main thread runs the
    // reset that the listener posts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReSetPassWordActivity target = this.target;
    // Throws on a second call because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.passWordEt = null;
    target.newPwdEt = null;
    target.confirmPwdEt = null;

    // Detaching the listeners drops the views' references back to the activity.
    view7f0806fd.setOnClickListener(null);
    view7f0806fd = null;
    view7f0801db.setOnClickListener(null);
    view7f0801db = null;
  }
}
