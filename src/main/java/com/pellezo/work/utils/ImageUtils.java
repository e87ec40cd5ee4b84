/*
 * Image helpers built on Glide and Compressor. They load a picture asynchronously into an
 * ImageView with a default picture, fetch a 48x48 bitmap in a blocking call, and compress a
 * picture file into a smaller JPEG. compressImage returns the new file's path, or the path it was
 * given when compression throws.
 */
package com.pellezo.work.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.pellezo.work.R;

import id.zelory.compressor.Compressor;

import java.io.File;

public class ImageUtils {

  public static void loadImage(String data, ImageView image) {
    RequestOptions options = new RequestOptions()
        .placeholder(R.mipmap.ic_default_diagram) // 显示占位图
        .error(R.mipmap.ic_default_diagram) // 加载失败显示自定义图片
        .fallback(R.mipmap.ic_default_diagram);// url为空的时候,显示自定义的图片
    try {
      Glide.with(image.getContext())
          .load(data)
          .dontAnimate()
          .apply(options)
          .into(image);

    } catch (Exception e) {
    }
  }

  /**
   * 下载图片到本地获取bitmap
   *
   * @param url
   *
   * @return bitmap对象
   */
  public static Bitmap getBitmap(String url, Context context) {
    // Unlike GlideUtils.getBitmap, this sets no placeholder or error drawable and the target is
    // 48x48; get() blocks, so call it off the main thread and expect null on failure.
    FutureTarget<Bitmap> target = Glide.with(context)
        .asBitmap()
        .load(url)
        .override(48, 48)

        .submit();
    try {
      return target.get();
    } catch (Exception e) {
      Log.e("bitmap-glide", e.getMessage());
      e.printStackTrace();
    }
    return null;
  }

  public static String getImagePath(String path, Context context) {
    File[] arrayOfFile = new File[1];
    if (arrayOfFile[0] != null) {
      path = arrayOfFile[0].getPath();
    } else {
      path = null;
    }
    return path;
  }

  // 压缩图片
  public static String compressImage(String filePath, Context context) {
    try {
      // Scales the picture to fit within 640x480 at JPEG quality 100 and writes the result into
      // the shared public Pictures directory.
      File compressedImageFile =
          new Compressor(context).setMaxWidth(640)
              .setMaxHeight(480)
              .setQuality(100)
              .setCompressFormat(Bitmap.CompressFormat.JPEG)
              .setDestinationDirectoryPath(
                  Environment
                      .getExternalStoragePublicDirectory(
                          Environment.DIRECTORY_PICTURES)
                      .getAbsolutePath())
              .compressToFile(new File(filePath));
      filePath = compressedImageFile.getPath();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return filePath;
  }
}
