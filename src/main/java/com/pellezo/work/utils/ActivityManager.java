/*
 * Process-wide registry of activities. Screens call attach and detach themselves, and either
 * overload of finish closes screens and drops them from the list.
 */
package com.pellezo.work.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities in the order they were created.
 */
public class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity) {
        // The duplicate check keeps each activity in the list once, so a single remove in detach
        // or finish fully clears it.
        if (!activities.contains(activity)) activities.add(activity);
    }

    public void detach(Activity activity) {
        activities.remove(activity);
    }

    public void finish(Activity activity) {
        activities.remove(activity);
        // Skips finish() when the activity is already closing, so an activity is never asked to
        // finish twice.
        if (!activity.isFinishing()) activity.finish();
    }

    public void finish(Class<?> cls) {
        // The loop walks a copy because finish(activity) removes entries from the live list. Only
        // an exact class match counts, so subclasses of cls stay open.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) finish(activity);
        }
    }
}
