/*
 * ImageView that can force its height from its width by a fixed width/height ratio, and gives its
 * drawable a gray pressed tint while it is touched.
 */
package com.pellezo.work.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.pellezo.work.R;

public class RatioImageView extends AppCompatImageView {
    /**
     * Width divided by height; 0 turns the forced height off.
     */
    private float mRatio = 0.0f;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        // Only the attribute-set constructor reads the ratio (styleable index 0); the other
        // constructors start at 0.
        mRatio = a.getFloat(0, 0f);
        a.recycle();
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setRatio(float ratio) {
        // Stored only; it applies on the next measure pass.
        this.mRatio = ratio;
    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWid = MeasureSpec.getSize(widthMeasureSpec);

        // 宽高比 宽/高
        if (mRatio != 0) {
            // Height becomes exactly width / ratio; width 300 and ratio 1.5 give 200.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (measuredWid / mRatio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: // 模拟选中的效果
                Drawable draw = getDrawable();
                if (draw != null) {
                    // mutate() gives this view its own drawable state, so the filter does not tint
                    // other views sharing the same drawable.
                    draw.mutate().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                }
                break;
            case MotionEvent.ACTION_CANCEL: // 恢复正常
            case MotionEvent.ACTION_UP:
                Drawable draw1 = getDrawable();
                if (draw1 != null) {
                    draw1.mutate().clearColorFilter();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            default:
                break;
        }
        // The super call keeps normal click handling, which the grid cells' click listeners depend
        // on.
        return super.onTouchEvent(event);
    }

}
