/*
 * Connects LoginWithCodeActivity to its layout. It looks up each bound view under a root view,
 * assigns the activity's fields, and installs click listeners on three views that forward to
 * target.onClick. The three view fields keep those views so unbind can detach their listeners.
 * unbind clears everything, and a second call throws.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class LoginWithCodeActivity_ViewBinding implements Unbinder {
  private LoginWithCodeActivity target;

  private View view2131231426;

  private View view2131231697;

  private View view2131231136;

  public LoginWithCodeActivity_ViewBinding(LoginWithCodeActivity target) {
    // With no explicit root, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginWithCodeActivity_ViewBinding(final LoginWithCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing view or a view of the wrong type makes the constructor
    // throw instead of leaving a null field.
    target.accountIv = Utils.findRequiredViewAsType(source, R.id.account_iv, "field 'accountIv'", ImageView.class);
    target.loginNameEt = Utils.findRequiredViewAsType(source, R.id.login_name_et, "field 'loginNameEt'", EditText.class);
    target.pwdIv = Utils.findRequiredViewAsType(source, R.id.pwd_iv, "field 'pwdIv'", ImageView.class);
    target.loginPwdEt = Utils.findRequiredViewAsType(source, R.id.login_pwd_et, "field 'loginPwdEt'", EditText.class);
    // This view is both a bound field and a click source, so it is found once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.get_verify_code_btn, "field 'getVerifyCodeBtn' and method 'onClick'");
    target.getVerifyCodeBtn = Utils.castView(view, R.id.get_verify_code_btn, "field 'getVerifyCodeBtn'", Button.class);
    view2131231426 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onClick'");
    view2131231697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_pwd_tv, "method 'onClick'");
    view2131231136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginWithCodeActivity target = this.target;
    // A null target means unbind already ran; calling it twice is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountIv = null;
    target.loginNameEt = null;
    target.pwdIv = null;
    target.loginPwdEt = null;
    target.getVerifyCodeBtn = null;

    // Detaching the listeners drops their references to the activity; each view field is then
    // cleared.
    view2131231426.setOnClickListener(null);
    view2131231426 = null;
    view2131231697.setOnClickListener(null);
    view2131231697 = null;
    view2131231136.setOnClickListener(null);
    view2131231136 = null;
  }
}
