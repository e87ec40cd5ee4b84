/*
 * Offers two rows, start camera and select gallery. A tap reports -1 or -2 to the registered
 * OnButtonClick and then closes the dialog.
 */
package com.pellezo.work.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pellezo.work.R;

/**
 * 图片
 **/

public class HaveProblemDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.start_carmer_tv)
    TextView startCarmerTv;
    @BindView(R.id.select_gallery_tv)
    TextView selectGalleryTv;
    /**
     * May be null. Taps still close the dialog; they just report nothing.
     */
    private OnButtonClick mOnButtonClick;

    public static HaveProblemDialog newInstance() {
        return new HaveProblemDialog();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_have_problem;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        startCarmerTv.setOnClickListener(this);
        selectGalleryTv.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.start_carmer_tv:
                if (mOnButtonClick != null) {
                    // -1 stands for the start_carmer_tv row.
                    mOnButtonClick.click(-1);
                }
                dismissAllowingStateLoss();
                break;
            case R.id.select_gallery_tv:
                if (mOnButtonClick != null) {
                    // -2 stands for the select_gallery_tv row.
                    mOnButtonClick.click(-2);
                }
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    /**
     * Must be set before the user taps, and it replaces any earlier listener.
     */
    public void setOnButtonClick(OnButtonClick mOnButtonClick) {
        this.mOnButtonClick = mOnButtonClick;
    }

    @Override
    public void onResume() {
        super.onResume();
        int width = (int) (getResources().getSystem().getDisplayMetrics().widthPixels * 0.7);
        // Width is 70% of the screen, for example 756 px on a 1080 px wide screen. Height wraps
        // the two rows.
        getDialog().getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * key is -1 for the camera row and -2 for the gallery row.
     */
    public interface OnButtonClick {
        void click(int key);
    }
}
