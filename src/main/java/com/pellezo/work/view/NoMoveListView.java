/*
 * A ListView whose height spec is always replaced by AT_MOST 600 pixels, so the parent's height
 * constraint is ignored and the list measures to its content up to that cap.
 */
package com.pellezo.work.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class NoMoveListView extends ListView {
    public NoMoveListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NoMoveListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoMoveListView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)

    {

        // 高度最多 600 像素
        int expandSpec = MeasureSpec.makeMeasureSpec(600,
                MeasureSpec.AT_MOST);
                super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
