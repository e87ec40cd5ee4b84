/*
 * Makes every child added to this row a tab: onViewAdded gives each child a click listener that
 * reports the child's position to the single registered OnItemViewClickListener, if one is set.
 * The listener field is read at tap time, so tabs inflated before setOnItemViewClickListener is
 * called still report through it.
 */
package com.pellezo.work.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Row of tab views (its children); a tap on a child is reported with the child's index.
 */
public class CustomTabLayout extends LinearLayout {

    private OnItemViewClickListener listener;

    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // indexOfChild is computed on each tap, so the reported position follows later
                // adds and removals of tabs.
                if (listener != null) listener.onItemClick(indexOfChild(v));
            }
        });
    }

    public void setOnItemViewClickListener(OnItemViewClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemViewClickListener {
        void onItemClick(int position);
    }
}
