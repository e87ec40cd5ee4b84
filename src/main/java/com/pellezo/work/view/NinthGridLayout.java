/*
 * Concrete grid that loads cell images through ImageUtils and ignores clicks. For a single image
 * it fetches the bitmap with Glide, picks a display box from the bitmap's proportions and hands it
 * to setOneImageLayoutParams. Because displayOneImage returns false at once, the base class adds
 * the image first and the resize follows when the bitmap arrives.
 */
package com.pellezo.work.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pellezo.work.utils.ImageUtils;

import java.util.ArrayList;

public class NinthGridLayout extends NineGridlayout {
    /**
     * Height-to-width ratio above which an image counts as tall.
     */
    protected static final int MAX_W_H_RATIO = 3;
    public NinthGridLayout(Context context) {
        super(context);
    }

    public NinthGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onClickImage(int position, String url, ArrayList<String> urlList) {

    }

    @Override
    protected void displayImage(RatioImageView imageView, String url) {
        ImageUtils.loadImage(url,imageView);
    }

    @Override
    protected boolean displayOneImage(final RatioImageView imageView, String url, final int parentWidth) {

        Glide.with(this).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                try {
                    int w = resource.getWidth();
                    int h = resource.getHeight();

                    final int maxW , maxH ;

                    // 长图 > 3:1
                    if(h > w * MAX_W_H_RATIO ){
                        // 根据图片的宽 调整显示
                        maxW = parentWidth /2 ;
                        // Tall images get half the parent width and a height of 5/3 of that; a
                        // parent of 600 gives 300 x 500.
                        maxH = maxW * 5 /3;

                    }

                    // 宽图
                    else if( h <  w ){

                        //规定显示的为 2/3
                        maxW = parentWidth * 2 /3 ;
                        // Wide images get two thirds of the parent width and two thirds of that as
                        // height; a parent of 600 gives 400 x 266 with integer division.
                        maxH = maxW*  2 / 3;
                    }
                    else{
                        int sizeWidth= parentWidth / 2;
                        // Otherwise the bitmap's proportion is kept at half the parent width; a
                        // 100 x 200 bitmap in a 600 parent gives 300 x 600.
                        int h_end = h * sizeWidth / w;
                        maxW = sizeWidth;
                        maxH = h_end;
                    }

                    setOneImageLayoutParams(imageView,  maxW, maxH);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // False tells the base class to add the image directly; sizing happens later in the
        // callback.
        return false;
    }

}
