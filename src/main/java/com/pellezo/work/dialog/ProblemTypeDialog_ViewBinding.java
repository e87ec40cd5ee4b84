/*
 * Looks up the RecyclerView of a ProblemTypeDialog by id into its field, and on unbind clears it;
 * a second unbind throws IllegalStateException.
 */
package com.pellezo.work.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class ProblemTypeDialog_ViewBinding implements Unbinder {
  private ProblemTypeDialog target;

  public ProblemTypeDialog_ViewBinding(ProblemTypeDialog target, View source) {
    this.target = target;

    // Throws with the field name in the message if the layout lacks this id or the view is not a
    // RecyclerView.
    target.problemTypeRv = Utils.findRequiredViewAsType(source, R.id.problem_type_rv, "field 'problemTypeRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProblemTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.problemTypeRv = null;
  }
}
