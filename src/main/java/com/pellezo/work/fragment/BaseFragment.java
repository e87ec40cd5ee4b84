/*
 * Base class for framework android.app fragments that fixes the lifecycle order for subclasses.
 * onAttach keeps the activity until onDetach, onCreate hands the arguments to onGetArguments, and
 * onCreateView inflates getContentLayout() without attaching it to the container. onViewCreated
 * binds views with ButterKnife before calling viewCreated, so subclasses see bound fields, and
 * onDestroyView releases those bindings.
 */
package com.pellezo.work.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment {

    protected Activity mActivity;
    private Unbinder mUnbinder;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when no Bundle was set, so implementations of onGetArguments must
        // accept null.
        onGetArguments(getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getContentLayout(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mUnbinder = ButterKnife.bind(this, view);

        viewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        mActivity = null;
    }

    public abstract void onGetArguments(Bundle arguments);

    public abstract int getContentLayout();

    public abstract void viewCreated(View view, Bundle savedInstanceState);

    public abstract void create(Bundle args);
}
