/*
 * Backs a NineGridView of images. On a tap, it lets the library's own click handling run first and
 * then opens PictureActivity at the tapped image.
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

public class ToiletInfoImageAdapter extends NineGridViewAdapter {
    public ToiletInfoImageAdapter(Context context, List<ImageInfo> list) {
        super(context, list);
    }


    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        super.onImageItemClick(context, nineGridView, index, imageInfo);

        // The list passed in must actually be an ArrayList, or the cast throws ClassCastException.
        // The index picks which image the viewer starts on.
        IntentUtil.startActivity(context, PictureActivity.getIntent((ArrayList<ImageInfo>) imageInfo, index));
    }
}
