/*
 * Full-screen image viewer that reads a JSON list of image records, a start position, a total
 * count and a list type from the launching intent, then pages through the images with a ViewPager
 * while a label shows "current / total". The parsed list is stored in one of two activity fields,
 * which the inner ImageAdapter reads directly to size and fill its pages. Tapping the background,
 * a page or an image finishes the activity. The activity registers itself with ActivityManager in
 * onCreate and detaches in onDestroy, which also tears down the status-bar styling.
 */
package com.pellezo.work.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.models.AndroidcarRepairOrderDetModel;
import com.pellezo.work.utils.ActivityManager;
import com.pellezo.work.utils.ImageUtils;

import java.util.List;

public class ShowImageDialogAct extends Activity implements View.OnTouchListener {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private ImageAdapter adapter;
    @BindView(R.id.page_value)
    TextView pageValue;
    /**
     * Only one of these two lists is filled per launch, chosen by the intent's type; the other
     * stays null.
     */
    private List<AndroidcarRepairOrderDetModel.ContentBean.GuzhangImgListBean> guzhangImgListBeans;
    private List<AndroidcarRepairOrderDetModel.ContentBean.WeixiuImgListBean> weixiuImgListBeans;
    @BindView(R.id.root_view)
    FrameLayout rootView;
    private ImmersionBar immersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().attach(this);
        immersionBar = ImmersionBar.with(this);
        // The status-bar styling is set up before setContentView and released in onDestroy.
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.color_a6a6a6)
                .flymeOSStatusBarFontColor(R.color.black_font)
                .init();
        setContentView(R.layout.act_show_img_dialog);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        // onTouch returns false, so touches still reach the view's own click handling and
        // onViewClicked still fires.
        rootView.setOnTouchListener(this);
        Intent intent = getIntent();
        // Missing extras default to -1; with no position and no totalCount, the label reads "0 /
        // -1".
        final int position = intent.getIntExtra("position", -1);
        final int totalCount = intent.getIntExtra("totalCount", -1);
        int type = intent.getIntExtra("type", -1);
        String json = intent.getStringExtra("json");
        // The label is one-based: position 2 with totalCount 5 shows "3 / 5".
        pageValue.setText((position + 1) + " / " + totalCount);
        // type 2: fault images, otherwise repair images
        if (type == 2) {
            // If the json extra is null, Gson returns null, and getCount then reports 0 pages.
            guzhangImgListBeans = new Gson().fromJson(json, new TypeToken<List<AndroidcarRepairOrderDetModel.ContentBean.GuzhangImgListBean>>() {
            }.getType());
        } else {
            weixiuImgListBeans = new Gson().fromJson(json, new TypeToken<List<AndroidcarRepairOrderDetModel.ContentBean.WeixiuImgListBean>>() {
            }.getType());
        }
        adapter = new ImageAdapter(this, type);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Uses the same one-based format on every swipe; the total is always the intent's
                // totalCount, not the adapter's count.
                pageValue.setText((position + 1) + " / " + totalCount);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewPager.setAdapter(adapter);
        // This must follow setAdapter, because ViewPager ignores setCurrentItem while it has no
        // pages; it also clamps out-of-range values, so -1 opens the first page.
        viewPager.setCurrentItem(position);
    }

    @OnClick(R.id.root_view)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (immersionBar != null) {
            immersionBar.destroy();
        }
        ActivityManager.getInstance().detach(this);
        super.onDestroy();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * Declared as an inner class so it can read the activity's two lists and call finish.
     */
    class ImageAdapter extends PagerAdapter {

        private Context context;
        private int type;

        public ImageAdapter(Context context, int type) {
            this.context = context;
            this.type = type;
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages rather than throwing.
            if (type == 1) {
                return weixiuImgListBeans == null ? 0 : weixiuImgListBeans.size();
            } else {
                return guzhangImgListBeans == null ? 0 : guzhangImgListBeans.size();
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            String url;
            if (type == 1) {
                url = weixiuImgListBeans.get(position).getResourceUrl();
            } else {
                url = guzhangImgListBeans.get(position).getResourceUrl();
            }
            View item = View.inflate(context, R.layout.item_show_image_dialog, null);
            final ImageView imgView = item.findViewById(R.id.image_value);
            ImageUtils.loadImage(url, imgView);
            // Both the page and its image get a finish listener, because a clickable image
            // consumes taps before they reach the page view.
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            imgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            container.addView(item);
            return item;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
