/*
 * Loads images with Glide. loadImage fills an ImageView asynchronously and shows one default
 * picture while loading, on failure and when the source is null. getBitmap fetches a 52x52 bitmap
 * synchronously and returns null if the load fails.
 */
package com.pellezo.work.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.pellezo.work.R;

public class GlideUtils {

    public static void loadImage(String data, ImageView image) {
        RequestOptions options = new RequestOptions()
            .placeholder(R.mipmap.ic_default_diagram) // 显示占位图
            .error(R.mipmap.ic_default_diagram) // 加载失败显示自定义图片
            .fallback(R.mipmap.ic_default_diagram);// url为空的时候,显示自定义的图片
        // The catch only sees exceptions Glide raises while setting up the request, such as for a
        // destroyed activity; a failed load shows the error drawable instead.
        try {
            Glide.with(image.getContext())
                .load(data)
                .dontAnimate()
                .apply(options)
                .into(image);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 下载图片到本地获取bitmap
     *
     * @param url
     *
     * @return bitmap对象
     */
    public static Bitmap getBitmap(String url, Context context) {
        FutureTarget<Bitmap> target = Glide.with(context)
            .asBitmap()
            .load(url)
            .placeholder(R.mipmap.ic_default_diagram)  //占位图片
            .error(R.mipmap.ic_default_diagram)
            .override(52, 52)

            .submit();
        try {
            // get() blocks until the bitmap is decoded, so this method belongs off the main
            // thread.
            return target.get();
        } catch (Exception e) {
            Log.e("bitmap-glide", e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

}
