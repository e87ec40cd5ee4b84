/*
 * Pager of plain ImageView pages, one per URL string, each loaded with ImageUtils and stretched by
 * FIT_XY to the page size. The view returned by instantiateItem serves as the page key, so
 * isViewFromObject compares by identity and destroyItem removes that same view from the container.
 */
package com.pellezo.work.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.pellezo.work.utils.ImageUtils;

import java.util.List;

public class PictureAdapter extends PagerAdapter {
    private List<String> list;
    private Context mContext;

    public PictureAdapter(List<String> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // The page count tracks the list size, so the list must not be null.
        return list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        String url = list.get(position);
        ImageUtils.loadImage(url, imageView);
        container.addView(imageView);
        return imageView;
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
