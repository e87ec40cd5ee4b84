/*
 * Base screen callbacks: show or hide a progress dialog, show a toast, and report a network error.
 */
package com.pellezo.work.impl;

public interface View {

    void showProgressDialog();

    void hideProgressDialog();

    void showToast(String toastContent);

    void onNetError();

}
