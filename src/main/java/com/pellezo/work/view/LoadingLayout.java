/*
 * Treats the children inflated from the layout as the content, then in onFinishInflate appends its
 * own progress bar, empty text and error text on top of them. show() makes exactly one state
 * visible, with the content counted as one state. A LoadingLayout built in code without inflation
 * never gets onFinishInflate, so its state views are never attached and contentViews stays empty.
 */
package com.pellezo.work.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the content given in the layout and switches between it and a loading, empty or error
 * view built here. The empty and error views call their click listeners, used to retry.
 */
public class LoadingLayout extends FrameLayout {

    /**
     * Holds only the children present at inflation; views added later are not hidden by the state
     * switch.
     */
    private final List<View> contentViews = new ArrayList<>();
    private ProgressBar loadingView;
    private TextView emptyView;
    private TextView errorView;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadingView = new ProgressBar(context);
        emptyView = stateText(context, "暂无数据");
        errorView = stateText(context, "加载失败，点击重试");
    }

    private TextView stateText(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(Color.GRAY);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Reads the children before adding the state views, so those three never end up in
        // contentViews.
        for (int i = 0; i < getChildCount(); i++) {
            contentViews.add(getChildAt(i));
        }
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Starts on the content, which hides the three state views just added.
        showContent();
    }

    private void show(View state) {
        for (View v : contentViews) {
            // null stands for the content state: content is visible only then, and each state view
            // is visible only when it is the one passed.
            v.setVisibility(state == null ? VISIBLE : GONE);
        }
        loadingView.setVisibility(state == loadingView ? VISIBLE : GONE);
        emptyView.setVisibility(state == emptyView ? VISIBLE : GONE);
        errorView.setVisibility(state == errorView ? VISIBLE : GONE);
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showContent() {
        show(null);
    }

    public void showEmpty() {
        show(emptyView);
    }

    public void showError() {
        show(errorView);
    }

    /**
     * Changes only the empty view's text; the state shown stays the same.
     */
    public LoadingLayout setEmptyText(String text) {
        emptyView.setText(text);
        return this;
    }

    public LoadingLayout setOnErrorClickListener(OnClickListener listener) {
        errorView.setOnClickListener(listener);
        return this;
    }

    public LoadingLayout setOnEmptyClickListener(OnClickListener listener) {
        emptyView.setOnClickListener(listener);
        return this;
    }
}
