/*
 * Abstract image grid that lays out up to nine thumbnails (or all of them when show-all is on) in
 * rows of at most three equal squares, and sets its own height to fit them. setUrlList stores a
 * copy of the URLs and, after the first layout, posts notifyDataSetChanged. Until then, the first
 * onLayout records the width and starts the first refresh itself, because cell sizes depend on
 * that width. refresh removes every child, picks a row and column shape with
 * generateChildrenLayout, then places each child by calling layout() directly rather than through
 * onLayout. Subclasses supply image loading, click handling and the single-image case through the
 * three abstract methods.
 */
package com.pellezo.work.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellezo.work.R;
import com.pellezo.work.utils.ListUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

/**
 * @function: 九宫格图片布局控件
 */
public abstract class NineGridlayout extends ViewGroup {
    /** 默认的图片L/R间隔 */
    private static final float DEFUALT_SPACING = 3f;

    /** 最多显示的图片数量 */
    private static final  int MAX_COUNT = 9;

    protected Context mContext;

    /** 图片L/R间隔 */
    private float mSpacing = DEFUALT_SPACING;

    /** 是否显示多余数量（>maxCount）,默认不显示 */
    private boolean mIsShowAll = false;

    /** 第一次添加图片 */
    private boolean mIsFirst = true;

    /** 图片URL集合 */
    private ArrayList<String> mUrlList = new ArrayList<>();

    /** 总宽度，高度由宽度决定 */
    private int mTotalWidth;

    /**
     * Side of one square cell: a third of the width left after two gaps; e.g. width 300 and
     * spacing 3 give (300 - 6) / 3 = 98.
     */
    private int mSingleWidth;

    /**
     * Grid shape set by generateChildrenLayout before the multi-image placement; findPosition and
     * the height calculation both read it.
     */
    private int mColumns;
    private int mRows;

    public NineGridlayout(Context context) {
        super(context);
        init(context);
    }

