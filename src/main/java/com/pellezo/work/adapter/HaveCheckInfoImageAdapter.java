/*
 * Opens PictureActivity for the tapped image of a NineGridView, passing the whole image list and
 * the tapped position.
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

public class HaveCheckInfoImageAdapter extends NineGridViewAdapter {

    public HaveCheckInfoImageAdapter(Context context, List<ImageInfo> imageInfo) {
        super(context, imageInfo);
    }

    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        super.onImageItemClick(context, nineGridView, index, imageInfo);
        // The grid's own click handling runs first. The list is then cast to ArrayList for
        // PictureActivity.getIntent, so it must be an ArrayList or the cast throws
        // ClassCastException.
        IntentUtil.startActivity(context,PictureActivity.getIntent((ArrayList<ImageInfo>) imageInfo,index));
    }


}
