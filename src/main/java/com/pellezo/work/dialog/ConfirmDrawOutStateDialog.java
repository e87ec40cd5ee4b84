/*
 * Shows a two-button confirmation dialog whose message text is passed to newInstance. The text
 * travels through the fragment arguments, so it is still available when the fragment is recreated.
 * onViewCreated reads the text back into the label and points both buttons at onClick, which
 * reports BUTTON_NEGATIVE or BUTTON_POSITIVE to the listener given to setOnButtonClick. onResume
 * then sets the window width to 70% of the screen.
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

public class ConfirmDrawOutStateDialog extends BaseDialog implements View.OnClickListener {


    @BindView(R.id.call_cancel_btn_left)
    TextView callCancelBtnLeft;
    @BindView(R.id.call_phone_btn_right)
    TextView callPhoneBtnRight;


    private OnButtonClick mOnButtonClick;
    @BindView(R.id.draw_out_state_tv)
    TextView drawOutStateTv;

    private String drawOutStateStr;

    /**
     * The text is stored under "DRAW_OUT_STATE", and onViewCreated reads it back with the same
     * key, so the two strings must stay equal.
     */
    public static ConfirmDrawOutStateDialog newInstance(String drawOutState) {
        Bundle args = new Bundle();

        ConfirmDrawOutStateDialog fragment = new ConfirmDrawOutStateDialog();
        args.putString("DRAW_OUT_STATE", drawOutState);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getArguments() returns null when the dialog was built without newInstance, and this line
        // would then throw.
        drawOutStateStr = getArguments().getString("DRAW_OUT_STATE");
        drawOutStateTv.setText(drawOutStateStr);

        callCancelBtnLeft.setOnClickListener(this);
        callPhoneBtnRight.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {


        switch (v.getId()) {

            // The left button dismisses first and then notifies. The right button only notifies
            // and leaves closing the dialog to the listener.
            case R.id.call_cancel_btn_left:
                dismissAllowingStateLoss();

                // A listener is optional; without one, the left button just closes the dialog and
                // the right button does nothing.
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

        return R.layout.dialog_confirm_end1;
    }


    /**
     * The listener can be set at any time after construction and holds until replaced. Passing
     * null silences both buttons.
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
        // The width comes from the system display metrics, so a 1080-pixel-wide screen gives 756
        // pixels; the height follows the content.
        int width = (int) (getResources().getSystem().getDisplayMetrics().widthPixels * 0.7);
        getDialog().getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
