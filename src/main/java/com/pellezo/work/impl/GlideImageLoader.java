/*
 * Adapts Glide to the nine-grid view's loader contract: each cell is filled from its URL with a
 * placeholder, and no cached bitmap is offered back to the grid.
 */
package com.pellezo.work.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pellezo.work.R;
import com.lzy.ninegrid.NineGridView;

public class GlideImageLoader implements NineGridView.ImageLoader {

    @Override
    public void onDisplayImage(Context context, ImageView imageView, String url) {
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_default_diagram);
        try {
            // Glide is bound to the ImageView's own context, not the passed one, and dontAnimate
            // skips the fade. Any exception thrown while starting the request is caught and
            // ignored.
            Glide.with(imageView.getContext()).load(url).dontAnimate().apply(options).into(imageView);
        } catch (Exception e) {
        }
    }

    @Override
    public Bitmap getCacheImage(String url) {
        // Always null, so the grid never gets a cached bitmap from this loader.
        return null;
    }

}
