/*
 * Pager of zoomable PhotoView pages, one per ImageInfo in the list, each loaded through
 * ImageUtils. instantiateItem builds a fresh view, adds it to the container and returns the view
 * itself as the page key. That key is why isViewFromObject can compare by identity and destroyItem
 * can remove the object directly.
 */
package com.pellezo.work.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.pellezo.work.utils.ImageUtils;
import com.lzy.ninegrid.ImageInfo;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class NewPictureAdapter extends PagerAdapter {
    private List<ImageInfo> list;
    private Context mContext;

    public NewPictureAdapter(List<ImageInfo> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // The page count follows the list size, so the list must not be null.
        return list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(mContext);
        photoView.setScaleType(ImageView.ScaleType.FIT_XY);

        // Only thumbnailUrl is read from the ImageInfo.
        String url = list.get(position).thumbnailUrl;

        ImageUtils.loadImage(url, photoView);
        container.addView(photoView);
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
