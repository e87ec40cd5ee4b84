/*
 * Connects MainActivity's tab and content fields to views looked up under a root view, and clears
 * them again on unbind. Both constructors fill every field at once, so the layout must already be
 * inflated when a binding is created.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.MainTabRadioButton;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mainRadioMsg = Utils.findRequiredViewAsType(source, R.id.main_msg, "field 'mainRadioMsg'", MainTabRadioButton.class);
    target.mainManage = Utils.findRequiredViewAsType(source, R.id.main_manage, "field 'mainManage'", RadioButton.class);
    target.mainMe = Utils.findRequiredViewAsType(source, R.id.main_me, "field 'mainMe'", RadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.main_radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", FrameLayout.class);
  }

  /**
   * Takes the target first and clears the field, so a second call finds null and throws instead of
   * nulling fields twice.
   */
  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainRadioMsg = null;
    target.mainManage = null;
    target.mainMe = null;
    target.mRadioGroup = null;
    target.mainContent = null;
  }
}
