/*
 * Supplies the number of items and builds the view for each position.
 */
package com.pellezo.work.utils;

import android.view.View;
import android.view.ViewGroup;

public interface IAdapterTarget {
    int getCount();
    View getView(int position, ViewGroup parent);
}
