/*
 * Keeps the models in images and rebuilds the whole grid from them on every change: each setter,
 * add and delete stores its value and then calls refresh, which lays tiles into rows of
 * oneLineShowNum with the add tile always last. Tile listeners capture positions when built, and
 * these stay correct because any change rebuilds every tile. playPosition marks one extra tile as
 * a video and is kept on the same model when earlier tiles are deleted. addImageLater builds
 * models on a worker thread and posts the add back to the view's thread.
 */
package com.pellezo.work.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.ImageModel;
import com.pellezo.work.impl.ImageClickListener;
import com.pellezo.work.impl.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked pictures followed by an add tile. Taps are reported to the ImageClickListener:
 * the add tile, a picture (with the whole list) and a picture's delete mark (the caller then calls
 * delImage).
 */
public class ImageUploadView extends LinearLayout {

    /**
     * Shared with subclasses; showImageClickListener receives this same list object.
     */
    protected final ArrayList<ImageModel> images = new ArrayList<>();
    protected ImageClickListener clickListener;
    protected ImageLoaderInterface loader;
    protected boolean showDel = true;
    protected boolean showPlay;
    /**
     * -1 means no tile is marked; otherwise the index of a model drawn as a video even when its
     * isVideo is false.
     */
    protected int playPosition = -1;
    /**
     * setOneLineShowNum keeps this at least 1, so the modulo in refresh never divides by zero.
     */
    protected int oneLineShowNum = 3;
    protected int picSize;
    protected int addLabel = R.drawable.take_pic;

    public ImageUploadView(Context context) {
        this(context, null);
    }

    public ImageUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        picSize = dp2px(context, 80);
        // Builds the initial grid, which with no images is a single row holding only the add tile.
        refresh();
    }

    public static int dp2px(Context context, float dp) {
        // Rounds to the nearest pixel: 4dp at density 2.625 is 10.5, plus 0.5 gives 11.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public ImageUploadView setImageClickListener(ImageClickListener listener) {
        // No refresh is needed: tile listeners read clickListener when tapped, so the new listener
        // reaches tiles already built.
        clickListener = listener;
        return this;
    }

    public ImageUploadView setImageLoaderInterface(ImageLoaderInterface loader) {
        this.loader = loader;
        refresh();
        return this;
    }

    public ImageUploadView setShowDel(boolean showDel) {
        this.showDel = showDel;
        refresh();
        return this;
    }

    public ImageUploadView setOneLineShowNum(int num) {
        oneLineShowNum = Math.max(1, num);
        refresh();
        return this;
    }

    public ImageUploadView setmPicSize(int size) {
        picSize = size;
        refresh();
        return this;
    }

    public ImageUploadView setmAddLabel(int resId) {
        addLabel = resId;
        refresh();
        return this;
    }

    public void addImage(ImageModel model) {
        // A null model is skipped, but the grid is still rebuilt.
        if (model != null) images.add(model);
        refresh();
    }

    public void addImage(List<ImageModel> list) {
        if (list != null) images.addAll(list);
        refresh();
    }

    /** Models built away from the main thread, such as video tiles whose frames are read. */
    public interface ModelSource {
        List<ImageModel> get();
    }

    /**
     * Builds the models on a thread of its own (a video's frame may be read over the network) and
     * adds them on the main thread. A view no longer shown never runs the posted add.
     */
    public void addImageLater(final ModelSource source) {
        new Thread(() -> {
            List<ImageModel> models = source.get();
            // addImage(List) skips a null result, so a source returning null only triggers a
            // rebuild.
            post(() -> addImage(models));
        }).start();
    }

    public void delImage(int position) {
        // Out-of-range positions change nothing but still rebuild. Deleting the marked tile clears
        // the mark, and deleting an earlier tile shifts it down: mark 3, delete 1, mark becomes 2,
        // so the same model stays marked.
        if (position >= 0 && position < images.size()) {
            images.remove(position);
            if (position == playPosition) playPosition = -1;
            else if (position < playPosition) playPosition--;
        }
        // Drops any mark that no longer points inside the list.
        if (playPosition >= images.size()) playPosition = -1;
        refresh();
    }

    protected void refresh() {
        removeAllViews();
        int margin = dp2px(getContext(), 4);
        LinearLayout row = null;
        // Runs one step past the last image to place the add tile: with 3 per row and 4 images,
        // indices 0 to 2 fill row one, and image 3 plus the add tile fill row two.
        for (int i = 0; i <= images.size(); i++) {
            // Index 0 always opens a row, so row is set before its first use.
            if (i % oneLineShowNum == 0) {
                row = new LinearLayout(getContext());
                addView(row);
            }
            View tile = i < images.size() ? imageTile(i) : addTile();
            LayoutParams lp = new LayoutParams(picSize, picSize);
            lp.setMargins(margin, margin, margin, margin);
            row.addView(tile, lp);
        }
    }

    private View addTile() {
        ImageView add = new ImageView(getContext());
        add.setScaleType(ImageView.ScaleType.FIT_XY);
        add.setImageResource(addLabel);
        add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) clickListener.addImageClickListener();
            }
        });
        return add;
    }

    private View imageTile(final int position) {
        ImageModel model = images.get(position);
        FrameLayout tile = new FrameLayout(getContext());
        ImageView iv = new ImageView(getContext());
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Without a loader the tile shows no picture but stays tappable; byte data takes
        // precedence over getImg when both are present.
        if (loader != null) {
            if (model.getBytes() != null) {
                loader.displayImage(getContext(), model.getBytes(), iv);
            } else {
                loader.displayImage(getContext(), model.getImg(), iv);
            }
        }
        iv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) clickListener.showImageClickListener(images, position);
            }
        });
        tile.addView(iv, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The play mark is half the tile and the delete mark a quarter: 220px tiles give a 110px
        // play mark and a 55px delete mark.
        int mark = picSize / 4;
        if (showPlay && (model.isVideo() || position == playPosition)) {
            ImageView play = new ImageView(getContext());
            play.setImageResource(android.R.drawable.ic_media_play);
            tile.addView(play, new FrameLayout.LayoutParams(mark * 2, mark * 2, Gravity.CENTER));
        }
        if (showDel) {
            ImageView del = new ImageView(getContext());
            del.setImageResource(R.mipmap.ic_delete);
            del.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only reports the position; the tile disappears when the caller then calls
                    // delImage.
                    if (clickListener != null) clickListener.delImageClickListener(position);
                }
            });
            tile.addView(del, new FrameLayout.LayoutParams(mark, mark, Gravity.TOP | Gravity.END));
        }
        return tile;
    }
}
