/*
 * Callbacks for an editable image grid: add an image, delete the one at a position, and open
 * full-size viewing at a position within the given list.
 */
package com.pellezo.work.impl;

import com.pellezo.work.data.api.work.model.ImageModel;

import java.util.ArrayList;

public interface ImageClickListener {
    //添加图片
    void addImageClickListener();
    //删除图片
    void delImageClickListener(int position);
    //显示大图
    void showImageClickListener(ArrayList<ImageModel> urls,int position);
}
