/*
 * Backs a nine-image grid whose tap runs the library's default handling and then opens the image
 * activity at the tapped index with all images.
 */
package com.pellezo.work.adapter;

import android.content.Context;

import com.pellezo.work.activity.ImageActivity;
import com.pellezo.work.utils.IntentUtil;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.NineGridViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class DrawOutImageAdapter extends NineGridViewAdapter {

    public DrawOutImageAdapter(Context context, List<ImageInfo> imageInfo) {
        super(context, imageInfo);
    }

    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        super.onImageItemClick(context, nineGridView, index, imageInfo);
        // The cast needs the list to be an ArrayList at run time; any other List type throws
        // ClassCastException here.
        IntentUtil.startActivity(context, ImageActivity.getIntents((ArrayList<ImageInfo>) imageInfo, index));
    }
}
