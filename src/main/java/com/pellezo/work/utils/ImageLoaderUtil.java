/*
 * Shows images in an ImageView through Glide from a URL, a resource id or raw bytes,
 * center-cropped, with one default picture as both placeholder and error image. Each overload
 * checks for missing input first and then loads that default picture directly, so an empty source
 * still ends with a visible image rather than a blank view.
 */
package com.pellezo.work.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pellezo.work.R;
import com.pellezo.work.impl.ImageLoaderInterface;

public class ImageLoaderUtil implements ImageLoaderInterface {

    @Override
    public void displayImage(Context context, String url, ImageView imageView) {
        // TextUtils.isEmpty covers both null and "", so either one shows the default picture.
        if(TextUtils.isEmpty(url)){
            Glide.with(context)
                    .load(R.mipmap.ic_default_diagram)
                    .centerCrop()
                    .error(R.mipmap.ic_default_diagram)
                    .placeholder(R.mipmap.ic_default_diagram)
                    .into(imageView);
            return;
        }
        Glide.with(context)
                .load(url)
                .centerCrop()
                .error(R.mipmap.ic_default_diagram)
                .placeholder(R.mipmap.ic_default_diagram)
                .into(imageView);
    }

    @Override
    public void displayImage(Context context, Integer resId, ImageView imageView) {
        // The null test must come first, because resId == 0 unboxes the Integer and would throw on
        // null; zero is never a valid resource id, so it also counts as missing.
        if(resId == null || resId == 0)
        {
            Glide.with(context)
                    .load(R.mipmap.ic_default_diagram)
                    .centerCrop()
                    .error(R.mipmap.ic_default_diagram)
                    .placeholder(R.mipmap.ic_default_diagram)
                    .into(imageView);
            return;
        }
        Glide.with(context)
                .load(resId)
                .centerCrop()
                .error(R.mipmap.ic_default_diagram)
                .placeholder(R.mipmap.ic_default_diagram)
                .into(imageView);
    }

    @Override
    public void displayImage(Context context, byte[] image, ImageView imageView) {
        // A null or zero-length array has nothing to decode and falls back to the default picture.
        if(image == null || image.length <= 0){
            Glide.with(context)
                    .load(R.mipmap.ic_default_diagram)
                    .centerCrop()
                    .error(R.mipmap.ic_default_diagram)
                    .placeholder(R.mipmap.ic_default_diagram)
                    .into(imageView);
            return;
        }
        Glide.with(context)
                .load(image)
                .centerCrop()
                .error(R.mipmap.ic_default_diagram)
                .placeholder(R.mipmap.ic_default_diagram)
                .into(imageView);
    }

}
