/*
 * A GridView that ignores drag moves in its own touch handling and measures to the full height of
 * its rows, for use inside a scrolling parent.
 */
package com.pellezo.work.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class NOMoveGridview extends GridView {
    public NOMoveGridview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NOMoveGridview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NOMoveGridview(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false for moves stops the grid from scrolling on drags, while down, up and
        // other events still go to GridView's own handling.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    @Override
    public void setOnScrollChangeListener(OnScrollChangeListener l) {
        // Only passes the listener on to GridView.
        super.setOnScrollChangeListener(l);
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
