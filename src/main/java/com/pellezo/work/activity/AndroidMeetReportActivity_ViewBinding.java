/*
 * Connects an AndroidMeetReportActivity to its title, two text views and two image views, and
 * routes taps on both images and the toolbar back view to onViewClicked. Each view is looked up by
 * id under the source view and must exist, or the lookup throws. Each clickable view is also kept
 * in a view7f… field so that unbind can clear its listener. unbind nulls the activity's view
 * fields and listeners and works only once.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;

public class AndroidMeetReportActivity_ViewBinding implements Unbinder {
    private AndroidMeetReportActivity target;

    /**
     * Clickable views kept only so their listeners can be removed in unbind; view7f0806fd is the
     * back view, which has no field on the activity.
     */
    private View view7f08042e;
    private View view7f0806fd;
    private View view7f08042c;

    @UiThread
    public AndroidMeetReportActivity_ViewBinding(AndroidMeetReportActivity target) {
        // Searches the whole window by starting at the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AndroidMeetReportActivity_ViewBinding(final AndroidMeetReportActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.meetingTextValue = Utils.findRequiredViewAsType(source, R.id.meeting_text_value, "field 'meetingTextValue'", TextView.class);
        // The view is found untyped, cast for the field, then given the listener, so the field and
        // the click source are the same object.
        view = Utils.findRequiredView(source, R.id.meeting_image_value, "field 'meetingImageValue' and method 'onViewClicked'");
        target.meetingImageValue = Utils.castView(view, R.id.meeting_image_value, "field 'meetingImageValue'", ImageView.class);
        view7f08042e = view;
        // The debouncing listener turns rapid repeat taps into one call; onViewClicked switches on
        // the tapped view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.meetedTextValue = Utils.findRequiredViewAsType(source, R.id.meeted_text_value, "field 'meetedTextValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.meeted_image_value, "field 'meetedImageValue' and method 'onViewClicked'");
        target.meetedImageValue = Utils.castView(view, R.id.meeted_image_value, "field 'meetedImageValue'", ImageView.class);
        view7f08042c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
        view7f0806fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AndroidMeetReportActivity target = this.target;
        // A second unbind fails here because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.meetingTextValue = null;
        target.meetingImageValue = null;
        target.meetedTextValue = null;
        target.meetedImageValue = null;

        // The listeners capture the activity, so removing them lets the activity be released.
        view7f08042e.setOnClickListener(null);
        view7f08042e = null;
        view7f08042c.setOnClickListener(null);
        view7f08042c = null;
        view7f0806fd.setOnClickListener(null);
        view7f0806fd = null;
    }
}
