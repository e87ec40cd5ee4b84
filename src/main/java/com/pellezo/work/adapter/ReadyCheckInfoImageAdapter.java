/*
 * Shows an image grid; tapping a cell opens PictureActivity at that image after the grid's own
 * click handling has run.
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

public class ReadyCheckInfoImageAdapter extends NineGridViewAdapter {

    public ReadyCheckInfoImageAdapter(Context context, List<ImageInfo> imageInfo) {
        super(context, imageInfo);
    }

    /**
     * The raw cast requires the grid's list to be an ArrayList; any other List type throws
     * ClassCastException. The tapped index is passed through unchanged.
     */
    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        super.onImageItemClick(context, nineGridView, index, imageInfo);

        IntentUtil.startActivity(context, PictureActivity.getIntent((ArrayList) imageInfo, index));
    }
}
