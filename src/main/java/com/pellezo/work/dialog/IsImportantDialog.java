/*
 * Shows a two-choice dialog from the dialog_is_important layout and reports the choice without
 * closing itself. A tap on start_carmer_tv reports BUTTON_POSITIVE and a tap on select_gallery_tv
 * reports BUTTON_NEGATIVE to the listener from setOnButtonClick. Nothing in this class dismisses
 * the dialog, so the listener or the user has to close it. onResume sets the window width to 70%
 * of the display width and lets the height wrap the content.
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

public class IsImportantDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.start_carmer_tv)
    TextView startCarmerTv;
    @BindView(R.id.select_gallery_tv)
    TextView selectGalleryTv;

    /**
     * May stay null, in which case taps on either view have no effect at all.
     */
    private OnButtonClick mOnButtonClick;

    public static IsImportantDialog newInstance(){
        return new IsImportantDialog();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_is_important;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        startCarmerTv.setOnClickListener(this);
        selectGalleryTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.start_carmer_tv:
                if (mOnButtonClick!=null)
                {
                    mOnButtonClick.click(DialogInterface.BUTTON_POSITIVE);
                }
                break;
            case R.id.select_gallery_tv:
                if (mOnButtonClick!=null)
                {
                    mOnButtonClick.click(DialogInterface.BUTTON_NEGATIVE);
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
        // For example, a display 720 pixels wide gives a window 504 pixels wide.
        int width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.7);
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
