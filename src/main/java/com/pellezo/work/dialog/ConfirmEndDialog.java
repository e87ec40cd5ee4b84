/*
 * Asks the user to confirm an end action with a fixed layout and two buttons. onViewCreated points
 * both buttons at onClick, which reports BUTTON_NEGATIVE or BUTTON_POSITIVE to the listener given
 * to setOnButtonClick. onResume sets the window width to 70% of the screen.
 */
package com.pellezo.work.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.pellezo.work.R;

public class ConfirmEndDialog extends BaseDialog implements View.OnClickListener {


    @BindView(R.id.call_cancel_btn_left)
    TextView callCancelBtnLeft;
    @BindView(R.id.call_phone_btn_right)
    TextView callPhoneBtnRight;


    private OnButtonClick mOnButtonClick;

    /**
     * No arguments are set, so this dialog carries no state besides its listener.
     */
    public static ConfirmEndDialog newInstance() {
        new Bundle();

        ConfirmEndDialog fragment = new ConfirmEndDialog();

        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        callCancelBtnLeft.setOnClickListener(this);
        callPhoneBtnRight.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {


        switch (v.getId()) {

            // Cancel closes the dialog before telling the listener. The right button notifies
            // without closing, so the listener decides whether to dismiss.
            case R.id.call_cancel_btn_left:
                dismissAllowingStateLoss();

                // With no listener set, cancel still closes the dialog and the right button has no
                // effect.
                if (mOnButtonClick != null) {

                    mOnButtonClick.click(Dialog.BUTTON_NEGATIVE);
                }

                break;
            case R.id.call_phone_btn_right:

                if (mOnButtonClick != null) {

                    mOnButtonClick.click(Dialog.BUTTON_POSITIVE);
                }

                break;

        }

    }

    @Override
    public int getLayoutResource() {

        return R.layout.dialog_confirm_end;
    }


    /**
     * The most recent call wins, and null turns off the callbacks.
     */
    public void setOnButtonClick(OnButtonClick onButtonClick) {

        mOnButtonClick = onButtonClick;

    }

    public interface OnButtonClick {

        void click(int status);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The window is 70% of the full display width (756 pixels on a 1080-pixel screen) and as
        // tall as its content.
        int width = (int) (getResources().getSystem().getDisplayMetrics().widthPixels * 0.7);
        getDialog().getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
