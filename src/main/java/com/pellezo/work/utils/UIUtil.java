/*
 * Static shortcuts for resolving colours, dimensions and layouts. Colours and dimensions come from
 * the application's resources.
 */
package com.pellezo.work.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pellezo.work.application.WorkApplicition;

public class UIUtil {

    public static int getColor(int colorId) {
        // The colour is resolved against the application context, not against any Activity theme.
        return ContextCompat.getColor(WorkApplicition.getInstance(), colorId);
    }

    public static int getDimensionPixelSize(int dimenId) {
        // The dimension is converted to whole pixels for the current screen density.
        return WorkApplicition.getInstance().getResources().getDimensionPixelSize(dimenId);
    }

    public static View inflate(int layoutId, Context context) {
        // Without a parent, the layout root's own layout_ attributes are not applied; the caller
        // sets layout params when it adds the view.
        return LayoutInflater.from(context).inflate(layoutId, null);
    }
}
