package com.pellezo.work.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.pellezo.work.view.LoadingDialog_;

/**
 * Fragment form of LoadingDialog_ (spinner with the default text), shown while a form is sent.
 * It cannot be cancelled by the user; the caller dismisses it.
 */
public class LoadingDialog extends DialogFragment {

    public static LoadingDialog newInstance() {
        LoadingDialog dialog = new LoadingDialog();
        dialog.setArguments(new Bundle());
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(false);
        return new LoadingDialog_(getActivity(), null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // LoadingDialog_ makes itself cancelable when first shown; undo that here.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
    }
}
