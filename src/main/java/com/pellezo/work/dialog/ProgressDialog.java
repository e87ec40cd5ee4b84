/*
 * A dialog holding a progress bar and a rate label that cannot be cancelled by the user. In
 * onResume it is sized to 70% of the screen width, with its height following the content.
 */
package com.pellezo.work.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.pellezo.work.R;

public class ProgressDialog extends BaseDialog {

    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.rate_tv)
    TextView rateTv;


    public static ProgressDialog newInstance() {
        Bundle bundle = new Bundle();
        ProgressDialog fragment = new ProgressDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back presses and outside taps do not close it, so it must be dismissed in code.
        setCancelable(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Width comes from the system display metrics; on a 1080-pixel-wide screen 1080 × 0.7 =
        // 756 pixels, with any fraction cut off by the int cast.
        int width = (int) (getResources().getSystem().getDisplayMetrics().widthPixels * 0.7);
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_progress;
    }

}
