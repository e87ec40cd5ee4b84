/*
 * Dispatch screen built on BaseFragment. It only supplies the fragment_work layout, and its
 * argument, creation and view hooks do nothing.
 */
package com.pellezo.work.fragment;

import android.os.Bundle;
import android.view.View;

import com.pellezo.work.R;

import org.jetbrains.annotations.NotNull;

/**
 * 派工
 */
public class WorkFragment extends BaseFragment {
    @Override
    public void onGetArguments(@NotNull Bundle b) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_work;
    }

    @Override
    public void viewCreated(@NotNull View view, Bundle savedInstanceState) {

    }

    @Override
    public void create(Bundle savedInstanceState) {

    }
}
