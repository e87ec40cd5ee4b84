package com.pellezo.work.view;

import android.content.Context;
import android.util.AttributeSet;

import com.pellezo.work.impl.ImageClickListener;
import com.pellezo.work.impl.ImageLoaderInterface;

/**
 * ImageUploadView that also holds videos: a video tile (ImageModel.isVideo, or the one marked by
 * setPlayPosition) shows its first frame with a play mark when setShowPlay(true).
 */
public class ImageAndVideUploadView extends ImageUploadView {

    public ImageAndVideUploadView(Context context) {
        super(context);
    }

    public ImageAndVideUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ImageAndVideUploadView setImageClickListener(ImageClickListener listener) {
        super.setImageClickListener(listener);
        return this;
    }

    @Override
    public ImageAndVideUploadView setImageLoaderInterface(ImageLoaderInterface loader) {
        super.setImageLoaderInterface(loader);
        return this;
    }

    @Override
    public ImageAndVideUploadView setShowDel(boolean showDel) {
        super.setShowDel(showDel);
        return this;
    }

    public ImageAndVideUploadView setShowPlay(boolean showPlay) {
        this.showPlay = showPlay;
        refresh();
        return this;
    }

    /** Marks the last added tile as a video. */
    public void setPlayPosition() {
        playPosition = images.size() - 1;
        refresh();
    }
}
