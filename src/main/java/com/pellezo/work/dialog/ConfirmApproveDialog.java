/*
 * Shows a titled confirm dialog with a left and a right button. It reports the tapped button to an
 * optional OnButtonClick callback as -1 for the right and -2 for the left. The title comes from
 * the arguments set by newInstance, and onResume sizes the window each time it resumes.
 */
package com.pellezo.work.dialog;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.pellezo.work.R;

public class ConfirmApproveDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.call_cancel_btn_left)
    TextView callCancelBtnLeft;
    @BindView(R.id.call_phone_btn_right)
    TextView callPhoneBtnRight;
    private OnButtonClick mOnButtonClick;
    private String title;
    @BindView(R.id.dialog_title)
    TextView titleTv;

    public static ConfirmApproveDialog newInstance(String title) {

        Bundle args = new Bundle();
        ConfirmApproveDialog fragment = new ConfirmApproveDialog();
        args.putString("DIALOG_TITLE", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_confirm_approve;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title = getArguments().getString("DIALOG_TITLE");
        titleTv.setText(title);
        callCancelBtnLeft.setOnClickListener(this);
        callPhoneBtnRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The right button does not close the dialog; the callback owner decides whether to
            // dismiss.
            case R.id.call_phone_btn_right://通过电话
                if (mOnButtonClick != null) {
                    mOnButtonClick.click(-1);
                }
                break;
            case R.id.call_cancel_btn_left://取消
                // The left button closes first, then reports -2.
                dismissAllowingStateLoss();
                if (mOnButtonClick != null) {
                    mOnButtonClick.click(-2);
                }
                break;
        }
    }

    public interface OnButtonClick {
        public void click(int id);
    }

    /**
     * Read at click time, so it can be set any time before a tap; with none set, the right button
     * does nothing and the left one only closes.
     */
    public void setOnButtonClick(OnButtonClick onButtonClick) {
        this.mOnButtonClick = onButtonClick;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Width is 70% of the system display width; height wraps the content.
        int width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.7);
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
