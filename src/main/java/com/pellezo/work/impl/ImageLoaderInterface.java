/*
 * Displays an image into an ImageView from one of three sources: a URL string, raw bytes, or a
 * resource id.
 */
package com.pellezo.work.impl;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoaderInterface {

    void displayImage(Context context, String imageUrl, ImageView imageView);
    void displayImage(Context context, byte[] bytes, ImageView imageView);
    void displayImage(Context context, Integer resId, ImageView imageView);
}
