/*
 * Plays one video, whose URL is passed under the VIDEO_URL extra, in a JzvdStd player. The static
 * getIntent builds the launching intent, and create hands the URL to the player. Back presses and
 * pausing go to the player first, so playback does not outlive the screen.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.pellezo.work.R;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.SpUtils;

public class VideoPlayActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.lsy_video_player)
    JzvdStd lsyVideoPlayer;
    private String videoUrl;
    private SpUtils spUtils;

    public static Intent getIntent(String url){
        Intent intent = IntentUtil.getIntent(VideoPlayActivity.class);
        intent.putExtra("VIDEO_URL", url);
        return intent;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("视频播放");

        spUtils = new SpUtils(this);
        videoUrl = getIntent().getStringExtra("VIDEO_URL");
        lsyVideoPlayer.setUp(videoUrl, "", 0);
    }

    @Override
    public void onBackPressed() {
        // When the player takes the back press itself, the activity stays open.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on pause stops playback when the screen is left or covered.
        JzvdStd.releaseAllVideos();
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_right})
    public void OnClick(View view){
        // The right toolbar view is bound to this handler too, but only the back view acts.
        if (view.getId() == R.id.toolbar_back){
            finish();
        }
    }
}
