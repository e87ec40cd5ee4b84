/*
 * Shows a two-button confirmation dialog from the dialog_delete_asset layout. onViewCreated sets
 * this class as the click handler for both bound buttons, so the bindings must be in place by the
 * time super.onViewCreated returns. Either button first closes the dialog and then reports to the
 * listener given to setOnButtonClick: the left cancel button reports BUTTON_NEGATIVE and the right
 * button reports BUTTON_POSITIVE. onResume sets the window width to 70% of the screen width.
 */
package com.pellezo.work.dialog;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.pellezo.work.R;

public class IsDeleteDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.call_cancel_btn_left)
    TextView callCancelBtnLeft;
    @BindView(R.id.call_phone_btn_right)
    TextView callPhoneBtnRight;

    /**
     * Optional. When it is null, a click still closes the dialog but reports nothing.
     */
    private OnButtonClick mOnButtonClick;

    public static IsDeleteDialog newInstance(){
        return new IsDeleteDialog();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_delete_asset;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callCancelBtnLeft.setOnClickListener(this);
        callPhoneBtnRight.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.call_cancel_btn_left:
                // Closing comes before the callback. Allowing state loss keeps the call from
                // throwing if the tap arrives after the host has saved its state.
                dismissAllowingStateLoss();
                if (mOnButtonClick!=null)
                {
                    mOnButtonClick.click(DialogInterface.BUTTON_NEGATIVE);
                }
                break;
            case R.id.call_phone_btn_right:
                dismissAllowingStateLoss();
                if (mOnButtonClick!=null)
                {
                    mOnButtonClick.click(DialogInterface.BUTTON_POSITIVE);
                }
                break;
        }
    }

    public interface OnButtonClick {
        void click(int type);
    }


    public void setOnButtonClick(OnButtonClick mOnButtonClick) {
        this.mOnButtonClick = mOnButtonClick;
    }


    @Override
    public void onResume() {
        super.onResume();
        getResources();
        // Reads the whole display's width, not the host window's width. On a screen 1080 pixels
        // wide this gives 756, and the cast truncates any fraction.
        int width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.7);
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
