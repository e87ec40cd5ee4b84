// Stand-in for ImagePicker (com.lzy.imagepicker) ImageGridActivity: a grid of the device's pictures
// (MediaStore), led by a "take picture" cell when the picker shows the camera; tapping a picture, or
// taking one with the camera (directly when EXTRAS_TAKE_PICKERS is true), returns it to the caller as
// an ArrayList<ImageItem> under ImagePicker.EXTRA_RESULT_ITEMS with ImagePicker.RESULT_CODE_ITEMS.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ImageGridActivity extends Activity {
    public static final String EXTRAS_TAKE_PICKERS = "TAKE";
    private static final int REQUEST_TAKE = 1001;
    private final ArrayList<ImageItem> images = new ArrayList<>();
    private ImagePicker picker;
    private boolean directTake;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        picker = ImagePicker.getInstance();
        Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (c != null) {
            while (c.moveToNext()) {
                ImageItem item = new ImageItem();
                item.path = c.getString(0);
                item.name = c.getString(1);
                images.add(item);
            }
            c.close();
        }
        final int size = getResources().getDisplayMetrics().widthPixels / 3;
        final int offset = picker.isShowCamera() ? 1 : 0;
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size() + offset;
            }

            @Override
            public Object getItem(int position) {
                return position < offset ? null : images.get(position - offset);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageItem item = (ImageItem) getItem(position);
                if (item == null) {
                    TextView tv = new TextView(ImageGridActivity.this);
                    tv.setText("拍照");
                    tv.setGravity(Gravity.CENTER);
                    tv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                    return tv;
                }
                ImageView iv = new ImageView(ImageGridActivity.this);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                if (picker.getImageLoader() != null) picker.getImageLoader().displayImage(ImageGridActivity.this, item.path, iv, size, size);
                return iv;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            ImageItem item = (ImageItem) parent.getItemAtPosition(position);
            if (item == null) takePicture();
            else returnItem(item);
        });
        setContentView(grid);
        directTake = getIntent().getBooleanExtra(EXTRAS_TAKE_PICKERS, false);
        if (directTake) takePicture();
    }

    private void takePicture() {
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_TAKE);
    }

    /**
     * A tap returns only that one picture at once. The picker's multi-select mode and crop step
     * are not applied here, although ImagePicker's own grid honors both.
     */
    private void returnItem(ImageItem item) {
        ArrayList<ImageItem> result = new ArrayList<>();
        result.add(item);
        setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, result));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_TAKE) return;
        // The picture saved here is the small thumbnail the camera returns in the "data" extra.
        // ImagePicker instead has the camera write the full-size picture to a file it chose.
        Bitmap bitmap = resultCode == RESULT_OK && data != null ? (Bitmap) data.getParcelableExtra("data") : null;
        if (bitmap == null) {
            if (directTake) finish();
            return;
        }
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            finish();
            return;
        }
        ImageItem item = new ImageItem();
        item.path = file.getAbsolutePath();
        item.name = file.getName();
        returnItem(item);
    }
}