    public NineGridlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor reads the spacing attribute (index 0 of the NineGridLayout
        // styleable); the one-argument constructor keeps the default of 3.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NineGridLayout);
        mSpacing = a.getDimension(0, DEFUALT_SPACING);
        a.recycle();
        init(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are positioned by refresh, not here; this only records the width that the cell
        // size depends on.
        mTotalWidth = r - l;
        mSingleWidth = (int) ((mTotalWidth - 2 * mSpacing) / 3);

        // 第一次添加图片
        if (mIsFirst) {
            // The first refresh waits for this first layout because mTotalWidth and mSingleWidth
            // are zero until now; setUrlList skips refreshing while mIsFirst is true.
            notifyDataSetChanged();
            mIsFirst = false;
        }
    }

    private void init(Context context) {
        mContext = context;
        // A new view has no URLs yet, so it starts hidden until setUrlList supplies some.
        if (getListSize(mUrlList) == 0) {
            setVisibility(GONE);
        }
    }

    public void notifyDataSetChanged() {
        // The TimerTask is used only as a Runnable: post queues refresh on the UI thread, so it
        // runs after the current layout pass or setter call returns.
        post(new TimerTask() {
            @Override
            public void run() {
                refresh();
            }
        });
    }

    private void refresh() {
        // Every call rebuilds all children from mUrlList; nothing from a previous refresh is
        // reused.
        removeAllViews();
        final int size = getListSize(mUrlList);


        if(size > 0){
            setVisibility(VISIBLE);
        }else {
            setVisibility(GONE);
        }
        // 单张图的情况
        if (size == 1) {
            final String url = mUrlList.get(0);
            RatioImageView imageView = createImageView(0, url);
            // With one image, the view's own height is first set to one cell and the image is laid
            // out as a single cell at the origin; a subclass can resize both later through
            // setOneImageLayoutParams.
            ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
            layoutParams.height = mSingleWidth;
            this.setLayoutParams(layoutParams);
            imageView.layout(0, 0, mSingleWidth, mSingleWidth);
            // A true return places the image through the grid path at index 0, which findPosition
            // maps to row 0, column 0 whatever the grid shape; false adds the image as it is
            // already laid out.
            if (displayOneImage(imageView, url, mTotalWidth)) {
                layoutImageView(imageView, 0, url,false);
            } else {
                addView(imageView);
            }
            return;
        }

        // 根据数量计算行列并设置高度
        generateChildrenLayout(size);
        // Height = rows * cell + gaps between rows; e.g. 3 rows of 98 with spacing 3 give 294 + 6
        // = 300.
        layoutParams();

        for (int i = 0; i < size; i++) {
            String url = mUrlList.get(i);
            if (!mIsShowAll) {
                // Without show-all, indices 0 to 7 are plain cells; the ninth cell (index 8)
                // carries the "+N" overlay when there are more than nine URLs, and the loop stops
                // there. E.g. 12 URLs show 9 images with "+3" on the last one.
                if (i < (MAX_COUNT - 1)) {
                    layoutImageView(createImageView(i, url), i, url,false);
                } else { // 当第i个为最后一个（即数组下标为8）的时候判断后面是否还有图
                    if (size > MAX_COUNT) {
                        layoutImageView(createImageView(i, url), i, url,true);
                        break;
                    } else {
                        layoutImageView(createImageView(i, url), i, url,false);
                    }
                }
            } else {
                layoutImageView(createImageView(i, url), i, url,false);
            }
        }
    }

    /**
     * 调整图片位置和大小
     * @param imageView
     * @param i
     * @param url    当前图片的地址
     * @param isShow 是否显示还有其它多少张图
     */
    private void layoutImageView(RatioImageView imageView, int i, final String url, boolean isShow) {
        int singleWidth = (int) ((mTotalWidth - 2 * mSpacing) / 3);
        int[] position = findPosition(i);
        // Cell origin = (cell + spacing) * column or row; e.g. index 4 in a 3-column grid is row
        // 1, column 1, so with a 98 cell and spacing 3 its box is (101, 101)-(199, 199).
        int left = (int) ((singleWidth + mSpacing) * position[1]);
        int top = (int) ((singleWidth + mSpacing) * position[0]);
        int right = left + singleWidth;
        int bottom = top + singleWidth;
        imageView.layout(left, top, right, bottom);
        addView(imageView);
        if (isShow) {
            // The overlay counts the URLs beyond the nine shown.
            int surplusNum = getListSize(mUrlList) - MAX_COUNT; //多余的个数
            if (surplusNum > 0) {

                TextView tv = new TextView(mContext);
                tv.setText("+" + String.valueOf(surplusNum));
                tv.setTextColor(Color.WHITE);

                // Top padding pushes the text toward the cell's vertical middle: half the cell
                // minus the line height measured for size 30.
                tv.setPadding(0, singleWidth / 2 - getFontHeight(30), 0, 0);
                tv.setTextSize( 30);
                tv.setGravity(Gravity.CENTER);
                tv.setBackgroundColor(Color.BLACK);
                // The overlay shares the cell's box and is added after the image, so it draws on
                // top and darkens the image with alpha 120 out of 255.
                tv.getBackground().setAlpha(120);

                tv.layout(left, top, right, bottom);
                addView(tv);
            }
        }
        // Loading is left to the subclass and starts after the view is in place.
        displayImage(imageView, url);
    }

    //----------------- 设置属性 --------------------

    public void setGap(int gap) {
        // Only stored; nothing is redrawn until the next refresh.
        mSpacing = gap;
    }

    public void setIsShowAll(boolean isShowAll) {
        // Also only stored; it changes the row count and the loop of the next refresh.
        mIsShowAll = isShowAll;
    }

    public void setUrlList(List<String> urlList) {
        // An empty list only hides the view and returns, leaving the previously stored URLs in
        // place.
        if (getListSize(urlList) == 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // The URLs are copied into mUrlList, so later changes to the caller's list do not reach
        // the grid.
        mUrlList.clear();
        mUrlList.addAll(urlList);
        if (!mIsFirst) {  // 第一次不刷新
            notifyDataSetChanged();
        }
    }

    private void layoutParams(){

        ViewGroup.LayoutParams  params = this.getLayoutParams();
        params.height = (int)(mSingleWidth * mRows + mSpacing * (mRows - 1));
        this.setLayoutParams(params);

    }

    // -----------------  网络图片单击事件 --------------------

    private RatioImageView createImageView(final int position, final String url) {
        RatioImageView imageView = new RatioImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click hands over the live mUrlList, not a copy, together with the cell index
                // and URL.
                onClickImage(position, url, mUrlList);
            }
        });
        return imageView;
    }


    /**
     * 根据图片的index定位图片排列的位置
     * @param position
     * @return {行, 列}
     */
    private int[] findPosition(int position) {
        // Scans the grid for the index; an index outside rows * columns leaves the result at {0,
        // 0}. The break exits only the inner loop, which is harmless because each index matches
        // once.
        int[] floorIndex = new int[2];
        for (int row = 0; row < mRows; row++) {
            for (int column = 0; column < mColumns; column++) {
                if ((row * mColumns + column) == position) {
                    floorIndex[0] = row;
                    floorIndex[1] = column;
                    break;
                }
            }
        }
        return floorIndex;
    }

    private void generateChildrenLayout(int length) {
        // Shapes: 1-3 images make one row of that many columns; 4 makes 2x2; 5-6 make 2x3; 7 or
        // more make 3 columns with 3 rows, or ceil(n / 3) rows when show-all is on (e.g. 10 gives
        // 4 rows). Zero gives one row of zero columns.
        if (length <= 3) {
            mRows = 1;
            mColumns = length;
        } else if (length <= 6) {
            mRows = 2;
            mColumns = 3;
            if (length == 4) {
                mColumns = 2;
            }
        } else {
            mColumns = 3;
            if (mIsShowAll) {
                mRows = length / 3;
                if (length % 3 > 0) mRows++;

            } else {
                mRows = 3;
            }
        }
    }

    protected abstract void displayImage(RatioImageView imageView, String url);
    protected abstract void onClickImage(int position, String url, ArrayList<String> urlList);

    /**
     * Returning true lets the base class lay the single image out as a grid cell; returning false
     * means the image is added as it is, at one cell size.
     */
    protected abstract boolean displayOneImage(RatioImageView imageView, String url, final int parentWidth);

    /**
     * Gives the single image an exact size at the origin and resizes this view's height to match;
     * the width of this view is left alone.
     */
    protected void setOneImageLayoutParams(RatioImageView imageView, int width, int height) {

        LayoutParams lps = new LayoutParams(width, height);
        imageView.setLayoutParams(lps);
        imageView.layout(0, 0, width, height);

        ViewGroup.LayoutParams lp = this.getLayoutParams();
        lp.height = height;
        this.setLayoutParams(lp);
    }

    private int getListSize(List<String> list){
        // A list that ListUtil.isEmpty reports as empty counts as zero.
        if(ListUtil.isEmpty(list))
            return 0;
        return list.size();
    }

    private int getFontHeight(float fontSize) {
        Paint paint = new Paint();
        paint.setTextSize(fontSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Line height in pixels from ascent to descent, rounded up.
        return (int) Math.ceil(fm.descent - fm.ascent);
    }
}
