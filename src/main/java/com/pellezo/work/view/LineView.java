/*
 * Draws a simple line chart with X and Y axes along the padding edges, evenly spaced X labels, Y
 * labels at a fixed pixel step, and a dot for each value joined by straight segments. setData
 * stores both lists, finds the largest value and calls setY, which picks an integer value step and
 * builds the Y labels. The number of Y labels sets the measured height in onMeasure. onDraw
 * rebuilds every x position and point from these fields on each pass.
 */
package com.pellezo.work.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.pellezo.work.R;
import com.pellezo.work.utils.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class LineView extends View {

    private Paint linePaint;//折线画笔
    private Paint xAxisPaint;//X轴画笔
    private Paint yAxisPaint;//Y轴画笔
    private Paint distancePaint;//间隔画笔
    private Paint pointPaint;//点的画笔

    /**
     * Pixel x of each X label slot, refilled in onDraw and then indexed by value position when the
     * points are placed.
     */
    private List<Integer> xList = new ArrayList<>();
    private List<String> xSourceList = new ArrayList<>();
    private List<Double> ySourceList = new ArrayList<>();
    private List<Point> pointList = new ArrayList<>();
    private List<String> yAxisTextList = new ArrayList<>();


    /**
     * Value step between neighbouring Y labels, set by setY and used to turn values into heights.
     */
    int distance;
    private int xDistance;
    /**
     * Pixels between neighbouring Y labels, so one step of distance in value maps to this many
     * pixels.
     */
    private int yDistance = 50;

    /**
     * Number of Y labels, which is 0 until setY runs, so before setData the measured height is
     * only the padding.
     */
    private int ySpacingNum = yAxisTextList.size();

    private int xAxisColor = Color.BLACK;
    private int yAxisColor = Color.BLACK;
    private int lineColor = Color.RED;
    private int axisTextColor = Color.BLACK;
    private int axisTextSize = 12;
    private int pointColor = Color.RED;

    private double maxY;
    private double minY;

    public LineView(Context context) {
        this(context, null);
    }

    public LineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LineView);

        a.recycle();

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(lineColor);

        xAxisPaint = new Paint();
        xAxisPaint.setAntiAlias(true);
        xAxisPaint.setColor(xAxisColor);

        yAxisPaint = new Paint();
        yAxisPaint.setColor(yAxisColor);
        yAxisPaint.setAntiAlias(true);

        distancePaint = new Paint();
        distancePaint.setAntiAlias(true);
        distancePaint.setColor(axisTextColor);
        distancePaint.setTextSize(axisTextSize);

        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        pointPaint.setStrokeCap(Paint.Cap.ROUND);
        pointPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        pointPaint.setColor(pointColor);
        pointPaint.setStrokeWidth(10);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width follows the parent's spec, and the height holds one yDistance band per Y
        // label, so 5 labels give 250 px plus padding.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // 根据点的Y轴分布来决定控件的高度。
        setMeasuredDimension(widthSize, getPaddingBottom() + getPaddingTop() + ySpacingNum * yDistance);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 每次绘制都重新计算坐标
        xList.clear();
        pointList.clear();
        /**
         * 画水平轴
         */
        canvas.drawLine(
                getPaddingLeft(), getHeight() - getPaddingBottom(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom(),
                xAxisPaint);
        /**
         * 画垂直轴
         */
        canvas.drawLine(
                getPaddingLeft(), getHeight() - getPaddingBottom(),
                getPaddingLeft(), getPaddingTop(),
                yAxisPaint);
        /**
         * 如果集合不为空，按照集合的大小以及控件宽度将X轴均分
         * 画X刻度并记录每个点的X坐标
         */
        if (!ListUtil.isEmpty(xSourceList)) {
            // Integer division, so a 1000 px wide view with 4 labels gives 250 px slots whose
            // right edges sit at 250, 500, 750 and 1000.
            xDistance = getWidth() / xSourceList.size();

            for (int i = 0; i < xSourceList.size(); i++) {
                String text = xSourceList.get(i);

                Rect rect = new Rect();
                distancePaint.getTextBounds(text, 0, text.length(), rect);
                // drawText starts at the left edge, so starting one full text width back makes the
                // label end at the right edge of slot i.
                int baseX = (xDistance + (i * xDistance) - rect.width() / 1);
                Paint.FontMetricsInt fontMetricsInt = distancePaint.getFontMetricsInt();
                // Offset from the text's vertical centre to its baseline, so adding it to a y
                // coordinate centres the text on that y.
                int dy = (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom;
                canvas.drawText(
                        text,
                        baseX,
                        getHeight() - getPaddingBottom() + rect.height() + dy,
                        distancePaint);
                // The point's x is half a text width back from the slot end, which places it above
                // the middle of that label.
                xList.add(xDistance + i * xDistance - rect.width() / 2);
            }
        }
        if (!ListUtil.isEmpty(yAxisTextList)) {
            /**
             * 画Y刻度
             */
            for (int i = 0; i < yAxisTextList.size(); i++) {
                Rect rect = new Rect();
                distancePaint.getTextBounds(
                        yAxisTextList.get(i),
                        0,
                        yAxisTextList.get(i).length(),
                        rect);
                // Label i is centred half a text height above the line that lies i steps of
                // yDistance above the X axis.
                int baseY = (getHeight() - getPaddingBottom()) - (rect.height() / 2) - (yDistance) * i;
                int baseX = (getPaddingLeft()) / 2;
                Paint.FontMetricsInt fontMetricsInt = distancePaint.getFontMetricsInt();
                int dy = (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom;
                canvas.drawText(yAxisTextList.get(i), baseX, baseY + dy, distancePaint);
            }

            // Value i takes the x of X label i, so there must be at least as many X labels as
            // values.
            for (int i = 0; i < ySourceList.size(); i++) {
                // The two branches map a value to a y position. Values above one step are measured
                // up from the X axis in whole steps plus the remainder, and the rest down from
                // the first step's label.
                if (ySourceList.get(i) > distance) {
                    // With distance 23 and yDistance 50, value 50 is 2 whole steps (100 px) plus a
                    // remainder of 4, which adds 4/23 of 50 (about 8.7 px), so y lands about 108
                    // px above the axis before truncation.
                    int y = (int) ((getHeight() - getPaddingBottom())
                            - (int) (ySourceList.get(i) / distance) * yDistance
                            - (ySourceList.get(i) % distance) / distance * yDistance);
                    pointList.add(new Point(xList.get(i), y));
                } else {
                    // With distance 23, value 10 starts one step (50 px) above the axis and comes
                    // back down 13/23 of 50 (about 28.3 px), ending about 21.7 px above the axis.
                    int y = (int) ((getHeight() - getPaddingBottom()) - yDistance + ((distance - ySourceList.get(i)) / distance) * yDistance);

                    pointList.add(new Point(xList.get(i), y));
                }

            }
        }


        /**
         * 连线，画圆点
         */
        for (int i = 0; i < pointList.size(); i++) {

            Log.e("YYY",distance+"--"+pointList.get(i).x+"--"+pointList.get(i).y);

            canvas.drawPoint(pointList.get(i).x, pointList.get(i).y, pointPaint);
            // Every point except the last also gets a segment to the next one, so the line follows
            // list order.
            if (i + 1 != pointList.size()) {
                canvas.drawLine(pointList.get(i).x, pointList.get(i).y, pointList.get(i + 1).x, pointList.get(i + 1).y, linePaint);
            }

        }
    }

    /**
     * 分割Y轴
     */
    private void setY() {
        // The step is truncated to an int, but is at least 1. For example, maxY 95 with 4 values
        // gives 23, and the labels are 0, 23, 46, 69 and 92. There is always one more label than
        // there are values.
        distance = Math.max(1, (int) (maxY / ySourceList.size()));
        yAxisTextList.clear();
        for (int i = 0; i <= ySourceList.size(); i++) {
            yAxisTextList.add(distance * i + "");
        }
        ySpacingNum = yAxisTextList.size();

    }

    public synchronized void setData(List<String> xData, List<Double> yData) {

        xSourceList = xData;
        ySourceList = yData;

        if (ListUtil.isEmpty(xSourceList)) {
            throw new RuntimeException("X轴坐标不能为空");
        }

        if (ListUtil.isEmpty(ySourceList)) {
            throw new RuntimeException("Y轴坐标不能为空");
        }

        // The scan raises maxY to the largest value in the list, and setY derives the step from
        // it.
        for (int i = 0; i < ySourceList.size(); i++) {
            if (maxY < ySourceList.get(i)) {
                maxY = ySourceList.get(i);

            }
            if (minY > ySourceList.get(i)) {
                minY = ySourceList.get(i);
            }
        }
        // setY must run before requestLayout, because onMeasure reads the label count that setY
        // sets.
        setY();
        // The label count may have changed the height, so the view is measured again.
        requestLayout();
        invalidate();
    }

}
