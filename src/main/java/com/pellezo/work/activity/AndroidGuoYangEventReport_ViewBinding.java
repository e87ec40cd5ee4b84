/*
 * Connects an AndroidGuoYangEventReport screen to its views and routes its clicks to the target's
 * OnClick method; unbind undoes both. The constructor looks up each view by id under the source
 * view and stores it in the matching target field. For the four clickable views it also keeps the
 * View in a view7f… field and attaches a listener that calls target.OnClick with the tapped view.
 * The layout must already be set when this runs, because each lookup is required and a missing id
 * makes it throw. After unbind the target's view fields are null, and a second call throws.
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
import com.pellezo.work.view.ImageUploadView;

public class AndroidGuoYangEventReport_ViewBinding implements Unbinder {
    /**
     * Holds the screen until unbind; null then marks the bindings as cleared.
     */
    private AndroidGuoYangEventReport target;

    /**
     * The four clickable views are kept here so that unbind can remove their listeners, including
     * the toolbar back and submit views, which have no field on the target.
     */
    private View view7f080673;
    private View view7f080314;
    private View view7f080312;
    private View view7f0806fd;

    @UiThread
    public AndroidGuoYangEventReport_ViewBinding(AndroidGuoYangEventReport target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AndroidGuoYangEventReport_ViewBinding(final AndroidGuoYangEventReport target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.questionImageIvBefore = Utils.findRequiredViewAsType(source, R.id.question_image_iv_before, "field 'questionImageIvBefore'", ImageUploadView.class);
        target.questionImageIvAfter = Utils.findRequiredViewAsType(source, R.id.question_image_iv_after, "field 'questionImageIvAfter'", ImageUploadView.class);
        // This view is both a field and a click source, so it is looked up untyped first and then
        // cast, and the listener goes onto that same View instance.
        view = Utils.findRequiredView(source, R.id.handling_image_value, "field 'handlingImageValue' and method 'OnClick'");
        target.handlingImageValue = Utils.castView(view, R.id.handling_image_value, "field 'handlingImageValue'", ImageView.class);
        view7f080314 = view;
        // The debouncing listener collapses rapid repeated taps into one OnClick call; every
        // listener here calls the same OnClick, which tells the views apart by the View passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.handled_image_value, "field 'handledImageValue' and method 'OnClick'");
        target.handledImageValue = Utils.castView(view, R.id.handled_image_value, "field 'handledImageValue'", ImageView.class);
        view7f080312 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.handlingTextValue = Utils.findRequiredViewAsType(source, R.id.handling_text_value, "field 'handlingTextValue'", TextView.class);
        target.handledTextValue = Utils.findRequiredViewAsType(source, R.id.handled_text_value, "field 'handledTextValue'", TextView.class);
        // Only a click handler is bound for the back view, so the view7f0806fd field is the only
        // reference to it.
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
        AndroidGuoYangEventReport target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the views are released, so a later unbind hits the exception
        // above.
        this.target = null;

        target.toolbarTitle = null;
        target.questionImageIvBefore = null;
        target.questionImageIvAfter = null;
        target.handlingImageValue = null;
        target.handledImageValue = null;
        target.handlingTextValue = null;
        target.handledTextValue = null;

        // Each anonymous listener captures the target, so clearing them stops these views from
        // keeping the screen reachable after unbind.
        view7f080314.setOnClickListener(null);
        view7f080314 = null;
        view7f080312.setOnClickListener(null);
        view7f080312 = null;
        view7f0806fd.setOnClickListener(null);
        view7f0806fd = null;
        view7f080673.setOnClickListener(null);
        view7f080673 = null;
    }
}
