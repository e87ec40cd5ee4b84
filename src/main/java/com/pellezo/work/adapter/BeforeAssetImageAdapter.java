/*
 * Feeds pre-disposal images to a nine-grid view and, on a tap, opens the picture screen with the
 * whole image list and the tapped index once the base class has handled the click.
 */
package com.pellezo.work.adapter;

import android.content.Context;

import com.pellezo.work.activity.PictureActivity;
import com.pellezo.work.utils.IntentUtil;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.NineGridViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 处置前-图片适配器
 */
public class BeforeAssetImageAdapter extends NineGridViewAdapter {
    public BeforeAssetImageAdapter(Context context, List<ImageInfo> imageInfo) {
        super(context, imageInfo);
    }

    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        super.onImageItemClick(context, nineGridView, index, imageInfo);
        // The cast needs the caller to have passed an ArrayList; any other list type throws
        // ClassCastException here.
        IntentUtil.startActivity(context, PictureActivity.getIntent((ArrayList<ImageInfo>) imageInfo, index));
    }
}
