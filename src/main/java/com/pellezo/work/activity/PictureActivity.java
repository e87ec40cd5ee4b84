/*
 * Shows a list of ImageInfo images in a ViewPager, opened at a given index. Callers build the
 * launch Intent with the static getIntent, which stores the list and the start index as extras.
 * create reads them back, gives the list to a NewPictureAdapter and moves the pager to that index.
 * The toolbar back button closes the screen.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.work.R;
import com.pellezo.work.adapter.NewPictureAdapter;
import com.pellezo.work.utils.IntentUtil;
import com.lzy.ninegrid.ImageInfo;

import java.util.ArrayList;

/**
 * 查看图片界面
 */
public class PictureActivity extends BaseActivity {
    @BindView(R.id.iv_view_pager)
    ViewPager ivViewPager;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    private ArrayList<ImageInfo> list = new ArrayList<>();
    private int position;
    private NewPictureAdapter pictureAdapter;

    /**
     * The list goes in under IMAGE_LIST through the Serializable overload of putExtra, which
     * create reads back with getSerializableExtra and casts.
     */
    public static Intent getIntent(ArrayList<ImageInfo> list, int position) {
        Intent intent = IntentUtil.getIntent(PictureActivity.class);
        intent.putExtra("IMAGE_LIST", list);
        intent.putExtra("IMAGE_POSITION", position);
        return intent;
    }



    @Override
    protected void create(Bundle savedInstanceState) {
        list = (ArrayList<ImageInfo>) getIntent().getSerializableExtra("IMAGE_LIST");
        // If the extra is missing, the position defaults to 0, the first image.
        position = getIntent().getIntExtra("IMAGE_POSITION", 0);
        toolbarTitle.setText("查看图片");
        pictureAdapter = new NewPictureAdapter(list, this);
        ivViewPager.setAdapter(pictureAdapter);
        ivViewPager.setCurrentItem(position);
    }
    @OnClick( R.id.toolbar_back)
    public void OnClick(View view){
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    @Override
    protected int getContentView () {
        return R.layout.activity_image;
    }

    @Override
    protected boolean isTranslateBar () {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }
}
