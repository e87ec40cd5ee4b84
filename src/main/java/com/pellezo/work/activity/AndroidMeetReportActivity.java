/*
 * Shows a meeting report screen with two image slots, each paired with a text view, and hands
 * image picking and submission to AndroidMeetReportPresenter. create sets the title and builds the
 * presenter with this activity as its view. A tap on a slot calls presenter.selectImage with a
 * slot number, a request code and that slot's image and text views. The presenter calls back
 * through the contract methods, which show or hide loading, show errors as long toasts, submit, or
 * close the page. onDestroy detaches the presenter.
 */
package com.pellezo.work.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.contracts.AndroidMeetReportContract;
import com.pellezo.work.presenters.AndroidMeetReportPresenter;
import com.pellezo.work.utils.ToastUtil;

public class AndroidMeetReportActivity extends BaseActivity implements AndroidMeetReportContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.meeting_text_value)
    TextView meetingTextValue;
    @BindView(R.id.meeting_image_value)
    ImageView meetingImageValue;
    @BindView(R.id.meeted_text_value)
    TextView meetedTextValue;
    @BindView(R.id.meeted_image_value)
    ImageView meetedImageValue;

    /**
     * Request codes for selectImage; slot 1 is passed PIC_CODE_STATUS (1002) and slot 2 is passed
     * CAMERA_CODE_STATUS (1001).
     */
    private final int PIC_CODE_STATUS = 1002;
    private final int CAMERA_CODE_STATUS = 1001;

    private AndroidMeetReportPresenter presenter;

    @Override
    protected int getContentView() {
        // The status bar is set up here, before the layout resource is returned.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false)
                .statusBarColor(R.color.app_main_real_color)
                .flymeOSStatusBarFontColor(R.color.white)  // 修改 flyme OS 状态栏字体颜色
                .init();
        return R.layout.act_andr_gy_meet;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText(getString(R.string.meet_up_resport));

        presenter = new AndroidMeetReportPresenter(this);
    }

    /**
     * Also takes back taps; each image view passes its own slot number, request code and view
     * pair, so the two slots stay apart in the presenter.
     */
    @OnClick({R.id.toolbar_back, R.id.meeting_image_value, R.id.meeted_image_value})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.meeting_image_value:
                // The null check skips the call if a tap arrives while the presenter has not been
                // built.
                if (null != presenter)
                    presenter.selectImage(this, 1, PIC_CODE_STATUS, meetingImageValue, meetingTextValue);
                break;
            case R.id.meeted_image_value:
                if (null != presenter)
                    presenter.selectImage(this, 2, CAMERA_CODE_STATUS, meetedImageValue, meetedTextValue);
                break;
        }
    }

    @Override
    public void showLoding(String msg) {
        showLoading(msg);
    }

    @Override
    public void dissLoding() {
        hideLoading();
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showLongToast(msg);
    }

    @Override
    public void submitGy() {
        // Passes both text views so the presenter can read the values of both slots at submit
        // time.
        if (null != presenter)
            presenter.submitGy(this,meetingTextValue,meetedTextValue);
    }

    @Override
    protected void onDestroy() {
        // Detach runs before super.onDestroy, while the activity is still intact.
        if (null != presenter)
            presenter.detach();
        super.onDestroy();
    }

    @Override
    public void finishPage() {
        finish();
    }
}
