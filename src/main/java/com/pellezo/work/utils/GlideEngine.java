/*
 * Adapts PictureSelector's ImageEngine to Glide. Plain loads go straight into the ImageView. The
 * detailed loadImage first decodes a bitmap so it can measure it, then shows it in either the
 * normal view or the long-image view. The folder and grid loads request fixed-size, centre-cropped
 * thumbnails.
 */
package com.pellezo.work.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image loading, done by Glide.
 */
public class GlideEngine implements ImageEngine {
    /**
     * One shared engine is created on the first createGlideEngine call and reused after that.
     */
    private static GlideEngine instance;

    public static GlideEngine createGlideEngine() {
        if (instance == null) instance = new GlideEngine();
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Glide binds the request to the context's lifecycle, so it is dropped when that screen is
        // destroyed.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Very tall images go to the long-image view, others to the plain one.
     */
    @Override
    public void loadImage(Context context, String url, final ImageView imageView,
                          final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        // asBitmap gives a decoded Bitmap, so its height and width are known before choosing which
        // view shows it.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                // The callback is optional. With a null callback no loading indicator is shown or
                // hidden.
                if (callback != null) callback.onShowLoading();
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // A failed load only hides the indicator. Neither view is changed.
                if (callback != null) callback.onHideLoading();
            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (callback != null) callback.onHideLoading();
                // An image counts as long only when it is more than three times as tall as it is
                // wide. For example, 1000 by 3001 is long but 1000 by 3000 is not. Without a long
                // view, nothing counts as long.
                boolean isLong = longImageView != null && resource.getHeight() > resource.getWidth() * 3;
                // Exactly one of the two views is left visible, so a view reused from a previous
                // image does not show stale content.
                if (longImageView != null) longImageView.setVisibility(isLong ? View.VISIBLE : View.GONE);
                imageView.setVisibility(isLong ? View.GONE : View.VISIBLE);
                // The long view takes the already decoded bitmap through cachedBitmap, so the
                // image is not loaded a second time.
                if (isLong) longImageView.setImage(ImageSource.cachedBitmap(resource));
                else imageView.setImageBitmap(resource);
            }

            // Nothing is held from the bitmap in the target itself, so there is nothing to release
            // here.
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Folder covers are decoded at 180 by 180 and centre-cropped, so small squares do not hold
        // full-size images.
        Glide.with(context).load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid cells use the same approach at 200 by 200.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
