/*
 * Reserves space after each item except the last in getItemOffsets and paints the drawable into
 * that space in onDraw. Both decide by adapter position against the state's item count, so the
 * gaps and the painted lines agree. size() gives the thickness shared by both: the drawable's
 * intrinsic height for vertical lists or its width otherwise.
 */
package com.pellezo.work.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the given drawable between the items of a list: below each item for a vertical list
 * (orientation 1), right of each item for a horizontal one (0). The last item gets none.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int orientation;

    public DividerItemDecoration(Context context, int orientation, int drawableId) {
        this.orientation = orientation;
        this.divider = ContextCompat.getDrawable(context, drawableId);
    }

    private int size() {
        // A missing drawable reserves no space, matching onDraw's early return, so no empty gaps
        // appear.
        if (divider == null) return 0;
        int s = orientation == RecyclerView.VERTICAL ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
        // A drawable with no intrinsic size reports -1, as a plain ColorDrawable does, and still
        // gets a 1px line here instead of a negative offset.
        return s > 0 ? s : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        // NO_POSITION covers views being removed or not yet bound. With 5 items, positions 0 to 3
        // get the divider gap and position 4, the last, gets a zero rect.
        if (pos == RecyclerView.NO_POSITION || pos >= state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, size());
        } else {
            outRect.set(0, 0, size(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) return;
        int n = parent.getChildCount();
        for (int i = 0; i < n; i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos == RecyclerView.NO_POSITION || pos >= state.getItemCount() - 1) continue;
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == RecyclerView.VERTICAL) {
                // The line starts below the child's bottom margin, inside the gap getItemOffsets
                // added, and spans the parent's width minus its horizontal padding.
                int top = child.getBottom() + lp.bottomMargin;
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size());
            } else {
                // Horizontal case: the line starts right of the child's end margin and spans the
                // parent's height minus its vertical padding.
                int left = child.getRight() + lp.rightMargin;
                divider.setBounds(left, parent.getPaddingTop(), left + size(), parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
