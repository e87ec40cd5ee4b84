/*
 * The view binding lives from onCreateView until onDestroyView, so subclasses must use bound
 * fields only in between. They must also supply a layout id through getLayoutResource().
 */
package com.pellezo.work.dialog;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's dialogs: a platform DialogFragment without a title bar or window background
 * that shows getLayoutResource(), with its @BindView fields bound before onViewCreated.
 */
public abstract class BaseDialog extends DialogFragment {

    private Unbinder mUnbinder;

    public abstract int getLayoutResource();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog exists; theme 0 lets the platform
        // pick the default theme for that style.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() is null when the fragment is embedded rather than shown as a dialog, hence
        // the check.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View view = inflater.inflate(getLayoutResource(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            // Cleared so that a repeated onDestroyView does not unbind twice.
            mUnbinder = null;
        }
    }
}
