/*
 * Displays a list of images in a ViewPager, starting at a chosen index. Callers build the intent
 * from either URL strings or ImageInfo items, which are turned into big-image URLs. create reads
 * both extras, gives the URL list to PictureAdapter and jumps to the index. getContentView also
 * sets the status bar colours before returning the layout.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.adapter.PictureAdapter;
import com.pellezo.work.utils.IntentUtil;
import com.lzy.ninegrid.ImageInfo;

import java.util.ArrayList;

public class ImageActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_view_pager)
    ViewPager ivViewPager;

    private PictureAdapter pictureAdapter;
    private ArrayList<String> list = new ArrayList<>();
    private int position;

    public static Intent getIntent(ArrayList<String> list,int position){
        Intent intent = IntentUtil.getIntent(ImageActivity.class);
        intent.putStringArrayListExtra("IMAGE_LIST",list);
        intent.putExtra("IMAGE_POSITION", position);
        return intent;
    }
    /**
     * Maps each ImageInfo to its big image URL in order, so both builders store the same two
     * extras and the index still points at the same picture.
     */
    public static Intent getIntents(ArrayList<ImageInfo> imageInfo, int position){
        Intent intent = IntentUtil.getIntent(ImageActivity.class);
        ArrayList<String> urls = new ArrayList<>();
        for (ImageInfo info : imageInfo) {
            urls.add(info.getBigImageUrl());
        }
        intent.putStringArrayListExtra("IMAGE_LIST", urls);
        intent.putExtra("IMAGE_POSITION", position);
        return intent;
    }

    @Override
    protected int getContentView(){
        // Sets up the inherited immersionBar here, as the layout id is being returned, with light
        // status bar text on the app's main colour.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false)
                .statusBarColor(R.color.app_main_real_color)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
        return R.layout.activity_image;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState){
        // Replaces the empty initial list with the list from the intent extra.
        list = getIntent().getStringArrayListExtra("IMAGE_LIST");
        // With no IMAGE_POSITION extra, viewing starts at the first image.
        this.position = getIntent().getIntExtra("IMAGE_POSITION",0);
        toolbarTitle.setText("查看图片");
        pictureAdapter = new PictureAdapter(list,this);
        ivViewPager.setAdapter(pictureAdapter);
        // Called after setAdapter so the requested page exists when the pager moves to it.
        ivViewPager.setCurrentItem(position);
    }

    @OnClick({R.id.toolbar_back})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

}
