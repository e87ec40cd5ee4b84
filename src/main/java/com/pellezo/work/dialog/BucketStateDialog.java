/*
 * A dialog fragment with two buttons that reports the user's choice through a callback as an
 * integer code. The left button closes the dialog and then reports -2. The right button reports -1
 * but leaves the dialog open, so the callback owner must close it. onResume fixes the window width
 * to 70% of the screen.
 */
package com.pellezo.work.dialog;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.pellezo.work.R;

public class BucketStateDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.use_btn_left)
    TextView useBtnLeft;
    @BindView(R.id.no_use_btn_right)
    TextView noUseBtnRight;
    private OnButtonClick mOnButtonClick;

    public static BucketStateDialog newInstance() {
        return new BucketStateDialog();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        useBtnLeft.setOnClickListener(this);
        noUseBtnRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both cases skip the callback when no listener was set. The left button is still
        // dismissed in that case, while the right one does nothing.
        switch (v.getId()) {
            case R.id.use_btn_left:
                dismissAllowingStateLoss();
                if (mOnButtonClick != null) {
                    mOnButtonClick.click(-2);
                }
                break;
            case R.id.no_use_btn_right:

                if (mOnButtonClick != null) {
                    mOnButtonClick.click(-1);
                }
                break;
        }
    }

    public void setOnButtonClick(OnButtonClick onButtonClick) {
        mOnButtonClick = onButtonClick;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Widths come from the system display metrics, for example 1080 * 0.7 = 756 pixels, with
        // the height wrapping the content.
        int width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.7);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setLayout(width, height);
    }

    public interface OnButtonClick {
        void click(int type);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_bucket_state;
    }
}
