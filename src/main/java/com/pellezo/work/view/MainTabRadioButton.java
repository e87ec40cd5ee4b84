/*
 * A tab radio button that can draw a small filled dot near its top edge, just right of centre.
 * showOrHideRedPoint sets the flag and asks for a redraw, and onDraw paints the dot over the
 * normal button content.
 */
package com.pellezo.work.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.pellezo.work.R;
import com.pellezo.work.utils.UIUtil;

public class MainTabRadioButton extends AppCompatRadioButton {


    private boolean mShow ;
    private int mWidth;
    private int mHeight;

    public MainTabRadioButton(Context context) {
        super(context);
    }

    public MainTabRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainTabRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Sizes come from the parent's specs, not the final measured size, and only serve to place
        // the dot.
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    public void showOrHideRedPoint(boolean show){
        mShow=show;
        // Lets onDraw run even if the view had been set to skip drawing.
        setWillNotDraw(false);
        // postInvalidate allows this to be called from a thread other than the UI thread.
        postInvalidate();
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(mShow)
        {
            Paint redPaint = new Paint();
            redPaint.setColor(0xfffe7a40);
            redPaint.setStyle(Paint.Style.FILL);
            redPaint.setAntiAlias(true);
            int radius = UIUtil.getDimensionPixelSize(R.dimen.base_dimen1);
            // With a radius of 5 px and a width of 200 px, the dot's centre is at (110, 5), so its
            // top touches the view's top edge.
            float cx = radius*2 + mWidth / 2;
            float cy = radius;
            canvas.drawCircle(cx,cy,radius,redPaint);
        }
    }
}
