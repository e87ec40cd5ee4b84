package com.pellezo.work.view;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps an amount field to digits with one point and at most two decimals, below MAX_VALUE.
 */
public class CashierInputFilter implements InputFilter {

    private static final double MAX_VALUE = 999999.99;
    private static final int DECIMALS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) return null;
        if (!result.matches("\\d*(\\.\\d{0," + DECIMALS + "})?")) return "";
        if (result.startsWith(".")) result = "0" + result;
        return Double.parseDouble(result) > MAX_VALUE ? "" : null;
    }
}
