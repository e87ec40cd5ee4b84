/*
 * Binds the activity's annotated view fields to views looked up by id and connects the back button
 * to the activity's OnClick method. unbind undoes this. It nulls the fields, detaches the click
 * listener, and refuses to run a second time.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.lzy.ninegrid.NineGridView;

public class AdviceDetailsActivity_ViewBinding implements Unbinder {
    private AdviceDetailsActivity target;

    private View toolbarBackView;

    public AdviceDetailsActivity_ViewBinding(AdviceDetailsActivity target) {
        // Using the decor view as the source makes the id lookups search the whole window of the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    public AdviceDetailsActivity_ViewBinding(final AdviceDetailsActivity target, View source) {
        this.target = target;

        // A required lookup fails if the id is absent or the view has another type. The quoted
        // text names the field in that error.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.adviceNgv = Utils.findRequiredViewAsType(source, R.id.advice_ngv, "field 'adviceNgv'", NineGridView.class);
        target.feedBackPeopleTv = Utils.findRequiredViewAsType(source, R.id.feed_back_people_tv, "field 'feedBackPeopleTv'", TextView.class);
        target.handleAdviceEt = Utils.findRequiredViewAsType(source, R.id.handel_advice_et, "field 'handleAdviceEt'", TextView.class);
        target.adviceContentTv = Utils.findRequiredViewAsType(source, R.id.advice_content_tv, "field 'adviceContentTv'", TextView.class);
        target.feedBackTimeTv = Utils.findRequiredViewAsType(source, R.id.feed_back_time_tv, "field 'feedBackTimeTv'", TextView.class);
        target.submitHandleLl = Utils.findRequiredViewAsType(source, R.id.submit_handle_ll, "field 'submitHandleLl'", LinearLayout.class);
        target.handelAdvicePeopleTv = Utils.findRequiredViewAsType(source, R.id.handel_advice_people_tv, "field 'handelAdvicePeopleTv'", TextView.class);
        target.handelAdviceTimeTv = Utils.findRequiredViewAsType(source, R.id.handel_advice_time_tv, "field 'handelAdviceTimeTv'", TextView.class);
        target.handleAdviceInfoLl = Utils.findRequiredViewAsType(source, R.id.handle_advice_info_ll, "field 'handleAdviceInfoLl'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
        // The back view is kept so that unbind can later remove its listener.
        toolbarBackView = view;
        // The debouncing listener drops repeat clicks in quick succession, so a double tap calls
        // OnClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AdviceDetailsActivity target = this.target;
        // The target is cleared on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.adviceNgv = null;
        target.feedBackPeopleTv = null;
        target.handleAdviceEt = null;
        target.adviceContentTv = null;
        target.feedBackTimeTv = null;
        target.submitHandleLl = null;
        target.handelAdvicePeopleTv = null;
        target.handelAdviceTimeTv = null;
        target.handleAdviceInfoLl = null;

        // Removing the listener drops the view's reference back to the activity through the
        // anonymous class.
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}
