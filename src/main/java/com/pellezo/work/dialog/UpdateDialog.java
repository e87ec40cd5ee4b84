/*
 * Shows an app update prompt with a single button that reports clicks to a caller-supplied
 * OnButtonClick. Whether the prompt can be cancelled comes from the flag passed to newInstance.
 */
package com.pellezo.work.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.pellezo.work.R;

public class UpdateDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.call_phone_btn_right)
    TextView callPhoneBtnRight;
    private UpdateDialog.OnButtonClick mOnButtonClick;
    private Boolean isCancel;

    public static UpdateDialog newInstance(boolean isCancel) {
        UpdateDialog fragment = new UpdateDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("UPDATE_IS_CANCEL", isCancel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Read from the arguments first; if the key is absent, the dialog defaults to cancelable.
        isCancel = getArguments().getBoolean("UPDATE_IS_CANCEL", true);
        super.onViewCreated(view, savedInstanceState);
        callPhoneBtnRight.setOnClickListener(this);
        // When false, back presses and outside touches no longer close the dialog. The button
        // never dismisses it either, so the OnButtonClick owner must close it.
        setCancelable(isCancel);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.call_phone_btn_right:
                if (mOnButtonClick != null) {
                    // -1 is the only type value this dialog sends; a click does nothing if no
                    // listener was set.
                    mOnButtonClick.click(-1);
                }
                break;
        }
    }

    public void setOnButtonClick(OnButtonClick onButtonClick) {
        mOnButtonClick = onButtonClick;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_update_app;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The width is 70% of the screen width; the height wraps the content.
        int width = (int) (getResources().getSystem().getDisplayMetrics().widthPixels * 0.70);
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public interface OnButtonClick {
        void click(int type);
    }
}
