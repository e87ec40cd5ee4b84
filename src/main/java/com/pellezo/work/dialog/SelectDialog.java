/*
 * Offers two tappable text options and reports which one was tapped to an optional OnButtonClick
 * callback: -1 for start_carmer_tv and -2 for select_gallery_tv. The dialog does not dismiss
 * itself, so the callback's owner decides when to close it. onResume sets the window to 70% of the
 * screen width, with the height wrapping its content.
 */
package com.pellezo.work.dialog;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.pellezo.work.R;

public class SelectDialog extends BaseDialog implements View.OnClickListener {

    private OnButtonClick mOnButtonClick;
    @BindView(R.id.start_carmer_tv)
    TextView startCarmerTv;
    @BindView(R.id.select_gallery_tv)
    TextView selectGalleryTv;

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_select;
    }

    public static SelectDialog newInstance() {
        return new SelectDialog();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        startCarmerTv.setOnClickListener(this);
        selectGalleryTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no callback set, taps do nothing; views with other ids never reach either case.
        switch (v.getId()) {
            case R.id.start_carmer_tv:
                if (mOnButtonClick != null) {
                    mOnButtonClick.click(-1);
                }
                break;
            case R.id.select_gallery_tv:
                if (mOnButtonClick != null) {
                    mOnButtonClick.click(-2);
                }
                break;
        }

    }

    public interface OnButtonClick {
        void click(int checkedId);
    }

    /**
     * Read at click time, so it can be set before or after the view is created.
     */
    public void setOnButtonClick(OnButtonClick onButtonClick) {
        this.mOnButtonClick = onButtonClick;
    }

    @Override
    public void onResume() {
        super.onResume();
        int width = (int) (getResources().getSystem().getDisplayMetrics().widthPixels * 0.7);
        getDialog().getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
