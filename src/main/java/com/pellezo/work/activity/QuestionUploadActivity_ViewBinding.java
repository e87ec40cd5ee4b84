/*
 * Butter Knife binding for QuestionUploadActivity. The constructor fills the title, description
 * and image upload view fields from the given root. It routes clicks on toolbar_back and
 * submit_question_btn to OnClick through a DebouncingOnClickListener. unbind clears the same
 * fields and listeners and may run only once.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.ImageUploadView;

public class QuestionUploadActivity_ViewBinding implements Unbinder {
  private QuestionUploadActivity target;

  /**
   * Kept so that unbind can detach the back arrow's listener.
   */
  private View view7f0806fd;

  private View view7f080673;

  public QuestionUploadActivity_ViewBinding(QuestionUploadActivity target) {
    // Uses the window's decor view as the root, so views are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionUploadActivity_ViewBinding(final QuestionUploadActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of another type throws here at bind time rather than at first use.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.questionTypeEt = Utils.findRequiredViewAsType(source, R.id.question_type_et, "field 'questionTypeEt'", EditText.class);
    target.questionImageIv = Utils.findRequiredViewAsType(source, R.id.question_image_iv, "field 'questionImageIv'", ImageUploadView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view7f0806fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_question_btn, "method 'OnClick'");
    view7f080673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuestionUploadActivity target = this.target;
    // A second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.questionTypeEt = null;
    target.questionImageIv = null;

    // Removing the listeners drops the views' references back to the activity.
    view7f0806fd.setOnClickListener(null);
    view7f0806fd = null;
    view7f080673.setOnClickListener(null);
    view7f080673 = null;
  }
}
